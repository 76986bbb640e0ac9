package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.mg.translation.http.req.QwenMtTranslateReq;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.translate.vo.ListTranslateVO;

import java.util.ArrayList;
import java.util.List;

/**
 * Translation engine of provider type 45: Qwen's translation model (qwen-mt). It takes no prompt;
 * the languages go in the request's translation options under the English names the model
 * knows, which are the codes of the list below. Requests are sent through
 * TranslationRouter.translateWithCredits like the other AI engines (kind 1 of
 * TranslateRequestCallback and AiBatchTranslateRequestCallback).
 */
public final class LanguageSourceA extends TranslationRouter {
    public final Context context;
    /** Built on the first getSupportedLanguages call and kept. */
    public ArrayList<LanguageVO> languages;

    public LanguageSourceA(Context context) {
        this.context = context;
    }

    @Override
    public int getProviderType() {
        return 45;
    }

    @Override
    public List<LanguageVO> getSupportedLanguages() {
        if (languages == null) {
            languages = new ArrayList<>();
            languages.add(new LanguageVO("Chinese", StringResources.language_Chinese, "Chinese"));
            languages.add(new LanguageVO("Traditional_Chinese", StringResources.language_Traditional_Chinese, "Traditional Chinese"));
            languages.add(new LanguageVO("English", StringResources.language_English, "English"));
            languages.add(new LanguageVO("Japanese", StringResources.language_Japanese, "Japanese"));
            languages.add(new LanguageVO("Korean", StringResources.language_Korean, "Korean"));
            languages.add(new LanguageVO("Thai", StringResources.language_Thai, "Thai"));
            languages.add(new LanguageVO("French", StringResources.language_French, "French"));
            languages.add(new LanguageVO("German", StringResources.language_German, "German"));
            languages.add(new LanguageVO("Spanish", StringResources.language_Spanish, "Spanish"));
            languages.add(new LanguageVO("Arabic", StringResources.language_Arabic, "Arabic"));
            languages.add(new LanguageVO("Indonesian", StringResources.language_Indonesian, "Indonesian"));
            languages.add(new LanguageVO("Vietnamese", StringResources.language_Vietnamese, "Vietnamese"));
            languages.add(new LanguageVO("Portuguese", StringResources.language_Portuguese, "Portuguese"));
            languages.add(new LanguageVO("Italian", StringResources.language_Italian, "Italian"));
            languages.add(new LanguageVO("Dutch", StringResources.language_Dutch, "Dutch"));
            languages.add(new LanguageVO("Russian", StringResources.language_Russian, "Russian"));
            languages.add(new LanguageVO("Khmer", StringResources.language_Khmer, "Khmer"));
            languages.add(new LanguageVO("Cebuano", StringResources.language_Cebuano, "Cebuano"));
            languages.add(new LanguageVO("Filipino", StringResources.language_Filipino, "Filipino"));
            languages.add(new LanguageVO("Czech", StringResources.language_Czech, "Czech"));
            languages.add(new LanguageVO("Polish", StringResources.language_Polish, "Polish"));
            languages.add(new LanguageVO("Persian", StringResources.language_Persian, "Persian"));
            languages.add(new LanguageVO("Hebrew", StringResources.language_Hebrew, "Hebrew"));
            languages.add(new LanguageVO("Turkish", StringResources.language_Turkish, "Turkish"));
            languages.add(new LanguageVO("Hindi", StringResources.language_Hindi, "Hindi"));
            languages.add(new LanguageVO("Bengali", StringResources.language_Bengali, "Bengali"));
            languages.add(new LanguageVO("Urdu", StringResources.language_Urdu, "Urdu"));
            languages.add(new LanguageVO("Malay", StringResources.language_Malay, "Malay"));
            languages.add(new LanguageVO("Burmese", StringResources.language_Burmese, "Burmese"));
            languages.add(new LanguageVO("Lao", StringResources.language_Lao, "Lao"));
            languages.add(new LanguageVO("Ukrainian", StringResources.language_Ukrainian, "Ukrainian"));
            languages.add(new LanguageVO("Greek", StringResources.language_Greek, "Greek"));
            languages.add(new LanguageVO("Swedish", StringResources.language_Swedish, "Swedish"));
            languages.add(new LanguageVO("Danish", StringResources.language_Danish, "Danish"));
            languages.add(new LanguageVO("Finnish", StringResources.language_Finnish, "Finnish"));
            languages.add(new LanguageVO("Norwegian", StringResources.language_Norwegian, "Norwegian Bokmål"));
            languages.add(new LanguageVO("Hungarian", StringResources.language_Hungarian, "Hungarian"));
            languages.add(new LanguageVO("Romanian", StringResources.language_Romanian, "Romanian"));
            languages.add(new LanguageVO("Tamil", StringResources.language_Tamil, "Tamil"));
            languages.add(new LanguageVO("Telugu", StringResources.language_Telugu, "Telugu"));
        }
        return languages;
    }

    @Override
    public void translate(BaseTranslateVO translateVO, TranslateEngineCallback callBack) {
        if (callBack == null || translateVO == null) {
            return;
        }
        // Same checks as the other AI engines: a rejected key first, then the free daily quota.
        if ("a7521".equals(TranslateUtils.getKeyStatus(context))) {
            callBack.onStatusChanged(-99, context.getString(StringResources.error_key_tips));
            return;
        }
        if (!TranslateUtils.isVip(context) && !AiTranslationManager.getInstance().hasQuotaLeft(context)) {
            callBack.onStatusChanged(-801, context.getString(StringResources.ai_translate_quota_exhausted));
            return;
        }
        if (translateVO instanceof ListTranslateVO) {
            ListTranslateVO listTranslateVO = (ListTranslateVO) translateVO;
            synchronized (this) {
                List<OcrResultVO> ocrResultVOList = listTranslateVO.getOcrResultVOList();
                ArrayList<String> contents = TranslateUtils.getContentList(ocrResultVOList);
                TranslationRouter.translateWithCredits(context, listTranslateVO, callBack,
                        new AiBatchTranslateRequestCallback(this, contents, listTranslateVO, callBack, ocrResultVOList, 1));
            }
        } else {
            // Nothing to translate: answered at once, no credit used.
            if (TextUtils.isEmpty(translateVO.getContent())) {
                callBack.onResult(translateVO, 45, false);
                return;
            }
            TranslationRouter.translateWithCredits(context, translateVO, callBack,
                    new TranslateRequestCallback(this, translateVO, callBack, 1));
        }
    }

    @Override
    public void close() {
    }

    /** The model's names for both languages; an unknown or "Auto" source lets the model detect it. */
    public QwenMtTranslateReq.TranslationOptions buildTranslationOptions(String sourceLanguage, String targetLanguage) {
        LanguageVO source = "Auto".equals(sourceLanguage) ? null : findLanguage(sourceLanguage, false);
        LanguageVO target = findLanguage(targetLanguage, false);
        return new QwenMtTranslateReq.TranslationOptions(source != null ? source.languageCode : "auto",
                target != null ? target.languageCode : targetLanguage);
    }
}
