package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.mg.translation.ai.AiEngineType;
import com.mg.translation.ai.AiEnhancementManager;
import com.mg.translation.ai.AiEnhancementResult;
import com.mg.translation.http.result.DeepSeekTranslationResult;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives one AI engine's answer for AiEnhancementManager.translateWithEngines: a usable JSON
 * answer is delivered (and charges one use of the daily quota), anything else moves on to the
 * next engine of the list.
 */
public final class AiEngineResultObserver implements Observer<DeepSeekTranslationResult> {
    public final AiEnhancementManager manager;
    public final Context context;
    public final List engines;
    public final int index;
    public final String originalText;
    public final String sourceLanguageCode;
    public final String targetLanguageCode;
    public final String style;
    public final boolean simpleMode;
    public final AiEnhancementManager.AiTranslateCallback callback;
    public final AiEngineType engine;

    public AiEngineResultObserver(AiEnhancementManager manager, Context context, List engines, int index,
                                  String originalText, String sourceLanguageCode, String targetLanguageCode,
                                  String style, boolean simpleMode,
                                  AiEnhancementManager.AiTranslateCallback callback, AiEngineType engine) {
        this.manager = manager;
        this.context = context;
        this.engines = engines;
        this.index = index;
        this.originalText = originalText;
        this.sourceLanguageCode = sourceLanguageCode;
        this.targetLanguageCode = targetLanguageCode;
        this.style = style;
        this.simpleMode = simpleMode;
        this.callback = callback;
        this.engine = engine;
    }

    @Override
    public void onChanged(DeepSeekTranslationResult result) {
        AiEnhancementResult enhancementResult = parse(result);
        if (enhancementResult == null) {
            manager.translateWithEngines(context, engines, index + 1, originalText,
                    sourceLanguageCode, targetLanguageCode, style, simpleMode, callback);
            return;
        }
        AiEnhancementManager.consumeQuota(context);
        callback.onResult(enhancementResult);
    }

    /**
     * The model is told to answer with one JSON object (translated_text, grammar_fix,
     * context_explanation, alternatives); text around the object is ignored. Null when there is
     * no answer, no object or no translation.
     */
    public static AiEnhancementResult parse(DeepSeekTranslationResult result) {
        if (result == null || result.getChoices() == null || result.getChoices().isEmpty()
                || result.getChoices().get(0).getMessage() == null) {
            return null;
        }
        String content = result.getChoices().get(0).getMessage().getContent();
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        int start = content.indexOf('{');
        int end = content.lastIndexOf('}');
        if (start < 0 || end <= start) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(content.substring(start, end + 1));
            String translation = json.optString("translated_text", "");
            if (TextUtils.isEmpty(translation)) {
                return null;
            }
            AiEnhancementResult enhancementResult = new AiEnhancementResult();
            enhancementResult.success = true;
            enhancementResult.translation = translation;
            enhancementResult.grammarOptimization = json.optString("grammar_fix", "");
            enhancementResult.contextUnderstanding = json.optString("context_explanation", "");
            ArrayList<String> alternatives = new ArrayList<>();
            JSONArray array = json.optJSONArray("alternatives");
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    String alternative = array.optString(i, "");
                    if (!TextUtils.isEmpty(alternative)) {
                        alternatives.add(alternative);
                    }
                }
            }
            enhancementResult.alternatives = alternatives;
            return enhancementResult;
        } catch (Exception e) {
            return null;
        }
    }
}
