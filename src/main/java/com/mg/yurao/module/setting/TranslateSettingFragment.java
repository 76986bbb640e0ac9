/*
 * Main preference screen built from translate_preferences. Eight entry keys get PreferenceAction
 * runnables with indexes 0 to 7 through bindClickAction. The other-language row shows only on API
 * 33 and above on devices whose brand is not samsung. The battery switch mirrors whether this app
 * ignores battery optimizations, read at creation and again on each resume, and the dark-mode
 * summary follows the saved night mode. Each preference lookup is null-checked, so keys missing
 * from the XML are skipped.
 */
package com.mg.yurao.module.setting;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.SwitchPreference;

import com.mg.base.BaseUtils;
import com.mg.yurao.R;
import unnamed.DarkModeUtil;

import unnamed.BatteryPreferenceClickListener;
import unnamed.PreferenceAction;
import unnamed.PreferenceClickListener;
import unnamed.RunnableClickListener;

public class TranslateSettingFragment extends PreferenceFragmentCompat {

    /**
     * powerManager and batteryPreference stay null when there was no activity at creation;
     * onResume checks both.
     */
    public PowerManager powerManager;
    public SwitchPreference batteryPreference;
    public Preference darkModePreference;

    @Override
    public final void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.translate_preferences, rootKey);
        // 绑定功能设置项
        bindClickAction(new PreferenceAction(this,0),"key_full_screen_setting");
        // Each index selects a different action inside PreferenceAction; the key strings must
        // match the keys in translate_preferences.
        bindClickAction(new PreferenceAction(this,1),"key_subtitle_screen_setting");
        bindClickAction(new PreferenceAction(this,2),"key_comic_screen_setting");
        bindClickAction(new PreferenceAction(this,3),"key_float_setting");
        bindClickAction(new PreferenceAction(this,4),"key_quick_trigger_setting");
        bindClickAction(new PreferenceAction(this,5),"key_area_screen_setting");
        bindClickAction(new PreferenceAction(this,6),"key_auto_translate_setting");
        bindClickAction(new PreferenceAction(this,7),"key_chat_translate_setting");

        // 绑定其他设置项
        Preference otherLanguagePreference = findPreference("other_language_key");
        if (otherLanguagePreference != null) {
            // The comparison is exact and case-sensitive.
            boolean isSamsungDevice = BaseUtils.getDeviceBrand(requireContext()).equals("samsung");
            // TIRAMISU is API 33; on older releases, or on samsung, the row is hidden instead.
            if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) && !isSamsungDevice) {
                otherLanguagePreference.setOnPreferenceClickListener(new PreferenceClickListener(this, 2));
            } else {
                otherLanguagePreference.setVisible(false);
            }
        }

        // 设置电池管理设置
        if (getActivity() != null) {
            powerManager = (PowerManager) getActivity().getSystemService(Context.POWER_SERVICE);
            // Asks about this app's own package.
            boolean isIgnoringBatteryOptimizations = powerManager.isIgnoringBatteryOptimizations(getActivity().getPackageName());
            batteryPreference = (SwitchPreference) findPreference("other_dianci_key");
            if (batteryPreference != null) {
                batteryPreference.setChecked(isIgnoringBatteryOptimizations);
                // The listener receives the state read here; onResume updates the switch but does
                // not rebuild this listener.
                batteryPreference.setOnPreferenceClickListener(new BatteryPreferenceClickListener(this, 2, isIgnoringBatteryOptimizations));
            }
        }

        // 添加深色模式设置
        darkModePreference = findPreference("dark_mode_key");
        if (darkModePreference != null) {
            updateDarkModeSummary();
            // Index 0 handles dark mode, 1 the offline-model manager and 2 the other-language row.
            darkModePreference.setOnPreferenceClickListener(new PreferenceClickListener(this, 0));
        }

        // 添加离线模型管理设置
        Preference offlineModelPreference = findPreference("offline_model_manager_key");
        if (offlineModelPreference != null) {
            offlineModelPreference.setOnPreferenceClickListener(new PreferenceClickListener(this, 1));
        }
    }

    // 绑定点击事件
    public final void bindClickAction(Runnable action, String key) {
        Preference preference = findPreference(key);
        if (preference != null) {
            // Wraps the Runnable in a click listener (index 22).
            preference.setOnPreferenceClickListener(new RunnableClickListener(action, 22));
        }
    }

    public final void updateDarkModeSummary() {
        if (darkModePreference != null) {
            int mode = DarkModeUtil.getSavedNightMode(requireContext());
            // Array positions match the mode values: 0 follows the system, 1 is light and 2 is
            // dark. A mode outside 0 to 2 leaves the summary unchanged.
            String[] modeTexts = {getString(R.string.dark_mode_follow_system), getString(R.string.dark_mode_light),
                    getString(R.string.dark_mode_dark)};
            if (mode >= 0 && mode < 3) {
                darkModePreference.setSummary(modeTexts[mode]);
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (powerManager != null && batteryPreference != null && getActivity() != null) {
            // Any exception is swallowed, so the switch keeps its previous state.
            try {
                // 在界面可见时刷新电池优化状态，以确保UI显示正确
                boolean isIgnoringBatteryOptimizations = powerManager.isIgnoringBatteryOptimizations(getActivity().getPackageName());
                batteryPreference.setChecked(isIgnoringBatteryOptimizations);
            } catch (Exception e) {
            }
        }
    }
}
