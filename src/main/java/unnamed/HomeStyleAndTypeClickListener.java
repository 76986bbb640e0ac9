/*
 * Routes a click to the owning HomeFragment: kind 0 opens the bottom translate-type dialog and any
 * other kind calls saveStyle with 1. The clicked view is not used.
 */
package unnamed;

import android.view.View;

public final class HomeStyleAndTypeClickListener implements View.OnClickListener {
    public final int kind;
    public final HomeFragment owner;

    public HomeStyleAndTypeClickListener(HomeFragment homeFragment, int i) {
        this.kind = i;
        this.owner = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        HomeFragment homeFragment = this.owner;
        switch (i) {
            case 0:
                homeFragment.showBottomTranslateTypeDialog();
                return;
            default:
                homeFragment.saveStyle(1);
                return;
        }
    }
}
