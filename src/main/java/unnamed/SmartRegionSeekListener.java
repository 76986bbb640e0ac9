/*
 * Turns user drags on a SeekBar into the activity's minimum-confidence setting, a percentage label
 * and a matching preset selection.
 */
package unnamed;

import android.widget.SeekBar;

import com.mg.yurao.module.file.SmartRegionSettingsActivity;

public final class SmartRegionSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final SmartRegionSettingsActivity activity;

    public SmartRegionSeekListener(SmartRegionSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress is divided by 10, so progress 7 gives 0.7. That value is stored as is and shown
        // in the label as 70.0% after multiplying by 100.
        float value = progress / 10f;
        // Changes made while activity.updating is set, or not made by the user, are ignored
        // entirely.
        if (!activity.updating && fromUser) {
            activity.settings.setMinConfidence(value);
            activity.confidenceLabel.setText(String.format("当前: %.1f%%", value * 100));
            activity.selectMatchingPreset();
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {}

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {}
}
