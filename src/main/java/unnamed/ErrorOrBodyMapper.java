/*
 * RxJava mapper with two modes. It either wraps a raw response body's text in a NameHolder, or
 * turns a failure into a BaiduAiTranslateResult carrying the converted error code and message.
 */
package unnamed;

import com.mg.translation.http.result.BaiduAiTranslateResult;

import io.reactivex.functions.Function;

import java.io.IOException;

import okhttp3.ResponseBody;

public final class ErrorOrBodyMapper implements Function {
    // 0 wraps a response body; any other value turns a throwable into an error result.
    public final int mode;

    public ErrorOrBodyMapper(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object apply(Object input) throws IOException {
        switch (this.mode) {
            case 0:
                // string() reads the whole body into memory, so input must be an unread
                // ResponseBody; a read failure surfaces as IOException.
                return new NameHolder(((ResponseBody) input).string());

            default:
                TranslateException ex = ExceptionConverter.convert((Throwable) input);
                BaiduAiTranslateResult result = new BaiduAiTranslateResult();
                result.setErrorCode(ex.getErrorCode());
                result.setErrorMsg(ex.getMessage());
                return result;
        }
    }
}
