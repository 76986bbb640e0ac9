/*
 * Listener for the auto-close interval slider. Each move stores the raw progress and rewrites the
 * label beside the slider.
 */
package com.mg.yurao.module.setting;

import android.content.SharedPreferences;
import android.widget.SeekBar;

import unnamed.PreferenceStore;

class SettingFullScreenFragment$3 implements SeekBar.OnSeekBarChangeListener {
    public final SettingFullScreenFragment fragment;

    public SettingFullScreenFragment$3(SettingFullScreenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        // This key is written to PreferenceStore's SharedPreferences because onViewCreated and the
        // reset handler read it from there. apply() saves asynchronously. Unlike the other
        // sliders, this one does not redraw the preview.
        SharedPreferences.Editor editor = PreferenceStore.getInstance(fragment.requireContext()).preferences.edit();
        editor.putInt("key_auto_close_space_time", progress);
        editor.apply();
        String pagingSpaceTime = progress + " " + fragment.requireContext().getString(com.mg.translation.R.string.auto_set_spacetime_tips_str);
        fragment.binding.thirdTitleText.setText(pagingSpaceTime);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
