/*
 * Base for data bindings whose layout holds a ConstraintLayout, kept in a final field; it passes
 * the root view and component on to BaseBinding.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public abstract class ConstraintRootBindingBase extends BaseBinding {
    public final ConstraintLayout constraintLayout;

    public ConstraintRootBindingBase(DataBindingComponent dataBindingComponent, View view, ConstraintLayout constraintLayout) {
        super(view, 0, dataBindingComponent);
        this.constraintLayout = constraintLayout;
    }
}
