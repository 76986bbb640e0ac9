package unnamed;

import android.content.Intent;
import android.provider.Settings;

import androidx.preference.Preference;
import androidx.preference.SwitchPreference;

/**
 * The battery optimisation row of the translate settings. The exemption is granted or taken back
 * in the system screen, so a tap opens it and the switch keeps showing the real state (read
 * again in onResume).
 */
public final class BatteryOptimizationListener implements Preference.OnPreferenceClickListener {
    public final TranslateSettingsFragment fragment;
    public final boolean ignoring;

    public BatteryOptimizationListener(TranslateSettingsFragment fragment, boolean ignoring) {
        this.fragment = fragment;
        this.ignoring = ignoring;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        if (preference instanceof SwitchPreference) {
            ((SwitchPreference) preference).setChecked(ignoring);
        }
        try {
            fragment.startActivity(new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS));
        } catch (Exception ignored) {
            // No such system screen on this device.
        }
        return true;
    }
}
