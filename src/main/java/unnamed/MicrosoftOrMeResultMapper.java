/*
 * Maps translation results in an RxJava stream; mode 0 handles Microsoft text lists, and every
 * other mode handles MeTranslateHttpResult.
 */
package unnamed;

import com.mg.translation.http.result.MeTranslateHttpResult;
import com.mg.translation.translate.vo.MicrosoftTranslateResult;

import com.mg.base.http.exception.ServerException;

import io.reactivex.functions.Function;

import java.util.List;

public final class MicrosoftOrMeResultMapper implements Function {
    public final int mode;

    public MicrosoftOrMeResultMapper(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object apply(Object obj) {
        switch (mode) {
            case 0: {
                List translateTextList = (List) obj;
                // The returned size is ignored; a null list fails here with NullPointerException.
                translateTextList.size();
                MicrosoftTranslateResult result = new MicrosoftTranslateResult();
                result.setCode(200);
                // The result gets a copy of the list with code 200, so later changes to the
                // incoming list do not affect it.
                result.setResult(new java.util.ArrayList(translateTextList));
                return result;
            }
            default: {
                MeTranslateHttpResult httpResult = (MeTranslateHttpResult) obj;
                // A failed response is returned as a new result carrying the converted exception's
                // code and message, not thrown, so the stream keeps running. A successful response
                // passes through unchanged.
                if (!httpResult.isSuccess()) {
                    TranslateException translateException = ExceptionConverter.convert(
                            new ServerException(
                                    httpResult.getCode(),
                                    httpResult.getErrorMessage()
                            )
                    );
                    httpResult = new MeTranslateHttpResult();
                    httpResult.setCode(translateException.getCode());
                    httpResult.setErrorMessage(translateException.getMessage());
                }
                return httpResult;
            }
        }
    }
}
