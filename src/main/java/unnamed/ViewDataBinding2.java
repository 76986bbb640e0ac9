package unnamed;

import android.view.View;

/**
 * Base of the bindings whose layouts hand no views to a generated base class (splash, ad slot,
 * image translate screen, ...): they go straight to BaseViewHolder with their own fields.
 */
public abstract class ViewDataBinding2 extends BaseViewHolder {

    public ViewDataBinding2(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
    }
}
