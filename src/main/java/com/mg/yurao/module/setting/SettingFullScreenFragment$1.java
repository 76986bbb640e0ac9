/*
 * Listener for the background-transparency slider: it turns the percent into an alpha value,
 * stores it, updates the label and redraws the preview.
 */
package com.mg.yurao.module.setting;

import android.widget.SeekBar;

import com.mg.base.MmkvUtils;

class SettingFullScreenFragment$1 implements SeekBar.OnSeekBarChangeListener {
    public final SettingFullScreenFragment fragment;

    public SettingFullScreenFragment$1(SettingFullScreenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        String backgroundTransType = progress + "%";
        fragment.binding.firstTitleText.setText(backgroundTransType);
        // Progress is transparency and alpha is its inverse on 0–255. Progress 35 gives (int)(0.65
        // × 255) = 165, progress 0 gives 255 and progress 100 gives 0.
        int alpha = (int) ((1 - progress / 100f) * 255);
        MmkvUtils.getInstance(fragment.requireContext()).putInt(alpha, "setting_background_alpha_mode");
        fragment.displayResults();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
