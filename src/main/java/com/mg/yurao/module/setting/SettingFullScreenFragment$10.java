/*
 * Click handler that puts the full-screen preview settings back to their defaults. Each block
 * reads the stored value and acts only when it differs from the default, so settings already at
 * their default cost no writes or redraws. Switches and sliders are reset through setChecked and
 * setProgress, which run the change listeners attached in onViewCreated, just as a user change
 * would. Colours, font type, show mode and the speech values are written straight to the store,
 * and their label, swatch or spinner is updated by hand. displayResults is called after the
 * changes that alter the preview.
 */
package com.mg.yurao.module.setting;

import android.graphics.Color;
import android.view.View;

import com.mg.base.BaseUtils;
import com.mg.base.MmkvUtils;
import com.mg.translation.R;

import unnamed.AppHelper;
import unnamed.PreferenceStore;

public class SettingFullScreenFragment$10 implements View.OnClickListener {
    public final SettingFullScreenFragment fragment;

    public SettingFullScreenFragment$10(SettingFullScreenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        final SettingFullScreenFragment controller = fragment;
        // This setting defaults to on, so only an off state is corrected. The close-by-click and
        // close-by-button checks below follow the same inverted pattern.
        boolean fullMode = AppHelper.isOcrDuanluoLineMode(fragment.requireContext());
        if (!fullMode) {
            controller.binding.tenthSwitch.setChecked(true);
        }
        boolean fangdaMode = PreferenceStore.getInstance(controller.requireContext()).preferences.getBoolean("key_translate_fangda_mode", false);
        if (fangdaMode) {
            controller.binding.ninthSwitch.setChecked(false);
        }
        boolean hideMode = PreferenceStore.getInstance(controller.requireContext()).preferences.getBoolean("key_hide_background_mode", false);
        if (hideMode) {
            controller.binding.fourthSwitch.setChecked(false);
        }
        int resultBackgroundColor = BaseUtils.getResultBackgroundColor(controller.requireContext());
        // Colours have no slider or switch to route through, so the default is written to the
        // store directly and the swatch is repainted to match.
        if (resultBackgroundColor != Color.BLACK) {
            MmkvUtils.getInstance(controller.requireContext()).putInt(Color.BLACK, "setting_result_BackgroundColor");
            controller.binding.firstIcon.setBackgroundColor(Color.BLACK);
        }
        int alpha = MmkvUtils.getInstance(controller.requireContext()).getInt("setting_background_alpha_mode", 165);
        // Alpha 165 is the stored form of 35%: (1 − 165/255) × 100 = 35.3, truncated to 35.
        // setProgress(35) runs the background slider listener, which writes back (int)(0.65 × 255)
        // = 165. The explicit redraw also covers the case where the slider already showed 35,
        // because setProgress then fires nothing.
        if (alpha != 165) {
            controller.binding.firstTitleText.setText("35%");
            controller.binding.firstSeekBar.setProgress(35);
            controller.displayResults();
        }
        boolean uppercaseSetState = BaseUtils.isAutoTextSizeMode(controller.requireContext());
        if (!uppercaseSetState) {
            controller.binding.fourteenthSwitch.setChecked(true);
        }
        int autoSizeNum = MmkvUtils.getInstance(controller.requireContext()).getInt("TEXTSIZE_AUTO_SIZE_KEY", 12);
        // Text sizes are stored as raw slider progress, so setProgress(12) here and
        // setProgress(11) below store the defaults through their listeners when the position
        // changes.
        if (autoSizeNum != 12) {
            controller.binding.eighthTitleText.setText(String.valueOf(12));
            controller.binding.sixthSeekBar.setProgress(12);
            controller.displayResults();
        }
        int defaultSize = MmkvUtils.getInstance(controller.requireContext()).getInt("TEXTSIZE_DEFAULT_SIZE_KEY", 11);
        if (defaultSize != 11) {
            controller.binding.fourthTitleText.setText(String.valueOf(11));
            controller.binding.fourthSeekBar.setProgress(11);
            controller.displayResults();
        }
        boolean uppercaseState = MmkvUtils.getInstance(controller.requireContext()).getBoolean("setting_uppercase_state", false);
        if (uppercaseState) {
            controller.binding.fifteenthSwitch.setChecked(false);
        }
        boolean autoColorState = MmkvUtils.getInstance(controller.requireContext()).getBoolean("setting_auto_text_background_and_color_state", false);
        if (autoColorState) {
            controller.binding.thirdSwitch.setChecked(false);
        }
        boolean autoCopySourceState = MmkvUtils.getInstance(controller.requireContext()).getBoolean("setting_auto_copy_source_state", false);
        if (autoCopySourceState) {
            controller.binding.firstSwitch.setChecked(false);
        }
        boolean resultSimCardState = BaseUtils.isAutoCopyResultState(controller.requireContext());
        if (resultSimCardState) {
            controller.binding.secondSwitch.setChecked(false);
        }
        int resultTextColor = BaseUtils.getTextColor(controller.requireContext());
        if (resultTextColor != Color.WHITE) {
            MmkvUtils.getInstance(controller.requireContext()).putInt(Color.WHITE, "setting_Text_Color");
            controller.binding.sixthIcon.setBackgroundColor(Color.WHITE);
            controller.displayResults();
        }
        boolean textResultMode = BaseUtils.isTextBackgroundMode(controller.requireContext());
        if (textResultMode) {
            controller.binding.thirteenthSwitch.setChecked(false);
        }
        int color = BaseUtils.getTextBackgroundColor(controller.requireContext());
        if (color != Color.BLACK) {
            MmkvUtils.getInstance(controller.requireContext()).putInt(Color.BLACK, "setting_Text_backgroundColor");
            controller.binding.fifthIcon.setBackgroundColor(Color.BLACK);
            controller.displayResults();
        }
        int textBgAlpha = BaseUtils.getTextBackgroundAlpha(controller.requireContext());
        // Text-background alpha 135 is the stored form of 47%: (1 − 135/255) × 100 = 47.06. The
        // text-background slider maps 47 back to (int)(0.53 × 255) = 135.
        if (textBgAlpha != 135) {
            controller.binding.seventhTitleText.setText("47%");
            controller.binding.fifthSeekBar.setProgress(47);
            controller.displayResults();
        }
        boolean clickCloseMode = MmkvUtils.getInstance(controller.requireContext()).getBoolean("setting_click_close_state", true);
        if (!clickCloseMode) {
            controller.binding.seventhSwitch.setChecked(true);
        }
        boolean gestureCloseMode = MmkvUtils.getInstance(controller.requireContext()).getBoolean("setting_Gesture_close_state", false);
        if (gestureCloseMode) {
            controller.binding.eighthSwitch.setChecked(false);
        }
        boolean buttonCloseMode = MmkvUtils.getInstance(controller.requireContext()).getBoolean("setting_Button_close_state", true);
        if (!buttonCloseMode) {
            controller.binding.sixthSwitch.setChecked(true);
        }
        boolean topButtonCloseMode = MmkvUtils.getInstance(controller.requireContext()).getBoolean("setting_top_Button_close_state", false);
        if (topButtonCloseMode) {
            controller.binding.eleventhSwitch.setChecked(false);
        }
        boolean autoCloseMode = PreferenceStore.getInstance(controller.requireContext()).preferences.getBoolean("key_auto_close_mode", false);
        if (autoCloseMode) {
            controller.binding.fifthSwitch.setChecked(false);
        }
        int spaceTime = PreferenceStore.getInstance(controller.requireContext()).preferences.getInt("key_auto_close_space_time", 2);
        // The label is set after setProgress, so when the position changes, this text replaces the
        // label the interval listener has just written.
        if (spaceTime != 2) {
            controller.binding.thirdSeekBar.setProgress(2);
            String pagingSpaceTime = 2 + controller.requireContext().getString(R.string.auto_set_spacetime_tips_str);
            controller.binding.thirdTitleText.setText(pagingSpaceTime);
        }
        int fontType = BaseUtils.getTypefaceType(controller.requireContext());
        // Font type 0 and show mode 0 are the defaults. Each is stored directly and its label is
        // rebuilt from getFontTypeName or getShowModeTitle.
        if (fontType != 0) {
            MmkvUtils.getInstance(controller.requireContext()).putInt(0, "setting_typeface_fonts_type");
            controller.binding.twelfthTitleText.setText(controller.getFontTypeName(0));
            controller.displayResults();
        }
        int resultShowMode = BaseUtils.getResultShowMode(controller.requireContext());
        if (resultShowMode != 0) {
            MmkvUtils.getInstance(controller.requireContext()).putInt(0, "key_ocr_new_result_show_mode");
            controller.binding.ninthTitleText.setText(controller.getShowModeTitle(0));
        }
        boolean simplifyState = AppHelper.isOcrOneLineMode(controller.requireContext());
        if (simplifyState) {
            controller.binding.twelfthSwitch.setChecked(false);
        }
        int speedQueue = MmkvUtils.getInstance(controller.requireContext()).getInt("SPEED_QUEUE_KEY", 0);
        // The queue value is reset to 0 and then read back from the store to choose the spinner
        // position.
        if (speedQueue != 0) {
            MmkvUtils.getInstance(controller.requireContext()).putInt(0, "SPEED_QUEUE_KEY");
            int defaultSpeedQueue = MmkvUtils.getInstance(controller.requireContext()).getInt("SPEED_QUEUE_KEY", 0);
            controller.binding.sourceLanguageSpinner.setSelection(defaultSpeedQueue);
        }
        float defaultRate = MmkvUtils.getInstance(controller.requireContext()).getFloat("SPEED_RATE_KEY", 1.0f);
        // The exact float comparison is reliable because 1.0f is exactly representable.
        // syncSpeedRate then moves the rate spinner to the position matching 1.0f.
        if (defaultRate != 1.0f) {
            MmkvUtils.getInstance(controller.requireContext()).putFloat("SPEED_RATE_KEY", 1.0f);
            controller.syncSpeedRate();
        }
    }
}
