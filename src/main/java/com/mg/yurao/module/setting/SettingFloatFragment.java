/*
 * Float-window settings screen: it restores the weltSwitch and hiddenSwitch from AppHelper, the
 * size and alpha bars from PreferenceStore, and the tap, double-tap and long-press actions from
 * MMKV. Moving a seek bar saves the value, sends a local broadcast and calls refreshPreview, which
 * rebuilds the preview image and the three action summaries from storage. That way the preview
 * always matches what was saved. Switch toggles and row taps go to listener objects built from
 * this fragment and an index. The KEY_TYPE_CHANGE observer is added in initView and removed in
 * releaseResources.
 */
package com.mg.yurao.module.setting;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.base.BaseUtils;
import com.mg.base.MmkvUtils;
import com.mg.base.SpUtil;
import unnamed.AppHelper;
import unnamed.PreferenceStore;
import com.mg.translation.R;
import com.mg.yurao.base.BaseFragment;
import com.mg.yurao.databinding.FragmentFloatSettingBinding;
import unnamed.FloatKeyDialog;

import unnamed.FloatClickListener;
import unnamed.FloatSwitchListener;
import unnamed.LiveDataObserver;

/**
 * 悬浮窗相关设置
 */
public class SettingFloatFragment extends BaseFragment<FragmentFloatSettingBinding> {
    /**
     * Holds the open key dialog, if any; showKeyDialog replaces it, so at most one is kept here.
     */
    public FloatKeyDialog keyDialog;
    /**
     * Built once per fragment (index 17). The same instance is passed to observe and
     * removeObserver, so the removal matches the registration.
     */
    public final LiveDataObserver keyTypeObserver =  new LiveDataObserver(this,17);

    @Override
    public final int getLayoutResId() {
        return com.mg.yurao.R.layout.fragment_float_setting;
    }

    @Override
    public final void initView() {
        // Observed with this fragment as lifecycle owner, so events are delivered only while the
        // fragment's lifecycle is active.
        LiveEventBus.get("KEY_TYPE_CHANGE", String.class).observe(this,keyTypeObserver);
    }

    @Override
    public final void releaseResources() {
        LiveEventBus.get("KEY_TYPE_CHANGE", String.class).removeObserver(keyTypeObserver);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Draws the preview from stored values before any listener is attached.
        refreshPreview();

        boolean isVolumeCalibration = AppHelper.isFloatTieBian(requireContext());
        // Setting the checked state before attaching the listener means restoring it does not
        // trigger the toggle handler.
        binding.weltSwitch.setChecked(isVolumeCalibration);
        // Index 0 handles the weltSwitch; index 1 below handles the hiddenSwitch.
        binding.weltSwitch.setOnCheckedChangeListener(new FloatSwitchListener(this,0));

        boolean isFloatDefault = AppHelper.isFloatHidden(requireContext());
        binding.hiddenSwitch.setChecked(isFloatDefault);
        binding.hiddenSwitch.setOnCheckedChangeListener(new FloatSwitchListener(this,1));

        // 悬浮窗尺寸调整
        int floatSize = PreferenceStore.getInstance(requireContext()).preferences.getInt("key_float_size",10);
        // Progress is restored before the listener is attached, so this setProgress does not save,
        // broadcast or redraw. When nothing is stored it falls back to 10, which refreshPreview
        // treats as the base size.
        binding.sizeSeekBar.setProgress(floatSize);
        binding.sizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Runs on every step while dragging, and on any later programmatic change. Each
                // call saves with apply(), an asynchronous write, then broadcasts and redraws.
                SharedPreferences.Editor editor = PreferenceStore.getInstance(requireContext()).preferences.edit();
                editor.putInt("key_float_size", progress);
                editor.apply();
                // 发送尺寸变化广播
                LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(new Intent("ACTION_FLOAT_SIZE"));

                // Reads the value just put through apply(), so it sees the new size.
                refreshPreview();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // 悬浮窗透明度调整
        int floatAlpha = PreferenceStore.getInstance(requireContext()).preferences.getInt("key_float_alpha", 0);
        // Like the size bar, this is restored before the listener is attached; the default 0 means
        // fully opaque in the preview.
        binding.alphaSeekBar.setProgress(floatAlpha);
        binding.alphaSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                SharedPreferences.Editor editor = PreferenceStore.getInstance(requireContext()).preferences.edit();
                editor.putInt("key_float_alpha", progress);
                editor.apply();
                // 发送透明度变化广播
                LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(new Intent("ACTION_FLOAT_ALPHA"));

                // Redraws so the preview alpha follows the bar while dragging.
                refreshPreview();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // 点按快捷设置
        binding.clickLayout.setOnClickListener(new FloatClickListener(this,0));

        // 双击快捷设置
        binding.doubleClickLayout.setOnClickListener(new FloatClickListener(this,1));

        // 长按快捷设置
        binding.longClickLayout.setOnClickListener(new FloatClickListener(this,2));
    }

