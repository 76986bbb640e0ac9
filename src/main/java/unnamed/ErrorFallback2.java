package unnamed;

import android.content.Context;

import com.mg.translation.translate.vo.GoogleTranslateResult;
import com.mg.yurao.data.ServerRepository;

import io.reactivex.functions.Function;

/**
 * Error step of two request chains, chosen by op. Op 0: ServerRepository.getUserInfo, the failure
 * becomes an error result. Op 1: GoogleTranslator's google-translator9 request, the failure
 * becomes an unsuccessful answer (70001 offline, 70003 failed; the latter also pauses the engine).
 */
public final class ErrorFallback2 implements Function {
    public final int op;
    public final Object target;

    public ErrorFallback2(ServerRepository target, int op) {
        this.target = target;
        this.op = op;
    }

    public ErrorFallback2(Context target, int op) {
        this.target = target;
        this.op = op;
    }

    @Override
    public final Object apply(Object value) throws Exception {
        if (op == 0) {
            return ((ServerRepository) target).handleGetUserInfoError((Throwable) value);
        }
        Context context = (Context) target;
        GoogleTranslateResult result = new GoogleTranslateResult();
        if (!TranslateUtils.isNetworkAvailable(context)) {
            result.setCode(70001);
        } else {
            result.setCode(70003);
            PreferenceStore2.getInstance(context).putLong(System.currentTimeMillis(), "IRCTCAPI_TRANSLATE_STATE");
        }
        return result;
    }
}
