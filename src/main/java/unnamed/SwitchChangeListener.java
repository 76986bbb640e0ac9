package unnamed;

import android.text.TextUtils;
import android.widget.CompoundButton;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.yurao.module.text.TextTranslationViewModel;

/**
 * Serves two switches: opcode 0 is the clipboard-monitor switch on QuickTriggersSettingsFragment,
 * any other opcode the AI toggle on TextTranslateFragment. The host must match, or the cast fails.
 */
public final class SwitchChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int opcode;
    public final BaseBindingFragment host;

    public SwitchChangeListener(BaseBindingFragment host, int opcode) {
        this.opcode = opcode;
        this.host = host;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int opcode = this.opcode;
        BaseBindingFragment host = this.host;
        if (opcode != 0) {
            TextTranslateFragment textTranslateFragment = (TextTranslateFragment)host;
            // While suppressToggle is set, switch changes are ignored entirely.
            if (textTranslateFragment.suppressToggle) {
                return;
            }
            // Turning AI on with no quota left shows the limit dialog and disables AI; aiEnabled
            // is not set to true.
            if (isChecked && !AiTranslationManager.getInstance().hasQuotaLeft(textTranslateFragment.requireContext())) {
                textTranslateFragment.showAiLimitDialog();
                textTranslateFragment.disableAi();
            } else {
                textTranslateFragment.aiEnabled = isChecked;
                TextTranslationViewModel textTranslationViewModel = textTranslateFragment.viewModel;
                if (textTranslationViewModel != null) {
                    textTranslationViewModel.setAiEnabled(isChecked);
                }
                if (!isChecked) {
                    textTranslateFragment.resetResults();
                } else {
                    TextTranslationViewModel textTranslationViewModel2 = textTranslateFragment.viewModel;
                    Boolean loading = null;
                    if (textTranslationViewModel2 != null) {
                        loading = (Boolean)textTranslationViewModel2.getIsLoading().getValue();
                    }
                    // No AI request is started while a translation is still loading.
                    if (loading != null && loading) {
                        return;
                    }
                    String resultText = textTranslateFragment.getResultText();
                    String inputText = textTranslateFragment.getInputText();
                    // Re-translation runs only when both input and result text are non-empty;
                    // either language may be null if never stored.
                    if (!(TextUtils.isEmpty(resultText) || TextUtils.isEmpty(inputText))) {
                        String sourceLanguage = PreferenceStore2.getInstance(textTranslateFragment.requireContext().getApplicationContext()).getString("text_source_country_language", null);
                        String targetLanguage = PreferenceStore2.getInstance(textTranslateFragment.requireContext().getApplicationContext()).getString("text_translate_country_language", null);
                        textTranslateFragment.translateWithAi(inputText, sourceLanguage, targetLanguage, null);
                    }
                }
            }
        } else {
            QuickTriggersSettingsFragment settingsFragment = (QuickTriggersSettingsFragment)host;
            // The preference is written before the event is posted, so receivers that read it see
            // the new value.
            PreferenceStore2.getInstance(settingsFragment.requireContext()).putBoolean("CLIPBOARD_MONITOR_ENABLED", isChecked);
            LiveEventBus.get("CLIPBOARD_MONITOR_VALUE_CHANGE", Boolean.class).post(Boolean.valueOf(isChecked));
        }
    }
}
