package unnamed;

import android.text.TextUtils;

import com.mg.translation.translate.vo.AibitTranslateResult;
import com.mg.translation.translate.vo.BaseTranslateVO;

import io.reactivex.functions.Consumer;

/**
 * Success consumer of a single-text answer in the Aibit shape: kind 0 AibitTranslator (type 27),
 * kind 1 UndergroundTranslateProvider (type 30). An unsuccessful or empty answer hands the request to
 * the other providers.
 */
public final class TextSuccessConsumer implements Consumer {
    public final int kind;
    public final TranslationRouter owner;
    public final BaseTranslateVO request;
    public final TranslateEngineCallback callback;

    public TextSuccessConsumer(TranslationRouter owner, BaseTranslateVO request, TranslateEngineCallback callback, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final void accept(Object obj) {
        AibitTranslateResult result = (AibitTranslateResult) obj;
        android.content.Context context = kind == 0 ? ((AibitTranslator) owner).context : ((UndergroundTranslateProvider) owner).context;
        if (result == null || result.getStatusCode() != 0 || TextUtils.isEmpty(result.getTrans())) {
            owner.translateWithProviders(context, request, callback);
            return;
        }
        request.setTranslateResult(result.getTrans().trim());
        callback.onResult(request, kind == 0 ? 27 : 30, false);
    }
}
