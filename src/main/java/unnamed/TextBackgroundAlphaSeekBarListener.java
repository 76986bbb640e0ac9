package unnamed;

import android.widget.SeekBar;

/**
 * The full-screen settings' translated-text background transparency slider: percent on screen,
 * stored as the alpha (0-255) that AppHelper.getBackgroundAlpha reads (47% gives the default 135).
 */
public final class TextBackgroundAlphaSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final FullScreenSettingFragment host;

    public TextBackgroundAlphaSeekBarListener(FullScreenSettingFragment host) {
        this.host = host;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        int alpha = (int) (255.0f * (1.0f - progress / 100.0f));
        PreferenceStore2.getInstance(host.requireContext()).putInt(alpha, "setting_Text_background_apha_mode");
        host.mViewDataBinding.speedLabel.setText(progress + "%");
        host.refreshResultView();
    }

    @Override public final void onStartTrackingTouch(SeekBar seekBar) {}
    @Override public final void onStopTrackingTouch(SeekBar seekBar) {}
}
