package unnamed;

import android.widget.SeekBar;

/**
 * The comic settings' background transparency slider (percent): stores it as an alpha (0-255,
 * 0% = opaque), shows the percentage, announces the change and redraws the sample.
 */
public final class ComicBackgroundAlphaSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final ComicSettingFragment fragment;

    public ComicBackgroundAlphaSeekBarListener(ComicSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        fragment.mViewDataBinding.percentText.setText(progress + "%");
        if (!fromUser) {
            return;
        }
        // Inverse of the mapping in onViewCreated: 0% gives 255, 100% gives 0.
        int alpha = (int) ((1.0f - progress / 100.0f) * 255);
        PreferenceStore.getInstance(fragment.requireContext()).putInt(alpha, "setting_Text_background_apha_mode");
        ComicSettingFragment.notifyRenderSettingsChanged();
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        // Redraw once the finger lifts rather than on every step.
        fragment.refreshTranslation();
    }
}
