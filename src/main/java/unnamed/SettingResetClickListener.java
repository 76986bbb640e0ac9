/*
 * Restores the full-screen settings page to its defaults when its reset button is clicked. Each
 * setting is read, compared with its default and changed only when it differs, so a setting
 * already at its default causes no UI change or refresh. Toggle settings are reset only by setting
 * their switch, and seek-bar settings only by moving the bar and label. Colors, font type, show
 * mode and speed values are written to the preference store directly, and then their view is
 * updated. refreshResultView runs once per changed setting that affects the preview, so it may run
 * several times in one click.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;

public final class SettingResetClickListener implements View.OnClickListener {
    public final FullScreenSettingFragment fragment;

    public SettingResetClickListener(FullScreenSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Every check calls requireContext, which throws IllegalStateException if the fragment is
        // no longer attached when the click arrives.
        if (!AppHelper.isOcrDuanluoLineMode(fragment.requireContext())) {
            fragment.mViewDataBinding.ocrAutoSwitch.setChecked(true);
        }
        // This flag is read from PreferenceStore's raw SharedPreferences with false as its
        // default, so a stored true is turned off.
        if (PreferenceStore.getInstance(fragment.requireContext()).preferences.getBoolean("key_translate_fangda_mode", false)) {
            fragment.mViewDataBinding.ocrSwitch.setChecked(false);
        }
        if (AppHelper.isHideBackgroundMode(fragment.requireContext())) {
            fragment.mViewDataBinding.toggleSwitch.setChecked(false);
        }
        // Colors have no switch to carry the change, so the preference is written here and the
        // swatch repainted.
        if (AppHelper.getSettingResultBackgroundColor(fragment.requireContext()) != Color.BLACK) {
            PreferenceStore2.getInstance(fragment.requireContext()).putInt(Color.BLACK, "setting_result_BackgroundColor");
            fragment.mViewDataBinding.statusIcon.setBackgroundColor(Color.BLACK);
        }
        // The stored alpha is compared with 165, but this block writes no preference; it moves the
        // bar to 35 and sets the label to "35%".
        if (PreferenceStore2.getInstance(fragment.requireContext()).getInt("setting_background_alpha_mode", 165) != 165) {
            fragment.mViewDataBinding.labelText.setText("35%");
            fragment.mViewDataBinding.sizeSeekBar.setProgress(35);
            fragment.refreshResultView();
        }
        if (!AppHelper.isTextSizeAuto(fragment.requireContext())) {
            fragment.mViewDataBinding.historyToggle.setChecked(true);
        }
        // Example: an auto size of 16 differs from 12, so the label shows "12", the bar moves to
        // 12 and the preview refreshes. The default-size block below does the same with 11.
        if (AppHelper.getTextSizeAutoSize(fragment.requireContext()) != 12) {
            fragment.mViewDataBinding.pitchLabel.setText(String.valueOf(12));
            fragment.mViewDataBinding.pitchSeekBar.setProgress(12);
            fragment.refreshResultView();
        }
        if (AppHelper.getTextSizeDefaultSize(fragment.requireContext()) != 11) {
            fragment.mViewDataBinding.ocrLabel.setText(String.valueOf(11));
            fragment.mViewDataBinding.ocrSeekBar.setProgress(11);
            fragment.refreshResultView();
        }
        if (PreferenceStore2.getInstance(fragment.requireContext()).getBoolean("setting_uppercase_state", false)) {
            fragment.mViewDataBinding.clipboardToggle.setChecked(false);
        }
        if (AppHelper.isAutoTextBackgroundAndColor(fragment.requireContext())) {
            fragment.mViewDataBinding.optionSwitch.setChecked(false);
        }
        if (PreferenceStore2.getInstance(fragment.requireContext()).getBoolean("setting_auto_copy_source_state", false)) {
            fragment.mViewDataBinding.enableSwitch.setChecked(false);
        }
        if (AppHelper.isAutoCopyTranslate(fragment.requireContext())) {
            fragment.mViewDataBinding.autoSwitch.setChecked(false);
        }
        // White is the default text color.
        if (AppHelper.getTextColor(fragment.requireContext()) != Color.WHITE) {
            PreferenceStore2.getInstance(fragment.requireContext()).putInt(Color.WHITE, "setting_Text_Color");
            fragment.mViewDataBinding.voiceArrowIcon.setBackgroundColor(Color.WHITE);
            fragment.refreshResultView();
        }
        if (AppHelper.isTextBackgroundEnabled(fragment.requireContext())) {
            fragment.mViewDataBinding.voiceSwitch.setChecked(false);
        }
        if (AppHelper.getBackgroundColor(fragment.requireContext()) != Color.BLACK) {
            PreferenceStore2.getInstance(fragment.requireContext()).putInt(Color.BLACK, "setting_Text_backgroundColor");
            fragment.mViewDataBinding.voiceIcon.setBackgroundColor(Color.BLACK);
            fragment.refreshResultView();
        }
        // As with the 165 check above, the stored value is compared with 135 while the bar and
        // label are set to 47 and "47%".
        if (AppHelper.getBackgroundAlpha(fragment.requireContext()) != 135) {
            fragment.mViewDataBinding.speedLabel.setText("47%");
            fragment.mViewDataBinding.speedSeekBar.setProgress(47);
            fragment.refreshResultView();
        }
        // This flag defaults to true, so a stored false is the non-default case and the switch is
        // turned back on. The button-close flag below follows the same rule.
        if (!PreferenceStore2.getInstance(fragment.requireContext()).getBoolean("setting_click_close_state", true)) {
            fragment.mViewDataBinding.historySwitch.setChecked(true);
        }
        if (PreferenceStore2.getInstance(fragment.requireContext()).getBoolean("setting_Gesture_close_state", false)) {
            fragment.mViewDataBinding.clipboardSwitch.setChecked(false);
        }
        if (!PreferenceStore2.getInstance(fragment.requireContext()).getBoolean("setting_Button_close_state", true)) {
            fragment.mViewDataBinding.floatSwitch.setChecked(true);
        }
        if (PreferenceStore2.getInstance(fragment.requireContext()).getBoolean("setting_top_Button_close_state", false)) {
            fragment.mViewDataBinding.ttsSwitch.setChecked(false);
        }
        if (PreferenceStore.getInstance(fragment.requireContext()).preferences.getBoolean("key_auto_close_mode", false)) {
            fragment.mViewDataBinding.secondaryToggle.setChecked(false);
        }
        // Example: an interval of 5 is not 2, so the bar moves to 2 and the label becomes "2"
        // followed by the localized interval tip text.
        if (PreferenceStore.getInstance(fragment.requireContext()).preferences.getInt("key_auto_close_space_time", 2) != 2) {
            fragment.mViewDataBinding.opacitySeekBar.setProgress(2);
            fragment.mViewDataBinding.secondaryLabel.setText("2" + fragment.requireContext().getString(StringResources.auto_set_spacetime_tips_str));
        }
        if (AppHelper.getTypefaceType(fragment.requireContext()) != 0) {
            // Font type and result show mode are each written as 0, and their labels are set from
            // getFontLabel(0) and getResultTitle(0). Only the font change refreshes the preview.
            PreferenceStore2.getInstance(fragment.requireContext()).putInt(0, "setting_typeface_fonts_type");
            fragment.mViewDataBinding.clipboardLabel.setText(fragment.getFontLabel(0));
            fragment.refreshResultView();
        }
        if (AppHelper.getOcrNewResultShowMode(fragment.requireContext()) != 0) {
            PreferenceStore2.getInstance(fragment.requireContext()).putInt(0, "key_ocr_new_result_show_mode");
            fragment.mViewDataBinding.pitchValueText.setText(fragment.getResultTitle(0));
        }
        if (AppHelper.isOcrOneLineMode(fragment.requireContext())) {
            fragment.mViewDataBinding.pitchSwitch.setChecked(false);
        }
        // Both speed values are written back to their defaults, 0 and 1.0f, before
        // restoreSpeedQueue and restoreSpeedRate run. The float check is an exact comparison, so
        // only a stored rate of exactly 1.0f skips that block.
        if (PreferenceStore2.getInstance(fragment.requireContext()).getInt("SPEED_QUEUE_KEY", 0) != 0) {
            PreferenceStore2.getInstance(fragment.requireContext()).putInt(0, "SPEED_QUEUE_KEY");
            fragment.restoreSpeedQueue();
        }
        if (PreferenceStore2.getInstance(fragment.requireContext()).getFloat("SPEED_RATE_KEY", 1.0f) != 1.0f) {
            PreferenceStore2.getInstance(fragment.requireContext()).putFloat("SPEED_RATE_KEY", 1.0f);
            fragment.restoreSpeedRate();
        }
    }
}
