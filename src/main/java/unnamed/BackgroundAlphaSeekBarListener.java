package unnamed;

import android.widget.SeekBar;

/**
 * The full-screen settings' result background transparency slider. The slider shows transparency
 * in percent; the stored value is the alpha (0-255) that the result view reads, so 35% gives the
 * default 165.
 */
public final class BackgroundAlphaSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final FullScreenSettingFragment host;

    public BackgroundAlphaSeekBarListener(FullScreenSettingFragment host) {
        this.host = host;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        int alpha = (int) (255.0f * (1.0f - progress / 100.0f));
        PreferenceStore2.getInstance(host.requireContext()).putInt(alpha, "setting_background_alpha_mode");
        host.mViewDataBinding.labelText.setText(progress + "%");
        host.refreshResultView();
    }

    @Override public final void onStartTrackingTouch(SeekBar seekBar) {}
    @Override public final void onStopTrackingTouch(SeekBar seekBar) {}
}
