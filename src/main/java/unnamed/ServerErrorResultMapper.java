/*
 * Normalizes translation HTTP results so that failures carry the app's own error code and message.
 * A successful result passes through unchanged. A failed one is wrapped in a ServerException and
 * converted by ExceptionConverter into a TranslateException. Its code and message are then copied
 * into a fresh result of the same type, which replaces the original.
 */
package unnamed;

import com.mg.translation.http.result.BaiduAiTranslateResult;
import com.mg.translation.http.result.MeTranslateHttpResult;

import com.mg.base.http.exception.ServerException;

import io.reactivex.functions.Function;

import java.io.IOException;


/**
 * type 1 checks a BaiduAiTranslateResult, and
 * any other value checks a MeTranslateHttpResult.
 */
public final class ServerErrorResultMapper implements Function {
    /**
     * Fixed at construction, it picks the result class the untyped input is cast to, so a
     * mismatched input throws ClassCastException.
     */
    public final int  type;

    public ServerErrorResultMapper(int i) {
        this.type = i;
    }

    @Override
    public final Object apply(Object obj) throws IOException {
        switch (this.type) {
            // Type 0 (a raw token body wrapped in a token class that exists nowhere here) is cut:
            // nothing maps with it.
            case 1:
                BaiduAiTranslateResult baiduAiTranslateResult = (BaiduAiTranslateResult)obj;
                if (!baiduAiTranslateResult.isSuccess()) {
                    TranslateException th = ExceptionConverter.convert(new ServerException(baiduAiTranslateResult.getErrorCode(),baiduAiTranslateResult.getErrorMsg()));
                    // The replacement carries only the converted code and message; any other data
                    // in the failed result is not copied.
                    BaiduAiTranslateResult baiduAiTranslateHttpResult = new BaiduAiTranslateResult();
                    baiduAiTranslateHttpResult.setErrorCode(th.getCode());
                    baiduAiTranslateHttpResult.setErrorMsg(th.getMessage());
                    baiduAiTranslateResult = baiduAiTranslateHttpResult;
                }
                return baiduAiTranslateResult;
            default:
                MeTranslateHttpResult meTranslateHttpResult = (MeTranslateHttpResult)obj;
                if (!meTranslateHttpResult.isSuccess()) {
                    TranslateException th = ExceptionConverter.convert(new ServerException(meTranslateHttpResult.getCode(),meTranslateHttpResult.getErrorMessage()));
                    MeTranslateHttpResult errorResult = new MeTranslateHttpResult();
                    errorResult.setCode(th.getCode());
                    errorResult.setErrorMessage(th.getMessage());
                    meTranslateHttpResult = errorResult;
                }
                return meTranslateHttpResult;

        }
    }
}
