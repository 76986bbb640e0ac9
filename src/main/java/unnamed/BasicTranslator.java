package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.mg.base.IModularize;
import com.mg.translation.http.ApiServiceCenter;
import com.mg.translation.http.tranlsate.TranslateRepository;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.translate.vo.GoogleTranslateResult;
import com.mg.translation.translate.vo.ListTranslateVO;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Translation engine of provider type 9: Google Cloud Translation with the app's paid key, for
 * VIP users only. Every line (or OCR block) goes as its own q, so the answer holds one
 * translation per line in order. Without VIP, without a key, or on any failure the request goes
 * on to the provider chain (translateWithProviders).
 */
public final class BasicTranslator extends TranslationRouter {
    public final Context context;
    /** Built on the first getSupportedLanguages call and kept. */
    public ArrayList<LanguageVO> languages;

    public BasicTranslator(Context context) {
        this.context = context;
    }

    @Override
    public int getProviderType() {
        return 9;
    }

    @Override
    public List<LanguageVO> getSupportedLanguages() {
        if (languages == null) {
            // the same 135 languages as LanguageTranslator, the table of the free Google endpoints
            languages = new ArrayList<>(new LanguageTranslator(context).getSupportedLanguages());
        }
        return languages;
    }

    @Override
    public void translate(BaseTranslateVO vo, TranslateEngineCallback callback) {
        if (callback == null || vo == null) {
            return;
        }
        IModularize modularize = TranslateUtils.getModularize();
        String apiKey = modularize != null ? modularize.getGoogleVipApiKey(context) : null;
        // The paid engine is for VIP users; the others, and a missing key, use the chain.
        if (!TranslateUtils.isVip(context) || TextUtils.isEmpty(apiKey)) {
            translateWithProviders(context, vo, callback);
            return;
        }
        List<String> lines = new ArrayList<>();
        List<OcrResultVO> blocks = null;
        if (vo instanceof ListTranslateVO) {
            blocks = ((ListTranslateVO) vo).getOcrResultVOList();
            lines.addAll(TranslateUtils.getContentList(blocks));
        } else {
            if (TextUtils.isEmpty(vo.getContent())) {
                callback.onResult(vo, 9, false);
                return;
            }
            for (String line : vo.getContent().split("\n")) {
                lines.add(line);
            }
        }
        LanguageVO target = findLanguage(vo.getToCountry(), false);
        Uri.Builder url = Uri.parse(TranslateRepository.GOOGLE_TRANSLATE_VUP_URL).buildUpon()
                .appendQueryParameter("target", target != null ? target.languageCode : "")
                .appendQueryParameter("format", "text")
                .appendQueryParameter("key", apiKey);
        for (String line : lines) {
            url.appendQueryParameter("q", line);
        }
        final List<OcrResultVO> ocrBlocks = blocks;
        ApiServiceCenter.getInstance().getCommonTranslateService()
                .googleTranslateVipUrl(url.build().toString(), context.getPackageName(), TranslateUtils.getAppSign(context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> onTranslated(result, vo, ocrBlocks, callback),
                        error -> translateWithProviders(context, vo, callback));
    }

    /** One translation per line: OCR blocks get theirs by index, a text gets them joined by line breaks. */
    public void onTranslated(GoogleTranslateResult result, BaseTranslateVO vo, List<OcrResultVO> blocks, TranslateEngineCallback callback) {
        GoogleTranslateResult.GoogleTranslateArray data = result != null ? result.getData() : null;
        List<GoogleTranslateResult.GoogleTranslateBlock> translations = data != null ? data.getTranslations() : null;
        if (translations == null || translations.isEmpty()) {
            translateWithProviders(context, vo, callback);
            return;
        }
        if (blocks != null) {
            // Blocks are matched by index, so the counts must agree.
            if (translations.size() != blocks.size()) {
                translateWithProviders(context, vo, callback);
                return;
            }
            for (int i = 0; i < blocks.size(); i++) {
                blocks.get(i).setDestStr(translations.get(i).getTranslatedText());
            }
            callback.onResult(vo, 9, true);
            return;
        }
        StringBuilder text = new StringBuilder();
        for (GoogleTranslateResult.GoogleTranslateBlock block : translations) {
            text.append(block.getTranslatedText()).append('\n');
        }
        vo.setTranslateResult(text.toString().trim());
        callback.onResult(vo, 9, false);
    }

    @Override
    public void close() {
    }
}
