/*
 * Listener for the text-background transparency slider. It works like the background slider but
 * writes its own key and updates its own label.
 */
package com.mg.yurao.module.setting;

import android.widget.SeekBar;

import com.mg.base.MmkvUtils;

class SettingFullScreenFragment$2 implements SeekBar.OnSeekBarChangeListener {
    public final SettingFullScreenFragment fragment;

    public SettingFullScreenFragment$2(SettingFullScreenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        String backgroundTransType = progress + "%";
        fragment.binding.seventhTitleText.setText(backgroundTransType);
        // Same inversion as the background slider: progress 47 gives (int)(0.53 × 255) = 135, the
        // value the reset handler compares against.
        int alpha = (int) ((1 - progress / 100f) * 255);
        MmkvUtils.getInstance(fragment.requireContext()).putInt(alpha, "setting_Text_background_apha_mode");
        fragment.displayResults();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
