package unnamed;

import android.widget.SeekBar;

import com.mg.yurao.module.file.SmartRegionSettingsActivity;

/**
 * The sensitivity slider (0 to 4) of the smart region settings: a user's change is stored and
 * shown, and the matching preset chip follows. Changes made from code (updating) are ignored.
 */
public final class SensitivitySeekListener implements SeekBar.OnSeekBarChangeListener {
    public final SmartRegionSettingsActivity activity;

    public SensitivitySeekListener(SmartRegionSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (activity.updating || !fromUser) return;
        activity.settings.setSensitivity(progress);
        activity.showSensitivityLabel(progress);
        activity.selectMatchingPreset();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
