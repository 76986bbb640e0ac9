/*
 * RxJava Function that turns a failure into a fallback value chosen by kind. Kind 0 passes the
 * Throwable to ServerRepository's invite-code error mapper. Every other kind treats target as a
 * Context, stamps the current time under a provider-specific preference key when the network is
 * available, and returns a new, empty result object for that provider.
 */
package unnamed;

import android.content.Context;

import com.mg.translation.http.result.DeepSeekTranslationResult;
import com.mg.yurao.data.ServerRepository;

import io.reactivex.functions.Function;

public final class ErrorResultMapper implements Function {
    public final int kind;

    /**
     * Its type depends on kind: a ServerRepository for kind 0 and a Context for every other kind;
     * a mismatch throws ClassCastException in apply.
     */
    public final Object target;

    /** Kind 2: the error step of JustMobiTranslator's request. */
    public ErrorResultMapper(Context context) {
        this(context, 2);
    }

    public ErrorResultMapper(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object value) {
        switch(this.kind) {
            case 0: {
                // The value must be a Throwable for this kind, or the cast throws
                // ClassCastException.
                return ServerRepository.mapCheckInviteCodeError(((ServerRepository)this.target), ((Throwable)value));
            }
            case 2: {
                // JustMobiTranslator's translate-all-languages call: an empty answer (not
                // successful) sends the text on to the other providers.
                Context context = (Context) this.target;
                // The timestamp is written only when the network is available, so an offline
                // failure leaves the stored JUSTMOBI_TRANSLATE_STATE value unchanged.
                if (TranslateUtils.isNetworkAvailable(context)) {
                    PreferenceStore2.getInstance(context).putLong(System.currentTimeMillis(), "JUSTMOBI_TRANSLATE_STATE");
                }
                return new com.mg.translation.translate.vo.JustMobiTranslateResult();
            }
            default: {
                Context context = (Context) this.target;
                DeepSeekTranslationResult result = new DeepSeekTranslationResult();
                // Holds the network check: offline yields code 70001, while online yields 70003
                // and stamps ZHIPU_TRANSLATE_STATE with the current time.
                boolean isDeviceRegistered = TranslateUtils.isNetworkAvailable(context);
                if(!isDeviceRegistered) {
                    result.setCode(70001);
                } else {
                    result.setCode(70003);

                    PreferenceStore2.getInstance(context).putLong(System.currentTimeMillis(), "ZHIPU_TRANSLATE_STATE");
                }

                return result;
            }
        }
    }
}
