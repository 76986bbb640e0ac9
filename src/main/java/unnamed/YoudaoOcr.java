/*
 * Provides an OCR engine of type 9 that reads text through the Youdao service, publishes the
 * languages it lists, and decides per request whether it can take the image. recognize checks, in
 * order, that an app id and secret are configured, that the shell detector returns nothing, that
 * the service signature check passes, that the source language carries tag -1 or 9, and that the
 * bitmap is usable. Failing any check hands the request to the inherited dispatchOcr. When all
 * pass, an OcrTranslationTask runs on the app executor, and its holder is bound to an
 * OcrImageChangeListener that carries the credentials and the language. buildOcrResult is a static
 * helper that joins one result region's lines into a single OcrResultVO.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.mg.translation.http.result.YoudaoOcrResult;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.ocr.vo.BaseOcrVO;
import com.mg.translation.ocr.vo.OcrResultVO;

import java.util.ArrayList;
import java.util.List;

public final class YoudaoOcr extends OcrEngineDispatcher {

    /**
     * Built by the first getLanguages call and reused after that; it stays null until then.
     */
    public ArrayList languages;
    /**
     * Used to read credentials and resources, to log analytics, and to hand requests to
     * dispatchOcr.
     */
    public final Context context;
    public ArrayList pendingList;

    public YoudaoOcr(Context context) {
        this.context = context;
        this.pendingList = new ArrayList();
    }

    /**
     * Empty: the engine keeps no per-request state in its fields, so there is nothing to release.
     */
    @Override
    public final void close() {
    }

    /**
     * Joins the text of every line in the region into one string. With noSpace the texts are
     * concatenated directly; otherwise each is preceded by a space, e.g. "Hello" and "world" give
     * "Hello world" after trimming. Returns null when the joined text is empty per
     * TextUtils.isEmpty, so callers must handle null.
     */
    public static OcrResultVO buildOcrResult(YoudaoOcrResult.Region region, boolean noSpace) {
        StringBuilder builder = new StringBuilder();
        List<YoudaoOcrResult.Line> lines = region.getLines();
        OcrResultVO result = new OcrResultVO();

        for (YoudaoOcrResult.Line line : lines) {
            String text = line.getText();
            region.getLang();

            if (noSpace) {
                builder.append(text);
            } else {
                builder.append(" ").append(text);
            }
        }

        // This counts every line in the region, including lines with empty text, so the count can
        // be nonzero even when the method returns null.
        result.setLines(lines.size());
        // Trimming drops the space added before the first line when noSpace is false, along with
        // any whitespace at either end of the service's text.
        String sourceStr = builder.toString().trim();
        result.setSourceStr(sourceStr);
        if (TextUtils.isEmpty(sourceStr)) {
            result = null;
        }

        return result;
    }

    /**
     * This value also marks language entries bound to this engine; recognize accepts a language
     * only when its ocrType is -1 or 9.
     */
    @Override
    public final int getEngineType() {
        return 9;
    }

    /**
     * Builds the list only on the first call. Entries keep their insertion order, starting with
     * Auto.
     */
    @Override
    public final List<LanguageVO> getLanguages() {
        if (this.languages == null) {
            this.languages = new ArrayList();
            // Auto and Tigrinya get a fourth argument of 9, the value getEngineType returns. Every
            // other entry uses the three-argument constructor, whose third argument is the code
            // string.
            this.languages.add(new LanguageVO("Auto", StringResources.language_Auto_Identify, "auto", 9));
            this.languages.add(new LanguageVO("Albanian", StringResources.language_Albanian, "sq"));
            this.languages.add(new LanguageVO("Azerbaijani", StringResources.language_Azerbaijani, "az"));
            this.languages.add(new LanguageVO("Basque ", StringResources.language_Basque, "eu"));
            this.languages.add(new LanguageVO("Belarusian", StringResources.language_Belarusian, "be"));
            this.languages.add(new LanguageVO("Bosnian", StringResources.language_Bosnian, "bs"));
            this.languages.add(new LanguageVO("Bulgaria", StringResources.language_Bulgaria, "bg"));
            this.languages.add(new LanguageVO("Catalan", StringResources.language_Catalan, "ca"));
            this.languages.add(new LanguageVO("Cebuano", StringResources.language_Cebuano, "ceb"));
            this.languages.add(new LanguageVO("Chichewa", StringResources.language_Chichewa, "ny"));
            // Chinese and Traditional_Chinese use the codes zh-CHS and zh-CHT, and Serbian below
            // uses sr-Latn, instead of bare two-letter codes.
            this.languages.add(new LanguageVO("Chinese", StringResources.language_Chinese, "zh-CHS"));
            this.languages.add(new LanguageVO("Traditional_Chinese", StringResources.language_Traditional_Chinese, "zh-CHT"));
            this.languages.add(new LanguageVO("Corsican", StringResources.language_Corsican, "co"));
            this.languages.add(new LanguageVO("Croatian", StringResources.language_Croatian, "hr"));
            this.languages.add(new LanguageVO("Czech", StringResources.language_Czech, "cs"));
            this.languages.add(new LanguageVO("Danish", StringResources.language_Danish, "da"));
            this.languages.add(new LanguageVO("Dutch", StringResources.language_Dutch, "nl"));
            this.languages.add(new LanguageVO("English", StringResources.language_English, "en"));
            this.languages.add(new LanguageVO("Esperanto ", StringResources.language_Esperanto, "eo"));
            this.languages.add(new LanguageVO("Estonian", StringResources.language_Estonian, "et"));
            this.languages.add(new LanguageVO("Finnish", StringResources.language_Finnish, "fi"));
            this.languages.add(new LanguageVO("French", StringResources.language_French, "fr"));
            this.languages.add(new LanguageVO("Scottish_Gaelic", StringResources.language_Scottish_Gaelic, "gd"));
            this.languages.add(new LanguageVO("Galician", StringResources.language_Galician, "gl"));
            this.languages.add(new LanguageVO("German", StringResources.language_German, "de"));
            this.languages.add(new LanguageVO("Haitian", StringResources.language_Haitian, "ht"));
            this.languages.add(new LanguageVO("Hausa", StringResources.language_Hausa, "ha"));
            this.languages.add(new LanguageVO("Hawaiian", StringResources.language_Hawaiian, "haw"));
            this.languages.add(new LanguageVO("Hindi", StringResources.language_Hindi, "hi"));
            this.languages.add(new LanguageVO("Hungarian", StringResources.language_Hungarian, "hu"));
            this.languages.add(new LanguageVO("Icelandic", StringResources.language_Icelandic, "is"));
            this.languages.add(new LanguageVO("Igbo", StringResources.language_Igbo, "ig"));
            this.languages.add(new LanguageVO("Indonesian", StringResources.language_Indonesian, "id"));
            this.languages.add(new LanguageVO("irish", StringResources.language_Irish, "ga"));
            this.languages.add(new LanguageVO("Italian", StringResources.language_Italian, "it"));
            this.languages.add(new LanguageVO("Japanese", StringResources.language_Japanese, "ja"));
            this.languages.add(new LanguageVO("Javanese", StringResources.language_Javanese, "jw"));
            this.languages.add(new LanguageVO("Korean", StringResources.language_Korean, "ko"));
            this.languages.add(new LanguageVO("Kurdish", StringResources.language_Kurdish, "ku"));
            this.languages.add(new LanguageVO("Latin", StringResources.language_Latin, "la"));
            this.languages.add(new LanguageVO("Latvian", StringResources.language_Latvian, "lv"));
            this.languages.add(new LanguageVO("Lithuanian", StringResources.language_Lithuanian, "lt"));
            this.languages.add(new LanguageVO("Luxembourgish", StringResources.language_Luxembourgish, "lb"));
            this.languages.add(new LanguageVO("Macedonian", StringResources.language_Macedonian, "mk"));
            this.languages.add(new LanguageVO("Malay", StringResources.language_Malay, "ms"));
            this.languages.add(new LanguageVO("Maltese", StringResources.language_Maltese, "mt"));
            this.languages.add(new LanguageVO("Maori", StringResources.language_Maori, "mi"));
            this.languages.add(new LanguageVO("Marathi", StringResources.language_Marathi, "mr"));
            this.languages.add(new LanguageVO("Mongolian ", StringResources.language_Mongolian, "mn"));
            this.languages.add(new LanguageVO("Nepali", StringResources.language_Nepali, "ne"));
            this.languages.add(new LanguageVO("Norwegian", StringResources.language_Norwegian, "no"));
            this.languages.add(new LanguageVO("Polish", StringResources.language_Polish, "pl"));
            this.languages.add(new LanguageVO("Portuguese", StringResources.language_Portuguese, "pt"));
            this.languages.add(new LanguageVO("Romanian", StringResources.language_Romanian, "ro"));
            this.languages.add(new LanguageVO("Russian", StringResources.language_Russian, "ru"));
            this.languages.add(new LanguageVO("Samoan", StringResources.language_Samoan, "sm"));
            this.languages.add(new LanguageVO("Serbian", StringResources.language_Serbian, "sr-Latn"));
            this.languages.add(new LanguageVO("Shona", StringResources.language_Shona, "sn"));
            this.languages.add(new LanguageVO("Slovak", StringResources.language_Slovak, "sk"));
            this.languages.add(new LanguageVO("Slovenian", StringResources.language_Slovenian, "sl"));
            this.languages.add(new LanguageVO("Somali", StringResources.language_Somali, "so"));
            this.languages.add(new LanguageVO("Spanish", StringResources.language_Spanish, "es"));
            this.languages.add(new LanguageVO("Sundanese", StringResources.language_Sundanese, "su"));
            this.languages.add(new LanguageVO("Swahili", StringResources.language_Swahili, "sw"));
            this.languages.add(new LanguageVO("Swedish", StringResources.language_Swedish, "sv"));
            this.languages.add(new LanguageVO("Filipino", StringResources.language_Filipino, "tl"));
            this.languages.add(new LanguageVO("Tajik", StringResources.language_Tajik, "tg"));
            this.languages.add(new LanguageVO("Turkish", StringResources.language_Turkish, "tr"));
            this.languages.add(new LanguageVO("Ukrainian", StringResources.language_Ukrainian, "uk"));
            this.languages.add(new LanguageVO("Uzbek ", StringResources.language_Uzbek, "uz"));
            this.languages.add(new LanguageVO("Vietnamese", StringResources.language_Vietnamese, "vi"));
            this.languages.add(new LanguageVO("Welsh", StringResources.language_Welsh, "cy"));
            this.languages.add(new LanguageVO("Frisian", StringResources.language_Frisian, "fy"));
            this.languages.add(new LanguageVO("Yoruba", StringResources.language_Yoruba, "yo"));
            this.languages.add(new LanguageVO("Zulu", StringResources.language_Zulu, "zu"));
            this.languages.add(new LanguageVO("Hmong", StringResources.language_Hmong, "hmn"));
            this.languages.add(new LanguageVO("Xhosa", StringResources.language_Xhosa, "xh"));
            this.languages.add(new LanguageVO("Afrikaans", StringResources.language_Afrikaans, "af"));
            this.languages.add(new LanguageVO("Arabic", StringResources.language_Arabic, "ar"));
            this.languages.add(new LanguageVO("Bengali", StringResources.language_Bengali, "bn"));
            this.languages.add(new LanguageVO("Greek", StringResources.language_Greek, "el"));
            this.languages.add(new LanguageVO("Gujarati", StringResources.language_Gujarati, "gu"));
            this.languages.add(new LanguageVO("Hebrew", StringResources.language_Hebrew, "he"));
            this.languages.add(new LanguageVO("Krio", StringResources.language_Krio, "ht"));
            this.languages.add(new LanguageVO("Georgian", StringResources.language_Georgian, "ka"));
            this.languages.add(new LanguageVO("Khmer", StringResources.language_Khmer, "km"));
            this.languages.add(new LanguageVO("Kannada", StringResources.language_Kannada, "kn"));
            this.languages.add(new LanguageVO("Kyrgyz", StringResources.language_Kyrgyz, "ky"));
            this.languages.add(new LanguageVO("Malayalam", StringResources.language_Malayalam, "ml"));
            this.languages.add(new LanguageVO("Burmese", StringResources.language_Burmese, "my"));
            this.languages.add(new LanguageVO("Punjabi", StringResources.language_Punjabi, "pa"));
            this.languages.add(new LanguageVO("Pashto", StringResources.language_Pashto, "ps"));
            this.languages.add(new LanguageVO("Kinyarwanda", StringResources.language_Kinyarwanda, "rw"));
            this.languages.add(new LanguageVO("Telugu", StringResources.language_Telugu, "te"));
            this.languages.add(new LanguageVO("Thai", StringResources.language_Thai, "th"));
            this.languages.add(new LanguageVO("Turkmen", StringResources.language_Turkmen, "tk"));
            this.languages.add(new LanguageVO("Urdu", StringResources.language_Urdu, "ur"));
            this.languages.add(new LanguageVO("Yiddish", StringResources.language_Yiddish, "yi"));
            // From here to the end, every entry has the code "auto", the same code as the Auto
            // entry, so none of these languages has a code of its own.
            this.languages.add(new LanguageVO("Assamese", StringResources.language_Assamese, "auto"));
            this.languages.add(new LanguageVO("Amharic", StringResources.language_Amharic, "auto"));
            this.languages.add(new LanguageVO("Persian", StringResources.language_Persian, "auto"));
            this.languages.add(new LanguageVO("Sindhi", StringResources.language_Sindhi, "auto"));
            this.languages.add(new LanguageVO("Lao", StringResources.language_Lao, "auto"));
            this.languages.add(new LanguageVO("Tamil", StringResources.language_Tamil, "auto"));
            this.languages.add(new LanguageVO("Sinhala", StringResources.language_Sinhala, "auto"));
            this.languages.add(new LanguageVO("Armenian", StringResources.language_Armenian, "auto"));
            this.languages.add(new LanguageVO("Kazakh", StringResources.language_Kazakh, "auto"));
            this.languages.add(new LanguageVO("Aymara", StringResources.language_Aymara, "auto"));
            this.languages.add(new LanguageVO("Oromo", StringResources.language_Oromo, "auto"));
            this.languages.add(new LanguageVO("Bambara", StringResources.language_Bambara, "auto"));
            this.languages.add(new LanguageVO("Bhojpur", StringResources.language_Bhojpur, "auto"));
            this.languages.add(new LanguageVO("Tatar", StringResources.language_Tatar, "auto"));
            // Tigrinya is the only entry besides Auto that is tagged with engine type 9 directly.
            this.languages.add(new LanguageVO("Tigrinya", StringResources.language_Tigrinya, "auto", 9));
            this.languages.add(new LanguageVO("Dogri", StringResources.language_Dogri, "auto"));
            this.languages.add(new LanguageVO("Sanskrit", StringResources.language_Sanskrit, "auto"));
            this.languages.add(new LanguageVO("Konkani", StringResources.language_Konkani, "auto"));
            this.languages.add(new LanguageVO("Guarani", StringResources.language_Guarani, "auto"));
            this.languages.add(new LanguageVO("Quechua", StringResources.language_Quechua, "auto"));
            this.languages.add(new LanguageVO("Lingala", StringResources.language_Lingala, "auto"));
            this.languages.add(new LanguageVO("Luganda", StringResources.language_Luganda, "auto"));
            this.languages.add(new LanguageVO("Malagasy", StringResources.language_Malagasy, "auto"));
            this.languages.add(new LanguageVO("Maithili", StringResources.language_Maithili, "auto"));
            this.languages.add(new LanguageVO("Mizo", StringResources.language_Mizo, "auto"));
            this.languages.add(new LanguageVO("Sepedi", StringResources.language_Sepedi, "auto"));
            this.languages.add(new LanguageVO("Uyghur", StringResources.language_Uyghur, "auto"));
        }

        // Returns the cached list itself, so any change a caller makes stays in place for later
        // calls.
        return this.languages;
    }

    @Override
    public final String getOcrTypeName() {
        // The display name is read through the context's resources, so it follows the app's
        // current locale.
        return this.context.getString(StringResources.ocr_type_youdao);
    }

    @Override
    public final boolean isFallbackEngine() {
        // Returns true unconditionally, whatever credentials or language a request carries.
        return true;
    }

    @Override
    public final void recognize(BaseOcrVO ocrVo, StatusCallback callback) {
        // The config is fetched separately for the id and for the secret. A null config at either
        // fetch leaves that value null, and the credential check below treats null the same as
        // empty.
        ApiConfig apiConfig = TranslateUtils.getApiConfig();
        String appId = null;

        if (apiConfig != null) {
            appId = apiConfig.getYouDaoAppId(this.context);
        }
        String secret = null;
        apiConfig = TranslateUtils.getApiConfig();
        if (apiConfig != null) {
            secret = apiConfig.getYouDaoSecret(this.context);
        }
        // Without credentials the request is handed to the next engine
        if (!(TextUtils.isEmpty(appId) || TextUtils.isEmpty(secret))) {
            // Starts empty, so a null result and an exception from the detector both count as
            // nothing detected; a detector failure never blocks OCR.
            String shellResult = "";
            try {
                // The detector only gets the context. Its result decides the handoff and becomes
                // the text of the log entry.
                String s = ShellDetector.detectShell(this.context);
                if (s != null)
                    shellResult = s;
            } catch (Exception ignored) {
            }

            // Any non-empty detector result is logged under -604 with that text, and the request
            // is handed off before any image work starts.
            if (!TextUtils.isEmpty(shellResult)) {
                Analytics.logError(this.context, -604, shellResult);
                this.dispatchOcr(this.context, ocrVo, callback);
                return;
            }
            // An app failing its security checks (reported under 8012) skips this engine entirely.
            if (JsonUtils.isServiceSignInvalid(this.context, 8012, "youdao_ocr")) {
                this.dispatchOcr(this.context, ocrVo, callback);
                return;
            }
            // The superclass's findLanguage is given the request's source country. A null result,
            // and a language tagged for another engine, both fall through to the handoff below.
            LanguageVO APILanguageVO = super.findLanguage(ocrVo.getSourceCountry());
            if (APILanguageVO != null) {
                // Only -1 and 9 are accepted. 9 matches getEngineType, so Auto and Tigrinya
                // qualify through their constructor argument.
                if (APILanguageVO.ocrType == -1 || APILanguageVO.ocrType == 9) {
                    // Usage is logged as soon as the language is accepted and before the bitmap is
                    // checked, so a request that then fails on its bitmap still counts as a Youdao
                    // use.
                    Analytics.logEngineUse(this.context, "Youdao_OCR");
                    Bitmap bitmap = ocrVo.getBitmap();
                    // A recycled bitmap can no longer be read, so it is rejected like a missing
                    // one and logged under 4002.
                    if (bitmap != null && !bitmap.isRecycled()) {
                        bitmap = ocrVo.getBitmap();
                        // The holder receives the output of OcrTranslationTask in mode 1, which
                        // runs on the app's shared executor. The image work leaves the calling
                        // thread, and recognize returns without waiting.
                        BackgroundResultHolder futureVo = new BackgroundResultHolder<>();
                        App.instance.getCiInstance().executor.execute(new OcrTranslationTask(bitmap, futureVo, 1));
                        // The listener is bound to the holder with this engine, the request, the
                        // callback, both credentials and the matched language. The rest of the
                        // request continues from the listener, not from this method.
                        FutureBinder.bind(futureVo, new OcrImageChangeListener(this, ocrVo, callback, appId, secret, APILanguageVO));
                    } else {
                        Analytics.logError(this.context, 4002, "bitmap is null or recycled");
                        this.dispatchOcr(this.context, ocrVo, callback);
                    }
                    // Returning here keeps the two outcomes exclusive: a request goes either to
                    // the background task or to dispatchOcr, never to both.
                    return;
                }
            }

            // The handoff comes before the 8001 log entry. That entry is written both for an
            // unknown language and for a language tagged for another engine.
            this.dispatchOcr(this.context, ocrVo, callback);
            Analytics.logError(this.context, 8001, "youdao  languageVO == null");
            return;
        }

        // Reached only when the app id or the secret is null or empty; nothing is logged for
        // missing credentials.
        this.dispatchOcr(this.context, ocrVo, callback);
    }


}
