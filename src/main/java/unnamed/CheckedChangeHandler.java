/*
 * Routes a switch toggle to one of two settings fragments, using a kind number fixed at
 * construction. Kind 0 goes to the comic settings fragment; any other value goes to the
 * full-screen settings fragment. Each branch saves the new checked state in the preference store
 * under its own key, then updates the fragment's views and refreshes its output.
 */
package unnamed;

import android.widget.CompoundButton;

import java.util.ArrayList;

public final class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {
    public final int type;
    public final BaseBindingFragment fragment;

    public CheckedChangeHandler(BaseBindingFragment baseBindingFragment, int i) {
        this.type = i;
        this.fragment = baseBindingFragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i = this.type;
        BaseBindingFragment baseBindingFragment = this.fragment;
        switch (i) {
            case 0: {
                ComicSettingFragment comicSettingFragment = (ComicSettingFragment) baseBindingFragment;
                // The value is stored first, so the refresh calls that follow run after the
                // preference already holds the new state.
                PreferenceStore2.getInstance(comicSettingFragment.requireContext()).putBoolean("setting_text_background_state", z);
                comicSettingFragment.setBrightnessEnabled(z);
                ComicSettingFragment.notifyRenderSettingsChanged();
                comicSettingFragment.refreshTranslation();
                return;
            }
            default: {
                // The result-mode UI is switched before the result view is refreshed, so the
                // refresh runs against the new mode.
                FullScreenSettingFragment fullScreenSettingFragment = (FullScreenSettingFragment) baseBindingFragment;
                ArrayList arrayList = FullScreenSettingFragment.SPEED_RATES;
                PreferenceStore2.getInstance(fullScreenSettingFragment.requireContext()).putBoolean("key_ocr_one_line_mode", z);
                fullScreenSettingFragment.updateResultModeUI(z);
                fullScreenSettingFragment.refreshResultView();
                return;
            }
        }
    }
}
