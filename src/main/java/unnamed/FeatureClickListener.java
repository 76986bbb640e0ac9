/*
 * Click handler for home-screen entries: selector 0 switches the HomeFragment to mode 0, and every
 * other selector shows the feature_in_development_toast message.
 */
package unnamed;

import android.view.View;

public final class FeatureClickListener implements View.OnClickListener {
    public final HomeFragment host;
    public final int selector;

    public FeatureClickListener(HomeFragment homeFragment, int i) {
        this.selector = i;
        this.host = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.selector;
        HomeFragment homeFragment = this.host;
        switch (i) {
            case 0:
                homeFragment.setMode(0);
                return;
            default:
                homeFragment.showToast(homeFragment.getString(StringResources.feature_in_development_toast));
                return;
        }
    }
}
