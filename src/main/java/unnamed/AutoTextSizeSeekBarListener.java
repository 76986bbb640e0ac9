package unnamed;

import android.widget.SeekBar;

/**
 * The full-screen settings' minimum (automatic) text size slider: stores the size that
 * AppHelper.getTextSizeAutoSize reads, shows it, and re-renders the sample.
 */
public final class AutoTextSizeSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final FullScreenSettingFragment host;

    public AutoTextSizeSeekBarListener(FullScreenSettingFragment host) {
        this.host = host;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // putInt takes the value first and the key second.
        PreferenceStore2.getInstance(host.requireContext()).putInt(progress, "TEXTSIZE_AUTO_SIZE_KEY");
        host.mViewDataBinding.pitchLabel.setText(String.valueOf(progress));
        host.refreshResultView();
    }

    @Override public final void onStartTrackingTouch(SeekBar seekBar) {}
    @Override public final void onStopTrackingTouch(SeekBar seekBar) {}
}
