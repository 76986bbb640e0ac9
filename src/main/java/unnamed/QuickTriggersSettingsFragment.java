/*
 * Settings screen with two switches. The clipboard-monitor switch mirrors a stored preference. The
 * volume-key shortcut switch shows as on only when the text-recognition accessibility service is
 * enabled and the shortcut preference is set. The shortcut switch is recomputed when the view is
 * created and on every resume, because the accessibility setting can change while the screen is
 * away.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.mg.translation.service.TextRecognizeService;
import com.mg.translation.utils.AccessibilityUtils;
import com.mg.yurao.R;

public class QuickTriggersSettingsFragment extends BaseBindingFragment<SwitchBinding> {
    @Override
    public void initObserveForever() {


    }

    @Override
    public void removeObserveForever() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_quick_triggers_setting;
    }

    /**
     * Needs the view binding to exist. The shown state is derived, so a set preference still shows
     * as off while the service is disabled, and the listener goes back on only after setChecked
     * has run.
     */
    public final void updateSwitchStates() {
        // 检查服务是否启用
        boolean isServiceEnabled = AccessibilityUtils.isServiceEnabled(TextRecognizeService.class, requireContext());
        
        // 检查音量键唤起开关是否打开
        boolean isShortcutEnabled = PreferenceStore2.getInstance(requireContext())
                .getBoolean("VOLUME_KEY_SHORTCUT_ENABLED", false);
        
        // 只有两个都启用时，才显示开关为打开状态
        boolean shouldShowChecked = isServiceEnabled && isShortcutEnabled;
        
        // 移除监听器，避免在更新状态时触发回调
        mViewDataBinding.secondSwitch.setOnCheckedChangeListener(null);
        
        // 更新开关状态
        mViewDataBinding.secondSwitch.setChecked(shouldShowChecked);
        
        // 重新设置监听器
        mViewDataBinding.secondSwitch.setOnCheckedChangeListener(new VolumeKeyShortcutListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // 每次页面显示时都更新状态
        updateSwitchStates();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // 初始化并设置开关状态
        updateSwitchStates();

        // 设置音量键唤起开关的点击事件（整个布局可点击）
        mViewDataBinding.secondContainer.setOnClickListener(new ConfigClickListener(this, 13));

        //剪切板监听
        boolean isClipboardMonitor = PreferenceStore2.getInstance(requireContext()).getBoolean("CLIPBOARD_MONITOR_ENABLED",false);
        // The clipboard switch is set before its listener is attached, so the initial state
        // doesn't fire SwitchChangeListener.
        mViewDataBinding.firstSwitch.setChecked(isClipboardMonitor);
        mViewDataBinding.firstSwitch.setOnCheckedChangeListener(new SwitchChangeListener(this,0));

        mViewDataBinding.firstContainer.setOnClickListener(new ClickDispatcher2(this,7));

    }
}
