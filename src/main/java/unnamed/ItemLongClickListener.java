/*
 * Long-click handler that opens the fragment's function dialog for the function type bound at
 * construction.
 */
package unnamed;

import android.view.View;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final HomeFragment fragment;
    public final FunctionDialog.FunctionType functionType;

    public ItemLongClickListener(HomeFragment homeFragment, FunctionDialog.FunctionType functionType) {
        this.fragment = homeFragment;
        this.functionType = functionType;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        this.fragment.showFunctionDialog(this.functionType);
        // Returning true marks the long click as consumed, so no ordinary click or context menu
        // follows it.
        return true;
    }
}
