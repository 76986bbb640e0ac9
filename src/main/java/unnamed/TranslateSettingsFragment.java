/*
 * Sets up the translation settings screen. onCreatePreferences inflates the preference XML,
 * attaches click actions through bindClickAction, and initializes the language, battery, dark
 * mode, inpaint engine and analytics items from system or stored state. Fields keep the items
 * whose state can change later, so updateDarkModeSummary, updateInpaintEngineSummary and onResume
 * can refresh them. Each item is looked up by key and skipped when absent.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.SwitchPreference;

import com.mg.translation.erasure.InpaintEnginePreference;
import com.mg.translation.erasure.InpaintModelManager;

/**
 * 翻译设置 Fragment
 */
public class TranslateSettingsFragment extends PreferenceFragmentCompat {

    /**
     * Set only when onCreatePreferences finds an activity; onResume checks it for null before
     * refreshing the battery switch.
     */
    public PowerManager powerManager;
    /**
     * Null when there was no activity or the XML has no other_dianci_key item.
     */
    public SwitchPreference batteryOptimizationPreference;
    public Preference darkModePreference;
    public Preference inpaintEnginePreference;

    @Override
    public final void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // Inflates the settings screen and installs it as the root; a non-null key narrows it to
        // that nested screen. Each preference is then wired; keys missing from the XML are skipped.
        setPreferencesFromResource(com.mg.yurao.R.xml.translate_preferences, rootKey);
        // These calls must follow setPreferencesFromResource, because findPreference searches the
        // inflated tree; bindClickAction wraps each Runnable in a click listener.
        bindClickAction("key_full_screen_setting", new CallbackRunner2(this, 8));
        bindClickAction("key_subtitle_screen_setting", new SwitchRunnable3(this, 12));
        bindClickAction("key_comic_screen_setting", new DeferredActionRunnable(this, 14));
        bindClickAction("key_float_setting", new QuickTriggerRunnable(this, 8));
        bindClickAction("key_quick_trigger_setting", new QuickTriggerRunnable(this, 10));
        bindClickAction("key_area_screen_setting", new ViewActionRunnable(this, 13));
        bindClickAction("key_auto_translate_setting", new AutoTranslateRunnable(this, 15));
        bindClickAction("key_chat_translate_setting", new ModelReadyTask(this, 17));
        Preference preference = findPreference("other_language_key");
        if (preference != null) {
            Context context2 = requireContext();
            String channel = AppHelper.getChannel(context2);
            boolean isSamsung = channel.equals("samsung");
            int sdkInt = Build.VERSION.SDK_INT;
            // Below Android 13, or on the samsung channel, no click listener is attached.
            if (sdkInt >= Build.VERSION_CODES.TIRAMISU && !isSamsung) {
                MultiCallbackHandler listener = new MultiCallbackHandler(this);
                preference.setOnPreferenceClickListener(listener);
            } else {
                // In those cases the item is also hidden from the screen.
                preference.setVisible(false);
            }
        }
        Activity activity = getActivity();
        if (activity != null) {
            PowerManager pm2 = (PowerManager) getActivity().getSystemService(Context.POWER_SERVICE);
            powerManager = pm2;
            Activity activity2 = getActivity();
            String packageName = activity2.getPackageName();
            // The switch starts from the system's current exemption state for this package, and
            // the listener receives that same snapshot.
            boolean isIgnoringBatteryOptimizations = pm2.isIgnoringBatteryOptimizations(packageName);
            SwitchPreference switchPref = (SwitchPreference) findPreference("other_dianci_key");
            batteryOptimizationPreference = switchPref;
            if (switchPref != null) {
                switchPref.setChecked(isIgnoringBatteryOptimizations);
                BatteryOptimizationListener batteryListener = new BatteryOptimizationListener(this, isIgnoringBatteryOptimizations);
                switchPref.setOnPreferenceClickListener(batteryListener);
            }
        }
        Preference preference2 = findPreference("dark_mode_key");
        // Stored before updateDarkModeSummary runs, because that method reads this field and
        // returns early while it is null.
        darkModePreference = preference2;
        if (preference2 != null) {
            updateDarkModeSummary();
            preference2.setOnPreferenceClickListener(new GalleryPickResultCallback(this, 7));
        }
        Preference offlineModelMgmt = findPreference("offline_model_manager_key");
        if (offlineModelMgmt != null) {
            offlineModelMgmt.setOnPreferenceClickListener(new ListenerCallback(this, 8));
        }
        Preference preference3 = findPreference("key_inpaint_engine_setting");
        // The same ordering applies as for dark mode: updateInpaintEngineSummary reads this field.
        inpaintEnginePreference = preference3;
        if (preference3 != null) {
            updateInpaintEngineSummary();
            preference3.setOnPreferenceClickListener(new SettingsResultCallback(this, 6));
        }
        SwitchPreference analyticsDisabled = (SwitchPreference) findPreference("key_analytics_disabled");
        // This block comes last, so returning here skips only the analytics setup.
        if (analyticsDisabled == null) {
            return;
        }
        Activity activity3 = getActivity();
        if (activity3 != null) {
            Activity activity4 = getActivity();
            Context app = activity4.getApplicationContext();
            // The stored flag defaults to false; the listener watches value changes rather than
            // clicks and is given the application context.
            boolean disabled = PreferenceStore2.getInstance(app).getBoolean("ANALYTICS_DISABLED", false);
            analyticsDisabled.setChecked(disabled);
            DelegatingFailureListener disableListener = new DelegatingFailureListener(app, 9);
            analyticsDisabled.setOnPreferenceChangeListener(disableListener);
        }
    }

    /**
     * 为指定键的偏好项绑定点击动作。
     */
    public final void bindClickAction(String key, Runnable action) {
        Preference pref = findPreference(key);
        if (pref != null) {
            pref.setOnPreferenceClickListener(new RunnableClickListener(action, 6));
        }
    }
    
    /**
     * 更新深色模式偏好项的摘要文字
     */
    public final void updateDarkModeSummary() {
        if (darkModePreference == null) {
            return;
        }
        int savedMode = DarkModeUtil.getSavedNightMode(requireContext());
        String[] labels = {
            getString(com.mg.yurao.R.string.dark_mode_follow_system),
            getString(com.mg.yurao.R.string.dark_mode_light),
            getString(com.mg.yurao.R.string.dark_mode_dark)
        };
        String currentLabel;
        // The saved mode indexes the labels as 0 follow system, 1 light and 2 dark, so a value of
        // 2 shows the dark label. A value outside 0 to 2, such as -1, leaves the current summary
        // untouched.
        if (savedMode >= 0 && savedMode < labels.length) {
            int index = savedMode;
            currentLabel = labels[index];
            darkModePreference.setSummary(currentLabel);
        }
    }

    /**
     * 更新 Inpaint 引擎偏好项的摘要文字。
     * 状态：Onnx 已就绪 -> 轻量擦除（已拒绝）-> 未选择
     */
    public final void updateInpaintEngineSummary() {
        // The getContext check stops requireContext below from throwing while the fragment is
        // detached.
        if (inpaintEnginePreference == null || getContext() == null) {
            return;
        }
        boolean modelReady = InpaintModelManager.getInstance(requireContext()).isModelReady();

        int summaryRes;
        // A ready model takes priority even when isDeclined would return true; the declined state
        // only matters when no model is ready.
        if (modelReady) {
            summaryRes = com.mg.yurao.R.string.inpaint_engine_setting_state_onnx_ready;
        } else if (InpaintEnginePreference.isDeclined(requireContext())) {
            summaryRes = com.mg.yurao.R.string.inpaint_engine_setting_state_lightweight;
        } else {
            summaryRes = com.mg.yurao.R.string.inpaint_engine_setting_state_never_asked;
        }

        inpaintEnginePreference.setSummary(inpaintEnginePreference.getContext().getString(summaryRes));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Refreshes items that may have changed while the screen was not showing; the battery
        // exemption is system state that can change outside the app, so the switch is re-read.
        updateInpaintEngineSummary();
        if (powerManager != null && batteryOptimizationPreference != null && getActivity() != null) {
            // If the query throws, the exception is swallowed and the switch keeps its previous
            // checked state.
            try {
                boolean isIgnoring = powerManager.isIgnoringBatteryOptimizations(getActivity().getPackageName());
                batteryOptimizationPreference.setChecked(isIgnoring);
            } catch (Exception ignored) {
            }
        }
    }
}
