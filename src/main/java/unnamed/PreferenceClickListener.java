package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import android.provider.Settings;
import androidx.preference.Preference;

import com.mg.yurao.R;
import com.mg.yurao.module.setting.TranslateSettingFragment;
import com.mg.yurao.module.setting.offline.OfflineModelManagerActivity;

/**
 * Preference clicks of TranslateSettingFragment: 0 dark mode choice, 1 offline model manager,
 * 2 the system's per-app language screen (API 33+).
 */
public final class PreferenceClickListener implements Preference.OnPreferenceClickListener {
    public final Object target;
    public final int mode;

    public PreferenceClickListener(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        TranslateSettingFragment fragment = (TranslateSettingFragment) target;
        Context context = fragment.requireContext();
        switch (mode) {
            case 0: {
                String[] labels = {
                        context.getString(R.string.dark_mode_follow_system),
                        context.getString(R.string.dark_mode_light),
                        context.getString(R.string.dark_mode_dark)
                };
                new AlertDialog.Builder(context)
                        .setSingleChoiceItems(labels, DarkModeUtil.getSavedNightMode(context), (dialog, which) -> {
                            // Stored before it is applied, so the saved and active modes agree.
                            PreferenceStore2.getInstance(context).putInt(which, "dark_mode_setting");
                            DarkModeUtil.setNightMode(which);
                            fragment.updateDarkModeSummary();
                            dialog.dismiss();
                        })
                        .show();
                return true;
            }
            case 1:
                context.startActivity(new Intent(context, OfflineModelManagerActivity.class));
                return true;
            case 2:
                try {
                    Intent intent = new Intent(Settings.ACTION_APP_LOCALE_SETTINGS);
                    intent.setData(Uri.parse("package:" + context.getPackageName()));
                    fragment.startActivity(intent);
                } catch (Exception e) {
                    // No per-app language screen on this device.
                }
                return false;
            default:
                return false;
        }
    }
}
