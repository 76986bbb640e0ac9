package unnamed;

import android.widget.CompoundButton;

import com.mg.translation.erasure.InpaintEnginePreference;

/**
 * The comic settings' high quality erase switch: stored for comic translation and announced, so
 * the next comic render uses it.
 */
public final class ToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final ComicSettingFragment fragment;

    public ToggleListener(ComicSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        InpaintEnginePreference.setComicTranslateHqErase(fragment.requireContext(), isChecked);
        ComicSettingFragment.notifyRenderSettingsChanged();
    }
}
