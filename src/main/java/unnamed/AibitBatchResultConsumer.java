package unnamed;

import android.text.TextUtils;

import com.mg.translation.translate.vo.AibitTranslateJsonResult;
import com.mg.translation.translate.vo.BaseTranslateVO;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Success consumer of AibitTranslator's multi-line text sent as a JSON batch (kind 1); the
 * translated lines are joined back with newlines (type 27).
 */
public final class AibitBatchResultConsumer implements Consumer {
    public final int kind;
    public final Object owner;
    public final BaseTranslateVO request;
    public final TranslateEngineCallback callback;

    public AibitBatchResultConsumer(AibitTranslator owner, BaseTranslateVO request, TranslateEngineCallback callback, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final void accept(Object obj) {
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
