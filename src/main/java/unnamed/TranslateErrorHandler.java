/*
 * Builds a fallback result after a failed translation or server call, with the kind fixed at
 * construction choosing the result type. Kinds 0 and 1 ignore their input and use the stored
 * Context. Without a network they return a result with code 70001. With a network they return code
 * 70003 and store the current time under a preference key specific to that result type. Any other
 * kind turns a Throwable into an ApiResult error with code -1.
 */
package unnamed;

import android.content.Context;

import com.mg.translation.translate.vo.AibitTranslateResult;
import com.mg.translation.translate.vo.HeBingBingTranslateJsonResult;
import com.mg.yurao.data.ServerRepository;

import io.reactivex.functions.Function;

public final class TranslateErrorHandler implements Function {
    // public final fields
    public final int kind;

    public final Object target;

    // constructors
    public TranslateErrorHandler(Object targetClass, int actionKind) {
        super();
        this.kind = actionKind;
        this.target = targetClass;
    }

    // public methods
    @Override
    public final Object apply(Object obj) {
        int kind2 = this.kind;
        Object localTarget = this.target;
        switch (kind2) {
            case 0:
                Context context = (Context) localTarget;
                HeBingBingTranslateJsonResult heBingBingTranslateJsonResult = new HeBingBingTranslateJsonResult();
                // Network state is checked on each call, so the same handler can return either
                // code over time.
                if (!TranslateUtils.isNetworkAvailable(context)) {
                    heBingBingTranslateJsonResult.setCode(70001);
                } else {
                    heBingBingTranslateJsonResult.setCode(70003);
                    PreferenceStore2.getInstance(context).putLong(System.currentTimeMillis(), "AI_TRANSLATE_STATE");
                }
                return heBingBingTranslateJsonResult;

            case 1:
                Context context2 = (Context) localTarget;
                AibitTranslateResult aibitTranslateResult = new AibitTranslateResult();
                // Same split as kind 0, but the code goes to setStatusCode on an
                // AibitTranslateResult and the timestamp goes under its own key.
                if (!TranslateUtils.isNetworkAvailable(context2)) {
                    aibitTranslateResult.setStatusCode(70001);
                } else {
                    aibitTranslateResult.setStatusCode(70003);
                    PreferenceStore2.getInstance(context2).putLong(System.currentTimeMillis(), "AIBIT_TRANSLATE_STATE");
                }
                return aibitTranslateResult;

            default:
                // The input is cast to Throwable, so any other type throws ClassCastException.
                // ServerRepository.getInviteInfo's error: a failed result carrying the message.
                Throwable throwable = (Throwable) obj;
                // A null Throwable falls back to a fixed default message instead of throwing.
                return ServerRepository.ApiResult.error(-1, throwable != null ? throwable.getMessage() : "网络错误");
        }
    }
}
