/*
 * Receives a DeepSeek translation response as an RxJava consumer. When the response holds usable
 * text, the trimmed text is stored on the translation object, the quota result goes to
 * TranslationRouter.submitRequest, and the callback gets the success report. Every other outcome
 * calls the task's handleTranslateFailure with the context and the same three captured objects.
 * The task, translation object, callback and quota result are fixed at construction and used for
 * every response this consumer receives.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.mg.translation.http.result.DeepSeekMessageResult;
import com.mg.translation.http.result.DeepSeekTranslationResult;
import com.mg.translation.translate.vo.BaseTranslateVO;

import io.reactivex.functions.Consumer;

import java.util.List;

// Handles a DeepSeek translation result, falling back when it carries no usable text.
public final class ZhipuTranslateResultConsumer implements Consumer {
    /**
     * Supplies the context for both paths and the failure handler for every rejected response.
     */
    public final SingleTranslateTask translator;
    public final BaseTranslateVO translateVo;
    public final TranslateEngineCallback resultHandler;
    public final AiTranslationManager.QuotaResult callback;

    public ZhipuTranslateResultConsumer(SingleTranslateTask translator, BaseTranslateVO baseTranslateVO, TranslateEngineCallback translateEngineCallback, AiTranslationManager.QuotaResult quotaResult) {
        this.translator = translator;
        this.translateVo = baseTranslateVO;
        this.resultHandler = translateEngineCallback;
        this.callback = quotaResult;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        final DeepSeekTranslationResult deepSeekTranslationResult = (DeepSeekTranslationResult) obj;
        final SingleTranslateTask singleTranslateTask = this.translator;
        final Context context = singleTranslateTask.context;
        final BaseTranslateVO baseTranslateVO = this.translateVo;
        final TranslateEngineCallback translateEngineCallback = this.resultHandler;
        final AiTranslationManager.QuotaResult quotaResult = this.callback;
        // Success needs a non-null response whose code is 0; a null response or any other code
        // goes straight to the failure call at the end.
        if (deepSeekTranslationResult != null && deepSeekTranslationResult.getCode() == 0) {
            List<DeepSeekTranslationResult.DeepSeekChoices> choices = deepSeekTranslationResult.getChoices();
            // Only the first choice is read; a null or empty list or a null first entry counts as
            // failure.
            if (choices != null && !choices.isEmpty() && choices.get(0) != null) {
                DeepSeekMessageResult message = choices.get(0).getMessage();
                // TextUtils.isEmpty treats null and zero-length content as missing;
                // whitespace-only content passes and is stored as an empty string after trim.
                if (message != null && !TextUtils.isEmpty(message.getContent())) {
                    baseTranslateVO.setTranslateResult(message.getContent().trim());
                    // The quota result is handed on before the callback hears of success, and only
                    // on this path.
                    TranslationRouter.submitRequest(quotaResult);
                    translateEngineCallback.onResult(baseTranslateVO, 47, false);
                    return;
                }
                // The three failure calls cover a bad message, bad choices and a bad response, and
                // none of them sets the translation result.
                singleTranslateTask.handleTranslateFailure(context, baseTranslateVO, translateEngineCallback, quotaResult);
                return;
            }
            singleTranslateTask.handleTranslateFailure(context, baseTranslateVO, translateEngineCallback, quotaResult);
            return;
        }
        singleTranslateTask.handleTranslateFailure(context, baseTranslateVO, translateEngineCallback, quotaResult);
    }
}
