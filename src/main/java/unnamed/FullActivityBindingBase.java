/*
 * Abstract data binding base that passes the root view and binding component up to BaseBinding and
 * keeps the given FrameLayout as its container.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;

public abstract class FullActivityBindingBase extends BaseBinding {
    public final FrameLayout container;

    public FullActivityBindingBase(DataBindingComponent bindingComponent, View view, FrameLayout frameLayout) {
        super(view, 0, bindingComponent);
        this.container = frameLayout;
    }
}
