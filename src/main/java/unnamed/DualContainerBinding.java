/*
 * Abstract data binding holding a LinearLayout and a FrameLayout taken from the inflated view.
 */
package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public abstract class DualContainerBinding extends BaseBinding {
    public final LinearLayout linearContainer;
    public final FrameLayout frameContainer;

    public DualContainerBinding(DataBindingComponent dataBindingComponent, View view, LinearLayout linearLayout, FrameLayout frameLayout) {
        super(view, 0, dataBindingComponent);
        this.linearContainer = linearLayout;
        this.frameContainer = frameLayout;
    }
}
