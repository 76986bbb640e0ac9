/*
 * Checked-change listener that sends a toggle to one of two fragment types, chosen by its id. Id 0
 * treats the fragment as a FullScreenSettingFragment and saves the checked state as the
 * "key_translate_fangda_mode" boolean preference. Any other id treats it as an
 * ImageEditorFragment: it sets auto-size on the text style, then updates the auto-size views, text
 * sizes, preview and saved editor settings.
 */
package unnamed;

import android.widget.CompoundButton;

import java.util.ArrayList;

public final class CheckedChangeListener3 implements CompoundButton.OnCheckedChangeListener {
    public final int id;

    public final BaseBindingFragment fragment;

    public CheckedChangeListener3(BaseBindingFragment baseBindingFragment, int i) {
        this.id = i;
        this.fragment = baseBindingFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i = this.id;
        BaseBindingFragment baseBindingFragment = this.fragment;
        switch (i) {
            case 0:
                // If the id does not match the fragment's real class, this cast throws
                // ClassCastException.
                FullScreenSettingFragment fullScreenSettingFragment = (FullScreenSettingFragment) baseBindingFragment;
                ArrayList arrayList = FullScreenSettingFragment.SPEED_RATES;
                PreferenceStore.getInstance(fullScreenSettingFragment.requireContext()).putBoolean("key_translate_fangda_mode", z);
                return;
            default:
                ImageEditorFragment imageEditorFragment = (ImageEditorFragment) baseBindingFragment;
                // The style flag is set before the four calls below, so they all run after the
                // change.
                imageEditorFragment.textStyle.autoSize = z;
                imageEditorFragment.updateAutoSizeViews();
                imageEditorFragment.refreshTextSizes();
                imageEditorFragment.showPreviewBitmap();
                imageEditorFragment.saveEditorSettings();
                return;
        }
    }
}
