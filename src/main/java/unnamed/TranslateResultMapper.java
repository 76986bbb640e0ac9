/*
 * RxJava mapper with two roles: kind 0 hands a response to ServerRepository's user info mapping,
 * and other kinds turn an error into a MixerBox translate result whose code depends on whether the
 * network is available.
 */
package unnamed;

import android.content.Context;

import com.mg.translation.http.result.MixerBoxTranslateHttpResult;
import com.mg.yurao.data.ServerRepository;

import io.reactivex.functions.Function;

public final class TranslateResultMapper implements Function {
    public final int kind;
    public final Object target;

    public TranslateResultMapper(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object input) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                return ServerRepository.mapGetUserInfoResult((ServerRepository) target, (ApiResponse) input);
            default:
                // Here the target must be a Context and the input a Throwable, though the error
                // itself is not read.
                Context context = (Context) target;
                Throwable error = (Throwable) input;
                MixerBoxTranslateHttpResult mixerBoxTranslateHttpResult = new MixerBoxTranslateHttpResult();
                if (TranslateUtils.isNetworkAvailable(context)) {
                    mixerBoxTranslateHttpResult.setCode(70003);
                    // The current time is stored under "MIXERBOX_TRANSLATE_STATE" only when the
                    // network is present; a failure while offline leaves it untouched.
                    PreferenceStore2.getInstance(context).putLong(System.currentTimeMillis(), "MIXERBOX_TRANSLATE_STATE");
                } else {
                    mixerBoxTranslateHttpResult.setCode(70001);
                }
                return mixerBoxTranslateHttpResult;
        }
    }
}
