package unnamed;

import android.content.Context;

import com.mg.translation.translate.vo.AibitTranslateResult;

import io.reactivex.functions.Function;

/**
 * Error step of UndergroundTranslateProvider's single-text request: the failure becomes an
 * unsuccessful answer (70001 offline, 70003 failed; the latter also pauses the engine for a while).
 */
public final class SingleTranslateErrorMapper implements Function {
    public final Context context;
    public final int kind;

    public SingleTranslateErrorMapper(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        AibitTranslateResult result = new AibitTranslateResult();
        if (!TranslateUtils.isNetworkAvailable(context)) {
            result.setStatusCode(70001);
        } else {
            result.setStatusCode(70003);
            PreferenceStore2.getInstance(context).putLong(System.currentTimeMillis(), "UNDERGROUND_TRANSLATE_STATE");
        }
        return result;
    }
}
