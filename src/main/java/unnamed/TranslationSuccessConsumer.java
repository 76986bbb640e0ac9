package unnamed;

import com.mg.translation.ai.AiEngineType;

import android.content.Context;
import android.text.TextUtils;

import com.mg.translation.http.result.DeepSeekMessageResult;
import com.mg.translation.http.result.DeepSeekTranslationResult;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Answer of one AI provider for AiTranslationManager.tryTranslate (TranslationTask). The model
 * was told to answer one JSON object: translated_text, grammar_fix, context_explanation and
 * alternatives; they become the TextEntry's title, summary, link and tags. An error answer, an
 * empty one or one that is no such object gives the credit back and tries the next provider, as
 * RetryConsumer does for a failed request.
 */
public final class TranslationSuccessConsumer implements Consumer {
    public final AiTranslationManager manager;
    public final AiTranslationManager.QuotaResult quotaResult;
    public final Context context;
    public final List items;
    public final int attempt;
    public final String sourceText;
    public final String sourceLang;
    public final String targetLang;
    public final String tone;
    public final boolean inlineMode;
    public final AiTranslationManager.TranslateCallback callback;
    public final AiEngineType engine;

    public TranslationSuccessConsumer(AiTranslationManager manager, AiTranslationManager.QuotaResult quotaResult, Context context,
                                      List items, int attempt, String sourceText, String sourceLang, String targetLang, String tone,
                                      boolean inlineMode, AiTranslationManager.TranslateCallback callback, AiEngineType engine) {
        this.manager = manager;
        this.quotaResult = quotaResult;
        this.context = context;
        this.items = items;
        this.attempt = attempt;
        this.sourceText = sourceText;
        this.sourceLang = sourceLang;
        this.targetLang = targetLang;
        this.tone = tone;
        this.inlineMode = inlineMode;
        this.callback = callback;
        this.engine = engine;
    }

    @Override
    public final void accept(Object obj) {
        TextEntry entry = parse(obj);
        if (entry == null) {
            manager.refundQuota(quotaResult);
            manager.tryTranslate(context, items, attempt + 1, sourceText, sourceLang, targetLang, tone, inlineMode, callback);
            return;
        }
        // The credit stays spent; the manager marks the result handled
        manager.notifyQuotaApproaching(quotaResult);
        callback.onResult(entry);
    }

    /** The entry for an answer, or null when the answer holds no translation. */
    public final TextEntry parse(Object obj) {
        if (!(obj instanceof DeepSeekTranslationResult)) {
            return null;
        }
        DeepSeekTranslationResult result = (DeepSeekTranslationResult) obj;
        // The error mappers set 70001 (offline) or 70003; a real answer keeps 0
        if (result.getCode() != 0 || result.getChoices() == null || result.getChoices().isEmpty()
                || result.getChoices().get(0) == null) {
            return null;
        }
        DeepSeekMessageResult message = result.getChoices().get(0).getMessage();
        if (message == null || TextUtils.isEmpty(message.getContent())) {
            return null;
        }
        String content = message.getContent().trim();
        // Some models wrap the object in a ```json fence in spite of the prompt
        int start = content.indexOf('{');
        int end = content.lastIndexOf('}');
        if (start < 0 || end <= start) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(content.substring(start, end + 1));
            String translated = json.optString("translated_text", "");
            if (TextUtils.isEmpty(translated)) {
                return null;
            }
            TextEntry entry = new TextEntry();
            entry.id = engine != null ? engine.name() : null;
            entry.title = translated;
            entry.summary = json.optString("grammar_fix", "");
            entry.link = json.optString("context_explanation", "");
            JSONArray alternatives = json.optJSONArray("alternatives");
            if (alternatives != null && alternatives.length() > 0) {
                ArrayList<String> tags = new ArrayList<>();
                for (int i = 0; i < alternatives.length(); i++) {
                    String alternative = alternatives.optString(i, "");
                    if (!TextUtils.isEmpty(alternative)) {
                        tags.add(alternative);
                    }
                }
                entry.tags = tags;
            }
            entry.pinned = true;
            return entry;
        } catch (Exception e) {
            return null;
        }
    }
}
