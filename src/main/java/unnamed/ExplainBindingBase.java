/*
 * Abstract binding base that hands the root view and 0 to BaseBinding and keeps a second view in a
 * final field.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public abstract class ExplainBindingBase extends BaseBinding {
    public final View secondaryView;

    public ExplainBindingBase(DataBindingComponent dataBindingComponent, View view, View view2) {
        super(view, 0, dataBindingComponent);
        this.secondaryView = view2;
    }
}