    /**
     * Both values are read back from storage rather than taken from the seek bars, so the result
     * is the same whether it is called at startup or after a change.
     */
    public final void refreshPreview() {
        int floatSize = PreferenceStore.getInstance(requireContext()).preferences.getInt("key_float_size",10);
        int sliderValue = PreferenceStore.getInstance(requireContext()).preferences.getInt("key_float_alpha", 0);

        int floatWidthPx = getResources().getDimensionPixelOffset(R.dimen.float_width);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.captureImage.getLayoutParams();
        // Stored size 10 gives exactly float_width. For example, a 60px float_width at size 15
        // gives 60*15/10f = 90px; the int product is formed before the float division.
        layoutParams.width = (int) (floatWidthPx * floatSize / 10f);
        // Height copies width, so the preview stays square.
        layoutParams.height = layoutParams.width;
        // Stored alpha 0 gives opacity 1.0, 3 gives 0.7 and 10 gives 0.0.
        binding.captureImage.setAlpha((10 - sliderValue) * 1.0f / 10);
        // The params object was changed in place; setting it back requests a new layout with the
        // new size.
        binding.captureImage.setLayoutParams(layoutParams);

        // Default action codes when nothing is stored are 0 for tap, 5 for double tap and 2 for
        // long press.
        int keyValue = MmkvUtils.getInstance(requireContext()).getInt("FLOAT_KEY_CLICK_VALUE",0);
        binding.clickSummaryText.setText(getActionLabel(keyValue));

        int keyValue2 = MmkvUtils.getInstance(requireContext()).getInt("FLOAT_KEY_DOUBLE_CLICK_VALUE",5);
        binding.doubleClickSummaryText.setText(getActionLabel(keyValue2));

        int keyValue3 = MmkvUtils.getInstance(requireContext()).getInt("FLOAT_KEY_LONG_CLICK_VALUE",2);
        binding.longClickSummaryText.setText(getActionLabel(keyValue3));
    }

    /**
     * Maps stored action codes 0 to 6 to their labels; any other code gives an empty summary.
     */
    public final String getActionLabel(int value) {
        switch (value) {
            case 0:
                return getString(R.string.function_full_translate_str);
            case 1:
                return getString(R.string.function_area_translate_str);
            case 2:
                return getString(R.string.function_menu_translate_str);
            case 3:
                return getString(R.string.function_auto_translate_str);
            case 4:
                return getString(R.string.setting_long_subtit_translate_str);
            case 5:
                return getString(R.string.setting_long_none_translate_str);
            case 6:
                return getString(R.string.dialog_title_name);
            default:
                return "";
        }
    }

    /**
     * 显示按键对话框
     */
    public final void showKeyDialog(int keyType) {
        // Dismisses and drops any earlier dialog before a new one is made, so the dialogs never
        // stack.
        if (keyDialog != null) {
            keyDialog.dismiss();
            keyDialog = null;
        }

        // 初始化键类型选择对话框
        FragmentActivity activity = requireActivity();
        keyDialog = new FloatKeyDialog(activity, R.style.BottomDialogStyle);
        // The context and key type are set on the new dialog after construction and before show().
        keyDialog.context = activity;
        keyDialog.keyType = keyType;
        keyDialog.show();
    }

}
