package unnamed;

import android.content.Intent;
import android.widget.CompoundButton;

import androidx.appcompat.app.AlertDialog;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.base.MmkvUtils;
import com.mg.translation.permission.AccessibilityPermissionActivity;
import com.mg.translation.utils.AccessibilityUtil;
import com.mg.yurao.module.setting.SettingQuickTriggersFragment;

/**
 * The two switches of SettingQuickTriggersFragment: 0 = volume key shortcut, 1 = clipboard
 * monitor.
 */
public final class QuickTriggerSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final Object target;

    public QuickTriggerSwitchListener(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        SettingQuickTriggersFragment fragment = (SettingQuickTriggersFragment) target;
        MmkvUtils mmkv = MmkvUtils.getInstance(fragment.requireContext());
        if (mode == 0) {
            // Volume keys reach the app only through its accessibility service: switching on
            // without it reverts the switch and offers the permission screen.
            if (isChecked && !AccessibilityUtil.isAccessibilityEnabled(fragment.requireContext())) {
                buttonView.setChecked(false);
                new AlertDialog.Builder(fragment.requireContext())
                        .setMessage(StringResources.volume_key_shortcut_permission_tips)
                        .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                            mmkv.putBoolean("VOLUME_KEY_SHORTCUT_ENABLED", true);
                            fragment.startActivity(new Intent(fragment.requireContext(), AccessibilityPermissionActivity.class));
                        })
                        .setNegativeButton(android.R.string.cancel, null)
                        .show();
            } else {
                mmkv.putBoolean("VOLUME_KEY_SHORTCUT_ENABLED", isChecked);
            }
        } else {
            // Stored before the event is posted, so receivers that read it see the new value.
            mmkv.putBoolean("CLIPBOARD_MONITOR_ENABLED", isChecked);
            LiveEventBus.get("CLIPBOARD_MONITOR_VALUE_CHANGE", Boolean.class).post(Boolean.valueOf(isChecked));
        }
    }
}
