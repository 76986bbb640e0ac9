package unnamed;

import com.mg.translation.http.result.BaiduAiTranslateResult;
import com.mg.translation.http.result.MeTranslateHttpResult;

import com.mg.base.http.exception.ServerException;

import io.reactivex.functions.Function;

import java.io.IOException;

import okhttp3.ResponseBody;

/**
 * type 0 turns a ResponseBody into a TokenResponse. type 1 checks a BaiduAiTranslateResult, and
 * any other value checks a MeTranslateHttpResult.
 */
public final class ResultMapper2 implements Function {
    public final int  type;

    public ResultMapper2(int i) {
        this.type = i;
    }

    @Override
    public final Object apply(Object obj) throws IOException {
        switch (this.type) {
            case 0:
                // string() reads the whole body, which can be consumed only once, and may throw
                // IOException.
                String str = ((ResponseBody) obj).string();
                return new TokenResponse(str);
            case 1:
                BaiduAiTranslateResult baiduAiTranslateResult = (BaiduAiTranslateResult)obj;
                if (!baiduAiTranslateResult.isSuccess()) {
                    // A failed result is not thrown. A fresh result takes its place, carrying the
                    // code and message of the converted exception, so downstream receives a value.
                    TranslateException th = ExceptionConverter.convert(new ServerException(baiduAiTranslateResult.getErrorCode(),baiduAiTranslateResult.getErrorMsg()));
                    BaiduAiTranslateResult baiduAiTranslateHttpResult = new BaiduAiTranslateResult();
                    baiduAiTranslateHttpResult.setErrorCode(th.getCode());
                    baiduAiTranslateHttpResult.setErrorMsg(th.getMessage());
                    baiduAiTranslateResult = baiduAiTranslateHttpResult;
                }
                return baiduAiTranslateResult;
            default:
                MeTranslateHttpResult meTranslateHttpResult = (MeTranslateHttpResult)obj;
                if (!meTranslateHttpResult.isSuccess()) {
                    // This works like case 1: the error becomes a replacement result, not an
                    // exception.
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
