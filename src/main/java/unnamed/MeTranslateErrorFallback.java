package unnamed;

import com.mg.translation.http.result.MeTranslateHttpResult;

import io.reactivex.functions.Function;

/**
 * Error step of MeTranslator's requests: a failed request becomes an unsuccessful result carrying
 * the converted code and message, so the result consumer blocks the provider and falls back.
 */
public final class MeTranslateErrorFallback implements Function<Throwable, MeTranslateHttpResult> {

    @Override
    public final MeTranslateHttpResult apply(Throwable throwable) {
        TranslateException converted = ExceptionConverter.convert(throwable);
        MeTranslateHttpResult result = new MeTranslateHttpResult();
        result.setCode(converted.getCode());
        result.setErrorMessage(converted.getMessage());
        return result;
    }
}
