package unnamed;

import android.content.Context;

import com.mg.translation.http.result.SpaceHttpResult;
import com.mg.translation.translate.vo.HeBingBingTranslateResult;

import io.reactivex.functions.Function;

/**
 * onErrorReturn step that turns a failed request into a failed answer, so the success consumer
 * takes its fallback path. Kind 0: OCR.space (OcrRequestObserver), no target; kind 1: ai-translate
 * for one text (HeBingBingTranslateHandler), target the Context.
 */
public final class ErrorReturnFunction implements Function {
    public final int kind;
    public final Object target;

    public ErrorReturnFunction(int kind) {
        this(null, kind);
    }

    public ErrorReturnFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0: {
                // Exit code 4 is read as a failed parse, which hands the image to the fallback engine.
                SpaceHttpResult result = new SpaceHttpResult();
                result.setOCRExitCode(4);
                result.setErrorDetails(obj instanceof Throwable ? ((Throwable) obj).getMessage() : null);
                return result;
            }
            default: {
                Context context = (Context) this.target;
                HeBingBingTranslateResult result = new HeBingBingTranslateResult();
                // 70001 without network, 70003 otherwise; only the latter marks the service as failing.
                if (!TranslateUtils.isNetworkAvailable(context)) {
                    result.setCode(70001);
                } else {
                    result.setCode(70003);
                    PreferenceStore2.getInstance(context).putLong(System.currentTimeMillis(), "AI_TRANSLATE_STATE");
                }
                return result;
            }
        }
    }
}
