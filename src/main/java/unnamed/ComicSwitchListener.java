package unnamed;

import android.widget.CompoundButton;

import com.mg.yurao.module.setting.SettingComicFragment;

/**
 * Switch listener for SettingComicFragment: 0 text background, 1 automatic text colour, 2 automatic
 * text size. Each stores the switch where AppHelper reads it and redraws the preview.
 */
public final class ComicSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final Object target;

    public ComicSwitchListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        SettingComicFragment fragment = (SettingComicFragment) target;
        PreferenceStore store = PreferenceStore.getInstance(fragment.requireContext());
        switch (mode) {
            case 0:
                store.putBoolean("setting_text_background_state", isChecked);
                fragment.setBackgroundControlsEnabled(isChecked);
                break;
            case 1:
                store.putBoolean("setting_auto_text_background_and_color_state", isChecked);
                fragment.setFontControlsEnabled(isChecked);
                break;
            case 2:
                store.putBoolean("TEXTSIZE_AUTO_KEY", isChecked);
                fragment.refreshEditorVisibility();
                break;
            default:
                return;
        }
        ComicClickListener.changed(fragment);
    }
}
