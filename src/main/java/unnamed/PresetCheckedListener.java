package unnamed;

import android.widget.RadioGroup;

import com.mg.translation.intelligent.SmartRegionSettings;
import com.mg.yurao.R;
import com.mg.yurao.module.file.SmartRegionSettingsActivity;

/**
 * A preset chip of the smart region settings: the preset's values are stored and every control
 * shows them. Checks made from code (updating) are ignored.
 */
public final class PresetCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final SmartRegionSettingsActivity activity;

    public PresetCheckedListener(SmartRegionSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (activity.updating) return;
        SmartRegionSettings.PresetType preset;
        if (checkedId == R.id.chip_conservative) {
            preset = SmartRegionSettings.PresetType.CONSERVATIVE;
        } else if (checkedId == R.id.chip_balanced) {
            preset = SmartRegionSettings.PresetType.BALANCED;
        } else if (checkedId == R.id.chip_aggressive) {
            preset = SmartRegionSettings.PresetType.AGGRESSIVE;
        } else if (checkedId == R.id.chip_maximum) {
            preset = SmartRegionSettings.PresetType.MAXIMUM;
        } else {
            return;
        }
        activity.settings.applyPreset(preset);
        activity.populateFromSettings();
    }
}
