/*
 * Maps an error to a fallback value for an RxJava Function. Kind 0 passes the repository and error
 * to ServerRepository. Other kinds use source as a Context and build a PlusTranslateResult from
 * the network state, whatever the throwable holds.
 */
package unnamed;

import android.content.Context;

import com.mg.translation.translate.vo.PlusTranslateResult;
import com.mg.yurao.data.ServerRepository;

import io.reactivex.functions.Function;

public final class TranslateErrorFallback implements Function {
    public final int kind;
    public final Object source;

    public TranslateErrorFallback(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object apply(Object error) {
        switch (kind) {
            case 0:
                return ServerRepository.mapSubmitFeedbackError((ServerRepository) source, (Throwable) error);
            default: {
                Context appContext = (Context) source;
                Throwable throwable = (Throwable) error;
                PlusTranslateResult result = new PlusTranslateResult();
                if (!TranslateUtils.isNetworkAvailable(appContext)) {
                    // With no network the code is 70001; with a network it is 70003, and the
                    // current time in milliseconds is stored under WEBSITE_PLUS_TRANSLATE_STATE.
                    result.setCode(70001);
                } else {
                    result.setCode(70003);
                    PreferenceStore.getInstance(appContext).putLong(System.currentTimeMillis(), "WEBSITE_PLUS_TRANSLATE_STATE");
                }
                return result;
            }
        }
    }
}
