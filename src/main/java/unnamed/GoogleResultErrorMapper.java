/*
 * Turns an error from a translate request into a new result object that carries a numeric code,
 * which is returned as a value instead of the throwable.
 */
package unnamed;

import android.content.Context;

import com.mg.translation.translate.vo.GoogleTranslateResult;

import io.reactivex.functions.Function;

import retrofit2.HttpException;

public final class GoogleResultErrorMapper implements Function {
    public final Context context;

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        Throwable throwable = (Throwable) obj;
        GoogleTranslateResult googleTranslateResult = new GoogleTranslateResult();
        // Connectivity is checked first, so with no network the code is 70001 even for an
        // HttpException; 70002 is set only for HTTP errors while online, and 70003 for every other
        // error.
        if (!TranslateUtils.isNetworkAvailable(context)) {
            googleTranslateResult.setCode(70001);
        } else if (throwable instanceof HttpException) {
            throwable.getMessage();
            googleTranslateResult.setCode(70002);
        } else {
            googleTranslateResult.setCode(70003);
        }
        return googleTranslateResult;
    }

    public GoogleResultErrorMapper(Context context) {
        this.context = context;
    }
}
