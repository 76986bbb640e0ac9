package unnamed;

import android.text.TextUtils;

import com.mg.translation.http.result.GetAccessTokenResult;

import io.reactivex.functions.Function;

/**
 * Maps the Baidu AI OAuth answer (BaiduOcrTranslator, OcrTranslationTask): the answer JSON has no
 * success flag, so it is set from whether an access token came back.
 */
public final class TokenResponseMapper implements Function<GetAccessTokenResult, GetAccessTokenResult> {

    @Override
    public final GetAccessTokenResult apply(GetAccessTokenResult result) {
        result.setSuccess(!TextUtils.isEmpty(result.getAccessToken()));
        return result;
    }
}
