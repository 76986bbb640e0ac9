package unnamed;

import android.text.TextUtils;

import com.mg.translation.ai.AiEnhancementManager;
import com.mg.translation.ai.AiEnhancementResult;
import com.mg.yurao.R;
import com.mg.yurao.module.image.TextFragmentV4;

/**
 * Receives an AI translation for the text tab that asked for it. Kind 0: TextTranslateFragment
 * (AiTranslationManager gives a TextEntry); kind 3: TextFragmentV4 (AiEnhancementManager gives an
 * AiEnhancementResult). A reply to an older request than the screen's current one is dropped, and
 * a failed AI reply falls back to the plain engine so the user still gets a translation.
 */
public final class AiTranslateCallback implements AiTranslationManager.TranslateCallback, AiEnhancementManager.AiTranslateCallback {
    public final int kind;
    public final Object target;
    public final int requestId;
    public final String text;
    public final String sourceLang;
    public final String targetLang;
    /** The tone asked for (formal, casual, ...), or null for a plain AI translation. */
    public final String tone;

    public AiTranslateCallback(Object target, int requestId, String text, String sourceLang, String targetLang, String tone) {
        this(requestId, 0, target, text, sourceLang, targetLang, tone);
    }

    public AiTranslateCallback(int requestId, int kind, Object target, String text, String sourceLang, String targetLang, String tone) {
        this.kind = kind;
        this.target = target;
        this.requestId = requestId;
        this.text = text;
        this.sourceLang = sourceLang;
        this.targetLang = targetLang;
        this.tone = tone;
    }

    @Override
    public final void onResult(TextEntry result) {
        TextTranslateFragment fragment = (TextTranslateFragment) target;
        if (requestId != fragment.requestId || !fragment.isAdded() || fragment.getContext() == null) return;
        if (fragment.viewModel != null) fragment.viewModel.setLoading(false);
        if (result == null || TextUtils.isEmpty(result.title)) {
            // Every provider failed: the engine result is better than nothing.
            fragment.translateWithEngine(text, sourceLang, targetLang);
            return;
        }
        String translated = IntentHelper.maskSensitiveWords(result.title);
        fragment.setResultText(translated);
        if (fragment.viewModel != null) {
            boolean hasTags = result.tags != null && !result.tags.isEmpty();
            fragment.viewModel.setAiResultsVisible(true);
            fragment.viewModel.setGrammarFix(!TextUtils.isEmpty(result.summary), result.summary);
            fragment.viewModel.setContextSection(!TextUtils.isEmpty(result.link), result.link);
            fragment.viewModel.setAlternativesSection(hasTags, fragment.getString(R.string.alternative_expressions));
        }
        fragment.saveToHistory(text, translated, sourceLang, targetLang, true, tone, result);
        fragment.refreshAiUsage();
        fragment.showVipPaywall();
    }

    @Override
    public final void onResult(AiEnhancementResult result) {
        TextFragmentV4 fragment = (TextFragmentV4) target;
        if (requestId != fragment.requestCounter || !fragment.isAdded() || fragment.getContext() == null) return;
        if (fragment.viewModel != null) fragment.viewModel.setLoading(false);
        if (result == null || !result.success || TextUtils.isEmpty(result.translation)) {
            fragment.translatePlain(text, sourceLang, targetLang);
            return;
        }
        fragment.setOutputText(result.translation);
        if (fragment.viewModel != null) {
            boolean hasAlternatives = result.alternatives != null && !result.alternatives.isEmpty();
            fragment.viewModel.setAiResultsVisible(true);
            fragment.viewModel.setGrammarFix(!TextUtils.isEmpty(result.grammarOptimization), result.grammarOptimization);
            fragment.viewModel.setContextSection(!TextUtils.isEmpty(result.contextUnderstanding), result.contextUnderstanding);
            fragment.viewModel.setAlternativesSection(hasAlternatives, fragment.getString(R.string.alternative_expressions));
        }
        fragment.saveHistory(text, result.translation, sourceLang, targetLang, true, tone, result);
        fragment.refreshAiUsage();
    }
}
