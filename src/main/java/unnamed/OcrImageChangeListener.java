/*
 * On each new image string, builds a Youdao OCR request and sends it. The request is signed with
 * SHA-256 over appKey, a shortened image, salt, curtime and appSecret. The call runs on the io
 * scheduler, and its result reaches the consumers on the Android main thread. An empty image
 * reports error 4002 and hands the job to youdaoOcr.dispatchOcr instead of sending a request.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.mg.translation.http.req.YoudaoOcrReq;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.ocr.vo.BaseOcrVO;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public final class OcrImageChangeListener implements ValueObserver {
    public final YoudaoOcr youdaoOcr;
    public final BaseOcrVO ocrVO;
    public final StatusCallback callback;
    public final String appKey;
    public final String appSecret;
    public final LanguageVO language;

    public OcrImageChangeListener(YoudaoOcr youdaoOcr, BaseOcrVO baseOcrVO, StatusCallback statusCallback, String appKey, String appSecret, LanguageVO languageVO) {
        this.youdaoOcr = youdaoOcr;
        this.ocrVO = baseOcrVO;
        this.callback = statusCallback;
        this.appKey = appKey;
        this.appSecret = appSecret;
        this.language = languageVO;
    }

    @Override // unnamed.ValueObserver
    public final void onChanged(Object obj) {
        String str = (String) obj;
        YoudaoOcr youdaoOcr = this.youdaoOcr;
        Context context = youdaoOcr.context;
        BaseOcrVO baseOcrVO = this.ocrVO;
        StatusCallback statusCallback = this.callback;
        // Covers both null and "" because TextUtils.isEmpty treats them alike.
        if (TextUtils.isEmpty(str)) {
            Analytics.reportError(context, 4002, " image error");
            youdaoOcr.dispatchOcr(context, baseOcrVO, statusCallback);
            return;
        }
        YoudaoOcrReq youdaoOcrReq = new YoudaoOcrReq();
        youdaoOcrReq.setImg(str);
        // salt is in milliseconds and curtime in seconds, taken from two separate clock reads.
        String salt = String.valueOf(System.currentTimeMillis());
        String curtime = String.valueOf(System.currentTimeMillis() / 1000);
        String appKey = this.appKey;
        youdaoOcrReq.setAppKey(appKey);
        youdaoOcrReq.setSalt(salt);
        youdaoOcrReq.setCurtime(curtime);
        StringBuilder builder = TypedFactory3.newStringBuilder(appKey);
        // Inputs longer than 20 chars are signed as: first 10 chars + length + last 10 chars
        String input = str;
        if (input != null) {
            int length = input.length();
            if (length > 20) {
                // Worked case: a 25-character input becomes its first 10 characters, then "25",
                // then its last 10 characters, 22 characters in all.
                input = input.substring(0, 10) + length + input.substring(length - 10, length);
            }
        }
        // The order appKey, input, salt, curtime, appSecret makes up the signed string; changing
        // it changes the hash.
        youdaoOcrReq.setSign(Sha256Hasher.hash(builder.append(input).append(salt).append(curtime).append(this.appSecret).toString()));
        youdaoOcrReq.setDetectType("10012");
        youdaoOcrReq.setLangType(this.language.languageCode);
        // Turns the request object's fields into the string map sent as parameters.
        Map<String, String> params = GsonMapConverter.convertToMap(youdaoOcrReq);
        // onErrorReturn turns stream errors into a value from OcrResultMapper(0), so they reach
        // the success consumer instead of ending the stream.
        ApiServices.getInstance().youdao.youdaoOcr(params).onErrorReturn(new OcrResultMapper(0)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MicrosoftTranslateYoudaoOcrConsumer(youdaoOcr, 1, statusCallback, baseOcrVO), new JsonErrorConsumer(youdaoOcr, 3, baseOcrVO, statusCallback));
    }
}
