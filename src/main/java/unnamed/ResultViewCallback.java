/*
 * Routes result-view events to a FullScreenSettingFragment. A close or a translate-detail request
 * removes the ordinary result view through the fragment's floatViewManager, and a copy puts the
 * given text on the clipboard through AppHelper. Each handler first returns if isAdded is false.
 * This guards its requireContext call, which throws IllegalStateException when the fragment has no
 * context.
 */
package unnamed;

import com.mg.translation.floatview.ResultOrdinaryView;

public final class ResultViewCallback implements ResultOrdinaryView.Listener {
    public final FullScreenSettingFragment owner;

    public ResultViewCallback(FullScreenSettingFragment fullScreenSettingFragment) {
        this.owner = fullScreenSettingFragment;
    }

    @Override
    public final void onClose() {
        FullScreenSettingFragment fullScreenSettingFragment = this.owner;
        if (!fullScreenSettingFragment.isAdded()) {
            return;
        }
        fullScreenSettingFragment.floatViewManager.removeResultOrdinary(fullScreenSettingFragment.requireContext());
    }

    @Override
    public final void onCopy(String key) {
        FullScreenSettingFragment fullScreenSettingFragment = this.owner;
        if (!fullScreenSettingFragment.isAdded()) {
            return;
        }
        AppHelper.copyToClipboard(fullScreenSettingFragment.requireContext(), key);
    }

    @Override
    public final void onTranslateDetail(String key, String string, String string2, String string3) {
        FullScreenSettingFragment fullScreenSettingFragment = this.owner;
        if (!fullScreenSettingFragment.isAdded()) {
            return;
        }
        fullScreenSettingFragment.floatViewManager.removeResultOrdinary(fullScreenSettingFragment.requireContext());
    }
}
