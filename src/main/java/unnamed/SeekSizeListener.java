/*
 * Seek bar listener that, on every progress change, stores the value under the text size key,
 * shows it in the host fragment's label and asks the host to refresh its result view. Changes made
 * from code are stored too, since fromUser is not checked.
 */
package unnamed;

import android.widget.SeekBar;

public final class SeekSizeListener implements SeekBar.OnSeekBarChangeListener {

    public final FullScreenSettingFragment host;

    public SeekSizeListener(FullScreenSettingFragment host) {
        this.host = host;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        FullScreenSettingFragment host = this.host;
        PreferenceStore2.getInstance(host.requireContext())
                .putInt(progress, "TEXTSIZE_DEFAULT_SIZE_KEY");
        host.mViewDataBinding
                .ocrLabel.setText(String.valueOf(progress));
        host.refreshResultView();
    }

    @Override public final void onStartTrackingTouch(SeekBar seekBar) {}
    @Override public final void onStopTrackingTouch(SeekBar seekBar)  {}
}
