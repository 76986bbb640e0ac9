/*
 * Quick-trigger settings screen. The volume switch shows as on only when the accessibility service
 * is enabled and the stored VOLUME_KEY_SHORTCUT_ENABLED flag is true. It is recomputed in
 * onViewCreated and onResume, so coming back from system settings updates it. The clipboard switch
 * mirrors CLIPBOARD_MONITOR_ENABLED, and taps and toggles go to indexed listener objects.
 */
package com.mg.yurao.module.setting;

import android.os.Bundle;
import android.view.View;

import com.mg.base.MmkvUtils;
import com.mg.translation.utils.AccessibilityUtil;
import com.mg.yurao.R;
import com.mg.yurao.base.BaseFragment;
import com.mg.yurao.databinding.FragmentQuickTriggersSettingBinding;

import unnamed.QuickTriggerClickListener;
import unnamed.QuickTriggerSwitchListener;

/**
 * 快捷方式设置
 */
public class SettingQuickTriggersFragment extends BaseFragment<FragmentQuickTriggersSettingBinding> {
    @Override
    public final int getLayoutResId() {
        return R.layout.fragment_quick_triggers_setting;
    }

    @Override
    public final void initView() {
    }

    @Override
    public final void releaseResources() {
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        refreshVolumeKeySwitch();

        // Click index 0 belongs to the volume row and index 1 to the clipboard row; switch index 0
        // is volume and index 1 is clipboard.
        binding.rbKeyVolumeLong.setOnClickListener(new QuickTriggerClickListener(this,0));

        boolean isListener = MmkvUtils.getInstance(requireContext()).getBoolean("CLIPBOARD_MONITOR_ENABLED", false);
        // Checked before its listener is attached, so restoring the stored state does not fire the
        // handler.
        binding.buttonClipboard.setChecked(isListener);
        binding.buttonClipboard.setOnCheckedChangeListener(new QuickTriggerSwitchListener(this,1));

        binding.rbKeyVolumeClipboard.setOnClickListener(new QuickTriggerClickListener(this,1));
    }

    public final void refreshVolumeKeySwitch() {
        // 1. 检查无障碍服务是否开启
        boolean isAccessibilityEnabled = AccessibilityUtil.isAccessibilityEnabled(requireContext());
        // 2. 检查存储中的快捷键开关状态
        boolean isShortcutEnabled = MmkvUtils.getInstance(requireContext()).getBoolean("VOLUME_KEY_SHORTCUT_ENABLED", false);
        // 3. 最终状态：只有当两个条件都满足时，才显示为开启。
        boolean finalState = isAccessibilityEnabled && isShortcutEnabled;
        // 4. 更新开关UI
        binding.buttonVolume.setOnCheckedChangeListener(null);
        // The listener was detached first so that this programmatic setChecked does not run the
        // toggle handler; it is reattached on the next line.
        binding.buttonVolume.setChecked(finalState);
        binding.buttonVolume.setOnCheckedChangeListener(new QuickTriggerSwitchListener(this,0));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Recomputes the state on every return to the screen, for example after the user changes
        // the accessibility setting elsewhere.
        refreshVolumeKeySwitch();
    }
}
