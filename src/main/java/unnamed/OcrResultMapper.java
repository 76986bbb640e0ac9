/*
 * One function with two jobs, chosen by kind: kind 0 turns a throwable into an OCR result that
 * carries the converted error message and error code, and any other kind reads a response body
 * fully as a string and wraps it in a holder.
 */
package unnamed;

import com.mg.translation.http.result.YoudaoOcrResult;

import io.reactivex.functions.Function;

import java.io.IOException;

import okhttp3.ResponseBody;

public final class OcrResultMapper implements Function {

    public final int kind;

    public OcrResultMapper(int i) {
        this.kind = i;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) throws IOException {
        switch (this.kind) {
            case 0:
                TranslateException exception = ExceptionConverter.convert((Throwable) obj);
                YoudaoOcrResult youdaoOcrResult = new YoudaoOcrResult();
                youdaoOcrResult.setErrorMessage(exception.getMessage());
                youdaoOcrResult.setErrorCode(exception.getErrorCode());
                return youdaoOcrResult;
            default:
                // string() reads the whole body into memory and can throw IOException, which apply
                // declares.
                return new NameHolder(((ResponseBody) obj).string());
        }
    }
}
