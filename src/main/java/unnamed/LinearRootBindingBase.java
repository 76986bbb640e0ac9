/*
 * Binding base that passes the root view, 0 and the component to BaseBinding, and keeps the
 * LinearLayout container.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;

public abstract class LinearRootBindingBase extends BaseBinding {
    public final LinearLayout container;

    public LinearRootBindingBase(DataBindingComponent bindingComponent, View view, LinearLayout container) {
        super(view, 0, bindingComponent);
        this.container = container;
    }
}
