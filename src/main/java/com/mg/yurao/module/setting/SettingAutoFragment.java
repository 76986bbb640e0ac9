/*
 * Edits auto-translation timing and display. Two seek bars each restore an interval (default 5)
 * from the key-value store, write every progress change straight back, and echo the value with a
 * units suffix. A row shows the stored show type and hands clicks to a listener coded 21. An
 * event-bus observer for show-type changes is registered in initView and removed in
 * releaseResources, using the same field instance both times.
 */
package com.mg.yurao.module.setting;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.base.MmkvUtils;
import com.mg.yurao.R;
import com.mg.yurao.base.BaseFragment;
import com.mg.yurao.databinding.FragmentAutoSettingBinding;

import unnamed.CloseClickListener;
import unnamed.LiveDataObserver;

public class SettingAutoFragment extends BaseFragment<FragmentAutoSettingBinding>  {

    /**
     * Public so code outside this class can hold the show-type dialog.
     */
    public Dialog autoShowDialog;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_auto_setting;
    }

    @Override
    public void initView() {
        LiveEventBus.get("KEY_AUTO_SHOW_TYPE_CHANGE", String.class).observe(this, showTypeObserver);
    }

    @Override
    public void releaseResources() {
        LiveEventBus.get("KEY_AUTO_SHOW_TYPE_CHANGE", String.class).removeObserver(showTypeObserver);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        int spaceTime = MmkvUtils.getInstance(requireContext()).getInt("key_auto_space_time",5);
        // Progress is restored before the listener is attached, so setting it here does not
        // trigger a write.
        binding.spaceTimeSeekBar.setProgress(spaceTime);
        binding.spaceTimeProgressTextView.setText(spaceTime + " " + requireContext().getString(com.mg.translation.R.string.auto_set_spacetime_tips_str));
        binding.spaceTimeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Runs on every progress change, so one drag can write several times and the store
                // always ends at the last position.
                MmkvUtils.getInstance(requireContext()).putInt(progress,"key_auto_space_time");
                binding.spaceTimeProgressTextView.setText(progress + " " + requireContext().getString(com.mg.translation.R.string.auto_set_spacetime_tips_str));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // The result interval uses its own key but the same default of 5 and the same suffix as
        // the interval above.
        int resSpaceTime = MmkvUtils.getInstance(requireContext()).getInt("key_result_space_time",5);
        binding.resultTimeSeekBar.setProgress(resSpaceTime);
        binding.resultTimeProgressTextView.setText(resSpaceTime + " " + requireContext().getString(com.mg.translation.R.string.auto_set_spacetime_tips_str));
        binding.resultTimeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                MmkvUtils.getInstance(requireContext()).putInt(progress,"key_result_space_time");
                binding.resultTimeProgressTextView.setText(progress + " " + requireContext().getString(com.mg.translation.R.string.auto_set_spacetime_tips_str));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        int showType = MmkvUtils.getInstance(requireContext()).getInt("setting_auto_translate_show_type",0);
        String showTypeStr = "";
        // Values other than 0 and 1 leave the label empty.
        switch (showType){
            case 0:
                showTypeStr = getString(R.string.show_result_screen_str);
                break;
            case 1:
                showTypeStr = getString(R.string.show_result_dialog_str);
                break;
        }
        binding.showTypeText.setText(showTypeStr);
        //选择翻译结果展示方式
        binding.autoShowLayout.setOnClickListener(new CloseClickListener(this,21));
    }

    /**
     * Built at construction, so initView and releaseResources refer to the same instance.
     */
    public final LiveDataObserver showTypeObserver = new LiveDataObserver(this, 16);
}
