package com.mg.yurao.module.text;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.mg.yurao.R;

/**
 * State of the text translation screen (TextTranslateFragment, TextFragmentV4), read by their
 * bindings. The fragments write through the setters; the bindings observe the getters.
 */
public class TextTranslationViewModel extends AndroidViewModel {

    public final MutableLiveData<String> inputText = new MutableLiveData<>("");
    public final MutableLiveData<String> outputText = new MutableLiveData<>("");
    public final MutableLiveData<String> charCountText = new MutableLiveData<>("0");
    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> errorVisible = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> aiEnabled = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> aiResultsVisible = new MutableLiveData<>(false);
    public final MutableLiveData<String> aiUsageText = new MutableLiveData<>("");
    public final MutableLiveData<Boolean> grammarFixVisible = new MutableLiveData<>(false);
    public final MutableLiveData<String> grammarFixText = new MutableLiveData<>("");
    public final MutableLiveData<Boolean> contextSectionVisible = new MutableLiveData<>(false);
    public final MutableLiveData<String> contextText = new MutableLiveData<>("");
    public final MutableLiveData<Boolean> alternativesSectionVisible = new MutableLiveData<>(false);
    public final MutableLiveData<String> alternativesLabel = new MutableLiveData<>("");
    public final MutableLiveData<String> sourceLanguage = new MutableLiveData<>("");
    public final MutableLiveData<String> sourceLanguageCode = new MutableLiveData<>("");
    public final MutableLiveData<String> targetLanguage = new MutableLiveData<>("");
    public final MutableLiveData<String> targetLanguageCode = new MutableLiveData<>("");
    public final MutableLiveData<String> engineName = new MutableLiveData<>("");
    public final MutableLiveData<String> historyCountText = new MutableLiveData<>("");

    // FragmentTextV4Binding reads the same values under its own names (by the views they feed).
    public final MutableLiveData<Boolean> isAiEnabled = alternativesSectionVisible;
    public final MutableLiveData<Boolean> isTranslating = isLoading;
    public final MutableLiveData<String> translationResult = grammarFixText;
    public final MutableLiveData<Boolean> showAlternatives = aiResultsVisible;
    public final MutableLiveData<Boolean> showExtraInfo = grammarFixVisible;
    public final MutableLiveData<String> inputHint = outputText;
    public final MutableLiveData<String> sourceLanguageHint = aiUsageText;
    public final MutableLiveData<String> detectedLanguage = alternativesLabel;
    public final MutableLiveData<String> inputTextColor = engineName;
    public final MutableLiveData<String> placeholderColor = contextText;
    public final MutableLiveData<Boolean> sourceLanguageHintColor = contextSectionVisible;
    public final MutableLiveData<String> targetLanguageBackground = historyCountText;
    public final MutableLiveData<String> targetLanguageName = charCountText;

    public TextTranslationViewModel(Application application) {
        super(application);
        alternativesLabel.setValue(application.getString(R.string.alternative_expressions));
    }

    public LiveData<String> getOutputText() { return outputText; }
    public LiveData<String> getCharCountText() { return charCountText; }
    public LiveData<Boolean> getIsLoading() { return isLoading; }
    public LiveData<Boolean> getErrorVisible() { return errorVisible; }
    public LiveData<Boolean> getAiResultsVisible() { return aiResultsVisible; }
    public LiveData<String> getAiUsageText() { return aiUsageText; }
    public LiveData<Boolean> getGrammarFixVisible() { return grammarFixVisible; }
    public LiveData<String> getGrammarFixText() { return grammarFixText; }
    public LiveData<Boolean> getContextSectionVisible() { return contextSectionVisible; }
    public LiveData<String> getContextText() { return contextText; }
    public LiveData<Boolean> getAlternativesSectionVisible() { return alternativesSectionVisible; }
    public LiveData<String> getAlternativesLabel() { return alternativesLabel; }
    public LiveData<String> getSourceLanguage() { return sourceLanguage; }
    public LiveData<String> getTargetLanguage() { return targetLanguage; }
    public LiveData<String> getEngineName() { return engineName; }
    public LiveData<String> getHistoryCountText() { return historyCountText; }

    /** The input's length is shown beside it, so it follows every change of the text. */
    public void setInputText(String text) {
        String value = text != null ? text : "";
        inputText.setValue(value);
        charCountText.setValue(String.valueOf(value.length()));
    }

    /** A new result replaces an earlier error. */
    public void setOutputText(String text) {
        outputText.setValue(text != null ? text : "");
        errorVisible.setValue(false);
    }

    public void setLoading(boolean loading) {
        isLoading.setValue(loading);
    }

    public void setAiEnabled(boolean enabled) {
        aiEnabled.setValue(enabled);
    }

    public void setAiResultsVisible(boolean visible) {
        aiResultsVisible.setValue(visible);
    }

    public void setGrammarFix(boolean visible, String text) {
        grammarFixVisible.setValue(visible);
        grammarFixText.setValue(text != null ? text : "");
    }

    public void setContextSection(boolean visible, String text) {
        contextSectionVisible.setValue(visible);
        contextText.setValue(text != null ? text : "");
    }

    public void setAlternativesSection(boolean visible, String label) {
        alternativesSectionVisible.setValue(visible);
        alternativesLabel.setValue(label != null ? label : "");
    }

    public void setSourceLanguage(String name, String code) {
        sourceLanguage.setValue(name);
        sourceLanguageCode.setValue(code != null ? code : "");
    }

    public void setTargetLanguage(String name, String code) {
        targetLanguage.setValue(name);
        targetLanguageCode.setValue(code != null ? code : "");
    }

    public void setEngineName(String name) {
        engineName.setValue(name);
    }

    public void setAiUsage(int remaining, int limit) {
        aiUsageText.setValue(getApplication().getString(R.string.ai_usage_remaining_format, remaining, limit));
    }

    /** VIP users have no daily AI limit. */
    public void setAiUsageUnlimited() {
        aiUsageText.setValue(getApplication().getString(R.string.ai_usage_unlimited));
    }

    public void setHistoryCount(int count) {
        historyCountText.setValue(getApplication().getString(R.string.history_count_format, count));
    }

    /** Clears the result and every AI panel; the input stays. */
    public void clearOutput() {
        setOutputText("");
        aiResultsVisible.setValue(false);
        grammarFixVisible.setValue(false);
        grammarFixText.setValue("");
        contextSectionVisible.setValue(false);
        contextText.setValue("");
        alternativesSectionVisible.setValue(false);
    }
}
