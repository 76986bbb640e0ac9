/*
 * Listener for the fixed text-size slider: it stores the progress as the default size, shows it
 * and redraws the preview.
 */
package com.mg.yurao.module.setting;

import android.widget.SeekBar;

import com.mg.base.MmkvUtils;

class SettingFullScreenFragment$5 implements SeekBar.OnSeekBarChangeListener {
    public final SettingFullScreenFragment fragment;

    public SettingFullScreenFragment$5(SettingFullScreenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The raw progress is stored with no scaling, so the label and the store hold the same
        // number. The default elsewhere is 11.
        MmkvUtils.getInstance(fragment.requireContext()).putInt(progress, "TEXTSIZE_DEFAULT_SIZE_KEY");
        fragment.binding.fourthTitleText.setText(String.valueOf(progress));
        fragment.displayResults();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
