package unnamed;

import android.content.Intent;
import android.provider.Settings;

import androidx.preference.Preference;
import androidx.preference.SwitchPreference;

import com.mg.yurao.module.setting.TranslateSettingFragment;

/**
 * Battery optimisation switch of TranslateSettingFragment. The switch keeps showing the exemption
 * read at creation (the system decides it), and the click opens the system screen where it is
 * changed; onResume re-reads it.
 */
public final class BatteryPreferenceClickListener implements Preference.OnPreferenceClickListener {
    public final Object target;
    public final int mode;
    public final boolean ignoring;

    public BatteryPreferenceClickListener(Object target, int mode, boolean ignoring) {
        this.target = target;
        this.mode = mode;
        this.ignoring = ignoring;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        TranslateSettingFragment fragment = (TranslateSettingFragment) target;
        if (preference instanceof SwitchPreference) {
            ((SwitchPreference) preference).setChecked(ignoring);
        }
        try {
            fragment.startActivity(new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS));
        } catch (Exception e) {
            // No such system screen on this device.
        }
        return true;
    }
}
