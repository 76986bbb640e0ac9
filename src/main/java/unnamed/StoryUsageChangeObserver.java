/*
 * Forwards a value change to the owner, whose type depends on kind. Kind 0 refreshes a
 * ComicSettingView's translate label, 1 updates a HomeFragment's story usage, and any other kind
 * rebinds a ProfileFragment's VIP state. The value is cast to the expected type but not otherwise
 * used, so a value of the wrong type still raises ClassCastException.
 */
package unnamed;

import com.mg.translation.floatview.ComicSettingView;

public final class StoryUsageChangeObserver implements ValueChangeListener {
    @Override
    public final void onChanged( Object value ){
        int kind = this.kind;
        Object receiver = owner;
        switch (kind) {
            case 0: {
                ComicSettingView settingView = (ComicSettingView) receiver;
                String newValue = (String) value;
                settingView.updateTranslateLabel();
                break;
            }
            case 1: {
                HomeFragment homeFragment = (HomeFragment) receiver;
                Integer storyLimit = (Integer) value;
                // The update runs only while the fragment reports isAdded, so a change arriving
                // outside that state is dropped.
                if (homeFragment.isAdded()) {
                    homeFragment.updateStoryUsage();
                }
                break;
            }
            default: {
                ProfileFragment profileFragment = (ProfileFragment) receiver;
                String isVip = (String) value;
                profileFragment.bindVipState();
                break;
            }
        }
    }

    public StoryUsageChangeObserver( Object owner, int n ){
        kind = n;
        this.owner = owner;
    }

    public final int kind;
    public final Object owner;
}
