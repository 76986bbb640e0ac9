/*
 * Handles checked changes for several hosts' switches, writing the new state to preference stores
 * and updating views or the view model. The host type is checked before the opcode, so a
 * SettingFullScreenFragment host with opcode 0 reaches the auto-size case and not the clipboard
 * switch. The AI branch may start a translation with the current input and the saved language
 * pair.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.CompoundButton;

import android.view.View;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.base.MmkvUtils;
import com.mg.yurao.module.setting.SettingFullScreenFragment;
import com.mg.yurao.module.text.TextTranslationViewModel;

/**
 * Serves two switches: opcode 0 is the clipboard-monitor switch on QuickTriggersSettingsFragment,
 * any other opcode the AI toggle on TextTranslateFragment. The host must match, or the cast fails.
 * A SettingFullScreenFragment host instead goes to onFullScreenSwitch, one opcode per switch.
 */
public final class SwitchChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int opcode;
    public final Object host;

    public SwitchChangeListener(Object host, int opcode) {
        this.opcode = opcode;
        this.host = host;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int opcode = this.opcode;
        Object host = this.host;
        if (host instanceof SettingFullScreenFragment) {
            onFullScreenSwitch((SettingFullScreenFragment) host, opcode, isChecked);
            return;
        }
        if (opcode != 0) {
            TextTranslateFragment textTranslateFragment = (TextTranslateFragment)host;
            // While the host's suppressToggle is set, a change is ignored completely: neither the
            // fragment nor the view model is updated.
            if (textTranslateFragment.suppressToggle) {
                return;
            }
            // Only turning the switch on checks the quota. With no quota left, aiEnabled is not
            // set to true; the dialog is shown and disableAi runs instead.
            if (isChecked && !AiTranslationManager.getInstance().hasQuotaLeft(textTranslateFragment.requireContext())) {
                textTranslateFragment.showAiLimitDialog();
                textTranslateFragment.disableAi();
            } else {
                textTranslateFragment.aiEnabled = isChecked;
                TextTranslationViewModel textTranslationViewModel = textTranslateFragment.viewModel;
                if (textTranslationViewModel != null) {
                    textTranslationViewModel.setAiEnabled(isChecked);
                }
                // Turning AI off clears the shown results; turning it on may re-translate the
                // current text.
                if (!isChecked) {
                    textTranslateFragment.resetResults();
                } else {
                    TextTranslationViewModel textTranslationViewModel2 = textTranslateFragment.viewModel;
                    Boolean loading = null;
                    if (textTranslationViewModel2 != null) {
                        loading = textTranslationViewModel2.getIsLoading().getValue();
                    }
                    // A missing view model or an unset loading value counts as not loading.
                    if (loading != null && loading) {
                        return;
                    }
                    String resultText = textTranslateFragment.getResultText();
                    String inputText = textTranslateFragment.getInputText();
                    // Re-translation runs only when both the input and an existing result are
                    // non-empty.
                    if (!(TextUtils.isEmpty(resultText) || TextUtils.isEmpty(inputText))) {
                        // Either language may be null if it was never saved, and it is passed on
                        // as is.
                        String sourceLanguage = PreferenceStore2.getInstance(textTranslateFragment.requireContext().getApplicationContext()).getString("text_source_country_language", null);
                        String targetLanguage = PreferenceStore2.getInstance(textTranslateFragment.requireContext().getApplicationContext()).getString("text_translate_country_language", null);
                        textTranslateFragment.translateWithAi(inputText, sourceLanguage, targetLanguage, null);
                    }
                }
            }
        } else {
            QuickTriggersSettingsFragment settingsFragment = (QuickTriggersSettingsFragment)host;
            // The value is stored before the event is posted, so observers that read the
            // preference see the new state.
            PreferenceStore2.getInstance(settingsFragment.requireContext()).putBoolean("CLIPBOARD_MONITOR_ENABLED", isChecked);
            LiveEventBus.get("CLIPBOARD_MONITOR_VALUE_CHANGE", Boolean.class).post(Boolean.valueOf(isChecked));
        }
    }

    /**
     * The switches of SettingFullScreenFragment, one opcode each. Preview-affecting ones redraw
     * the sample; the others only store the value that the floating result views read.
     */
    public static void onFullScreenSwitch(SettingFullScreenFragment fragment, int opcode, boolean isChecked) {
        // Both stores are fetched before the switch even though each case uses only one.
        MmkvUtils mmkv = MmkvUtils.getInstance(fragment.requireContext());
        PreferenceStore store = PreferenceStore.getInstance(fragment.requireContext());
        switch (opcode) {
            case 0:
                // Auto size shows the auto-size row and hides the fixed-size row.
                mmkv.putBoolean("TEXTSIZE_AUTO_KEY", isChecked);
                fragment.binding.eighthLayout.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                fragment.binding.fourthLayout.setVisibility(isChecked ? View.GONE : View.VISIBLE);
                // displayResults redraws the preview after the stored value and row visibility
                // change.
                fragment.displayResults();
                break;
            case 1:
                // commit() writes at once, since the capture service reads it from another place.
                store.preferences.edit().putBoolean("key_translate_fangda_mode", isChecked).commit();
                break;
            case 2:
                store.putBoolean("key_hide_background_mode", isChecked);
                // The background controls are enabled only while the switch is on.
                fragment.setBackgroundControlsEnabled(isChecked);
                fragment.displayResults();
                break;
            case 3:
                // Copying the source and copying the translation exclude each other.
                if (isChecked) {
                    // setChecked(false) notifies that switch's listener only if its state really
                    // changes; this switch's own value is stored afterwards.
                    fragment.binding.secondSwitch.setChecked(false);
                }
                mmkv.putBoolean("setting_auto_copy_source_state", isChecked);
                break;
            case 4:
                if (isChecked) {
                    fragment.binding.firstSwitch.setChecked(false);
                }
                mmkv.putBoolean("setting_auto_copy_translate_state", isChecked);
                break;
            case 5:
                mmkv.putBoolean("setting_text_background_state", isChecked);
                fragment.setTextBackgroundControlsEnabled(isChecked);
                fragment.displayResults();
                break;
            case 6:
                // Paragraph (one block) or per-line preview; each has its own cache.
                store.putBoolean("key_ocr_duanluo_line_mode", isChecked);
                fragment.displayResults();
                break;
            case 7:
                mmkv.putBoolean("setting_auto_text_background_and_color_state", isChecked);
                fragment.setStyleControlsEnabled(isChecked);
                fragment.displayResults();
                break;
            // Opcodes 8 and 9 have no case and, like any other unlisted value, fall to the
            // default.
            case 10:
                store.putBoolean("key_auto_close_mode", isChecked);
                // Unlike the preview switches, this one does not redraw the sample.
                fragment.setTextButtonsEnabled(isChecked);
                break;
            case 11:
                mmkv.putBoolean("setting_click_close_state", isChecked);
                break;
            case 12:
                mmkv.putBoolean("setting_Gesture_close_state", isChecked);
                break;
            case 13:
                mmkv.putBoolean("setting_Button_close_state", isChecked);
                // The icon is visible only while the switch is on.
                fragment.binding.fourthIcon.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                break;
            case 14:
                mmkv.putBoolean("setting_top_Button_close_state", isChecked);
                // The visibility here is inverted: the footer is hidden while the switch is on.
                fragment.binding.footerLayout.setVisibility(isChecked ? View.GONE : View.VISIBLE);
                break;
            case 15:
                mmkv.putBoolean("setting_uppercase_state", isChecked);
                fragment.displayResults();
                break;
            default:
                // Reached by opcodes 8, 9 and any value above 15 or below 0, so each of them
                // writes key_ocr_one_line_mode.
                store.putBoolean("key_ocr_one_line_mode", isChecked);
                fragment.displayResults();
                break;
        }
    }
}
