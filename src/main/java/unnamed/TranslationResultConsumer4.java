package unnamed;

import android.text.TextUtils;

import com.mg.translation.http.result.DeepSeekTranslationResult;
import com.mg.translation.translate.vo.AibitTranslateJsonResult;
import com.mg.translation.translate.vo.BaseTranslateVO;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Success consumer of two chains, chosen by kind. Kind 1: AibitTranslator's multi-line text sent
 * as a JSON batch; the translated lines are joined back with newlines (type 27). Kind 2:
 * DeepSeekTranslator's chat answer for the story mode; its TRANSLATION/CONTEXT sections go to the
 * listener as a TranslationOutcome.
 */
public final class TranslationResultConsumer4 implements Consumer {
    public final int kind;
    public final Object owner;
    public final BaseTranslateVO request;
    public final TranslateCallback6 callback;
    public final ImageRecognizer.ResultListener listener;
    public final String originalText;
    public final long timestamp;

    public TranslationResultConsumer4(AibitTranslator owner, BaseTranslateVO request, TranslateCallback6 callback, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.request = request;
        this.callback = callback;
        this.listener = null;
        this.originalText = null;
        this.timestamp = 0L;
    }

    public TranslationResultConsumer4(DeepSeekTranslator owner, ImageRecognizer.ResultListener listener, String originalText, long timestamp) {
        this.kind = 2;
        this.owner = owner;
        this.request = null;
        this.callback = null;
        this.listener = listener;
        this.originalText = originalText;
        this.timestamp = timestamp;
    }

    @Override
    public final void accept(Object obj) {
        if (kind == 2) {
            DeepSeekTranslator translator = (DeepSeekTranslator) owner;
            DeepSeekTranslationResult result = (DeepSeekTranslationResult) obj;
            String content = null;
            if (result != null && result.getChoices() != null && !result.getChoices().isEmpty()
                    && result.getChoices().get(0).getMessage() != null) {
                content = result.getChoices().get(0).getMessage().getContent();
            }
            if (TextUtils.isEmpty(content)) {
                listener.onResult(translator.createErrorOutcome(-5, timestamp, "Empty response"));
                return;
            }
            TranslationOutcome outcome = translator.createSuccessOutcome(timestamp);
            BaseOcrTranslator.fillResult(outcome, BaseOcrTranslator.parseResponse(content), content);
            // The text was sent by the caller, so it is the original even when the answer has no
            // ORIGINAL section; an unparsed answer is the translation as a whole.
            if (TextUtils.isEmpty(outcome.originalText)) outcome.originalText = originalText;
            if (TextUtils.isEmpty(outcome.translatedText)) outcome.translatedText = content.trim();
            outcome.isText = true;
            listener.onResult(outcome);
            return;
        }
        AibitTranslator aibit = (AibitTranslator) owner;
        AibitTranslateJsonResult result = (AibitTranslateJsonResult) obj;
        List<String> trans = result != null && result.isSuccess() ? result.getTrans() : null;
        if (trans == null || trans.isEmpty()) {
            aibit.translateWithProviders(aibit.context, request, callback);
            return;
        }
        request.setTranslateResult(TextUtils.join("\n", trans).trim());
        callback.onResult(request, 27, false);
    }
}
