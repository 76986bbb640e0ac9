package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.mg.translation.http.req.MeTranslateReq;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.translate.vo.ListTranslateVO;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Provider of type 22: the Youdao route of the app's text translation service (meTranslate), with
 * Youdao's language codes. A failed or mismatched answer blocks it under YD_TRANSLATE_STATE
 * (TranslateResultCallback, TranslateResultConsumer2) and the request goes on to the other
 * providers; so does any network error (NextEngineErrorHandler kind 4).
 */
public final class SubtitleTranslator extends TranslationRouter {
    public final Context context;
    /** Youdao's list, taken once from the Youdao provider (type 23). */
    public List<LanguageVO> languages;

    public SubtitleTranslator(Context context) {
        this.context = context;
    }

    @Override
    public final List<LanguageVO> getSupportedLanguages() {
        if (this.languages == null) {
            this.languages = new YoudaoTranslator(this.context).getSupportedLanguages();
        }
        return this.languages;
    }

    @Override
    public final int getProviderType() {
        return 22;
    }

    /** Nothing is kept after subscribing, so there is nothing to cancel. */
    @Override
    public final void close() {
    }

    @Override
    public final void translate(BaseTranslateVO translateVO, TranslateEngineCallback callback) {
        if (callback == null || translateVO == null) {
            return;
        }
        Context context = this.context;
        // Offline, or blocked for 10 minutes after a failure: the other providers take it.
        if (!TranslateUtils.isNetworkAvailable(context)
                || !TranslateUtils.isTranslateStateAvailable(context, "YD_TRANSLATE_STATE", 600000L)) {
            translateWithProviders(context, translateVO, callback);
            return;
        }
        Analytics.logEvent(context, "yd_Translate");

        if (translateVO instanceof ListTranslateVO) {
            ListTranslateVO listTranslateVO = (ListTranslateVO) translateVO;
            synchronized (this) {
                List<OcrResultVO> ocrResultVOList = listTranslateVO.getOcrResultVOList();
                RequestBody body = buildBody(listTranslateVO.getToCountry(), TranslateUtils.getContentList(ocrResultVOList));
                // TranslateResultCallback's default kind takes the items as data and the request as extra.
                ApiServices.getInstance().meTranslate.meTranslate(body)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .map(new ServerErrorResultMapper(2))
                        .subscribe(new TranslateResultCallback(this, ocrResultVOList, callback, listTranslateVO, 4),
                                new NextEngineErrorHandler(this, 4, listTranslateVO, callback));
            }
            return;
        }

        String content = translateVO.getContent();
        if (TextUtils.isEmpty(content)) {
            callback.onResult(translateVO, 22, false);
            return;
        }
        // One query item per line; the answer's texts are joined back line by line.
        List<String> query = new ArrayList<>();
        Collections.addAll(query, content.split("\n"));
        ApiServices.getInstance().meTranslate.meTranslate(buildBody(translateVO.getToCountry(), query))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new ServerErrorResultMapper(2))
                .subscribe(new TranslateResultConsumer2(this, translateVO, callback, 5),
                        new NextEngineErrorHandler(this, 4, translateVO, callback));
    }

    /** The JSON request: detected source, the target's Youdao code when the list has it. */
    public final RequestBody buildBody(String toCountry, List<String> sourceList) {
        MeTranslateReq req = new MeTranslateReq();
        LanguageVO target = findLanguage(toCountry, false);
        if (target != null) {
            req.setTl(target.languageCode);
        }
        req.setFl("auto");
        req.setQ(sourceList.toArray(new String[0]));
        return RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), JsonUtils.toJson(req));
    }
}
