package unnamed;

import android.view.View;

/**
 * The data binding base under the name its subclasses use; BaseViewHolder holds the root view
 * and the view-mapping helpers. Subclasses pass the root view first, then the number of observed
 * local fields, then the binding component.
 */
public abstract class DataBindingBase extends BaseViewHolder {

    public DataBindingBase(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
    }
}
