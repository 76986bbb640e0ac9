/*
 * OCR engine that reports type 12 and the name "ZhipuOCR", and builds its language list once on
 * first request. recognize first checks its inputs and whether the user is VIP or has free quota
 * left. It then builds a "glm-ocr" request with the image size and encodes the bitmap on the app's
 * executor. A ZhipuOcrObserver bound to that result continues the work with the callback. Failures
 * before that point go to the callback as status codes.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import com.mg.translation.http.req.ZhipuOcrReq;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.ocr.vo.BaseOcrVO;

import java.util.ArrayList;
import java.util.List;

public final class ZhipuOcrEngine extends OcrEngineDispatcher {
    public final Context context;
    public ArrayList languages;

    public ZhipuOcrEngine(Context context) {
        // Keeps the application context, so the engine does not hold on to the Context passed in.
        this.context = context.getApplicationContext();
    }

    @Override
    public final int getEngineType() {
        // Fixed engine type id returned to callers.
        return 12;
    }

    @Override
    public final List<LanguageVO> getLanguages() {
        // Built on the first call only; later calls return the same list instance, so changes a
        // caller makes to it persist.
        if (this.languages == null) {
            ArrayList arrayList = new ArrayList();
            this.languages = arrayList;
            // "auto" comes first as the automatic-detection choice; the rest pair a display name
            // and string resource with a three-letter code.
            arrayList.add(new LanguageVO("Auto", StringResources.language_Auto_Identify, "auto"));
            this.languages.add(new LanguageVO("Arabic", StringResources.language_Arabic, "ara"));
            this.languages.add(new LanguageVO("Bulgaria", StringResources.language_Bulgarian, "bul"));
            this.languages.add(new LanguageVO("Japanese", StringResources.language_Japanese, "jpn"));
            this.languages.add(new LanguageVO("Chinese", StringResources.language_Chinese, "chs"));
            this.languages.add(new LanguageVO("Traditional_Chinese", StringResources.language_Traditional_Chinese, "cht"));
            this.languages.add(new LanguageVO("Croatian", StringResources.language_Croatian, "hrv"));
            this.languages.add(new LanguageVO("Czech", StringResources.language_Czech, "cze"));
            this.languages.add(new LanguageVO("Danish", StringResources.language_Danish, "dan"));
            this.languages.add(new LanguageVO("Dutch", StringResources.language_Dutch, "dut"));
            this.languages.add(new LanguageVO("English", StringResources.language_English, "eng"));
            this.languages.add(new LanguageVO("Finnish", StringResources.language_Finnish, "fin"));
            this.languages.add(new LanguageVO("French", StringResources.language_French, "fre"));
            this.languages.add(new LanguageVO("German", StringResources.language_German, "ger"));
            this.languages.add(new LanguageVO("Greek", StringResources.language_Greek, "gre"));
            this.languages.add(new LanguageVO("Hungarian", StringResources.language_Hungarian, "hun"));
            this.languages.add(new LanguageVO("Korean", StringResources.language_Korean, "kor"));
            this.languages.add(new LanguageVO("Italian", StringResources.language_Italian, "ita"));
            this.languages.add(new LanguageVO("Polish", StringResources.language_Polish, "pol"));
            this.languages.add(new LanguageVO("Portuguese", StringResources.language_Portuguese, "por"));
            this.languages.add(new LanguageVO("Russian", StringResources.language_Russian, "rus"));
            this.languages.add(new LanguageVO("Slovenian", StringResources.language_Slovenian, "slv"));
            this.languages.add(new LanguageVO("Spanish", StringResources.language_Spanish, "spa"));
            this.languages.add(new LanguageVO("Swedish", StringResources.language_Swedish, "swe"));
            this.languages.add(new LanguageVO("Thai", StringResources.language_Thai, "tha"));
            this.languages.add(new LanguageVO("Turkish", StringResources.language_Turkish, "tur"));
            this.languages.add(new LanguageVO("Ukrainian", StringResources.language_Ukrainian, "ukr"));
            this.languages.add(new LanguageVO("Vietnamese", StringResources.language_Vietnamese, "vnm"));
        }
        return this.languages;
    }

    @Override
    public final String getName() {
        // The same name is written into the quota-exceeded message in recognize.
        return "ZhipuOCR";
    }

    @Override
    public final boolean isFallbackEngine() {
        return false;
    }

    @Override
    public final void recognize(BaseOcrVO ocrData, StatusCallback callback) {
        Context context = this.context;
        // Needs a callback, OCR data and a bitmap; if any is missing, control falls through to the
        // invalid-params branch below.
        if (callback != null && ocrData != null && ocrData.getBitmap() != null) {
            // VIP users skip the quota check.
            boolean vipOrTrans = TranslateUtils.isVip(context);
            AiOcrQuota aiQuota = AiOcrQuota.getInstance(context);
            boolean hasQuota;
            // Locks the quota object for the check, and hasRemainingQuota is called only for users
            // who are not VIP because of the short-circuit.
            synchronized (aiQuota) {
                hasQuota = vipOrTrans || aiQuota.hasRemainingQuota();
            }
            if (!hasQuota) {
                // Status -901 reports exhausted free quota; the message is formatted with the
                // engine name and the number 10, and no request is built.
                callback.onStatusChanged(-901, context.getString(StringResources.ai_ocr_free_limit_exceeded, "ZhipuOCR", 10));
                return;
            }
            // The dimensions are read before encoding and go both into the request and to the
            // observer.
            int width = ocrData.getBitmap().getWidth();
            int height = ocrData.getBitmap().getHeight();
            ZhipuOcrReq zhipuOcrReq = new ZhipuOcrReq();
            zhipuOcrReq.setModel("glm-ocr");
            zhipuOcrReq.setImageWidth(width);
            zhipuOcrReq.setImageHeight(height);
            Bitmap bitmap = ocrData.getBitmap();
            // Empty holder that the background runnable fills with the encoded bytes.
            BackgroundResultHolder<byte[]> bitmapResult = new BackgroundResultHolder<>();
            // The bitmap is encoded as JPEG on the shared executor; the observer receives the result
            // together with the request and the original dimensions.
            App.instance.getCiInstance().executor.execute(new UiActionRunnable(bitmap, bitmapResult, 1));
            // The observer gets the VIP flag, the request and both dimensions together with the
            // data and the callback.
            FutureBinder.bind(bitmapResult, new ZhipuOcrObserver(this, ocrData, callback, vipOrTrans, zhipuOcrReq, width, height));
            return;
        }
        if (callback != null) {
            // With a null callback, bad input is dropped without any report.
            callback.onStatusChanged(-1, "invalid params");
        }
    }
}
