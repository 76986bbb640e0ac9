/*
 * Sends text to the Microsoft translation service through the shared ApiServices client and
 * reports the outcome to a TranslateEngineCallback. translate builds a JSON array of {"text": ...}
 * objects: one per OCR block for a ListTranslateVO, or one entry for any other request. It pairs
 * that array with a from/to query made by buildRequest, which resolves codes through findLanguage
 * against the table that getSupportedLanguages builds on first use. The call runs on an IO thread,
 * and the response is mapped and delivered on the Android main thread. FunctionByKind turns
 * upstream errors into a value, and EngineFallbackErrorHandler gets any error that still reaches
 * the subscriber.
 */
package unnamed;

import android.content.Context;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mg.translation.http.req.MicrosoftTranslateReq;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.translate.vo.ListTranslateVO;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class MicrosoftTranslateEngine extends TranslationRouter {
    /**
     * Used to read the Microsoft API key and passed to FunctionByKind when a request fails.
     */
    public final Context context;
    /**
     * Stays null until the first getSupportedLanguages call, which fills it. That method returns
     * this same list instance on every later call.
     */
    public ArrayList languages;

    public MicrosoftTranslateEngine(Context context) {
        this.context = context;
    }

    /**
     * No subscription or connection is kept by this class, so there is nothing to release here.
     */
    @Override
    public final void close() {
    }

    /**
     * Does nothing when either the callback or the request is null. A list request sends all of
     * its OCR blocks in one HTTP call. Any other request sends only getContent() as a single
     * entry. Both paths send the same headers: region "global", the API key and a JSON content
     * type.
     */
    @Override
    public final void translate(BaseTranslateVO translateVO, TranslateEngineCallback callback) {
        if (callback != null && translateVO != null) {
            if (translateVO instanceof ListTranslateVO) {
                ListTranslateVO listTranslateVO = (ListTranslateVO) translateVO;
                // The lock covers only building and subscribing to the request. The response
                // arrives asynchronously, after the lock is released.
                synchronized (this) {
                    // The key sent when no ApiConfig is available.
                    String noKey = null;
                    List<OcrResultVO> ocrResultVOList = listTranslateVO.getOcrResultVOList();
                    // One {"text": ...} entry per recognised text block
                    JsonArray array = new JsonArray();
                    // An empty OCR list produces the body "[]". The same list is handed to
                    // OcrListResultConsumer together with the mapped response.
                    for (OcrResultVO ocrResultVO : ocrResultVOList) {
                        JsonObject object = new JsonObject();
                        object.addProperty("text", ocrResultVO.getSourceStr());
                        array.add(object);
                    }
                    Context context = this.context;
                    // Resolves the source and target language names of the list request into the
                    // from/to query values.
                    MicrosoftTranslateReq req = buildRequest(listTranslateVO.getSourceCountry(), listTranslateVO.getToCountry());
                    String json = array.toString();
                    ApiConfig config = TranslateUtils.getApiConfig();
                    // If there is no config, the key header is sent as null rather than the call
                    // being skipped.
                    String apiKey = config != null ? config.getMicrosoftApiKey(context) : noKey;
                    // The charset in the media type makes OkHttp encode the JSON string as UTF-8.
                    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), json);
                    // The query map is made by converting the MicrosoftTranslateReq with
                    // GsonMapConverter. Because observeOn comes before map, ListToResultMapper and
                    // both subscribers run on the main thread. The list path reports through
                    // OcrListResultConsumer (mode 1), and its errors go to
                    // EngineFallbackErrorHandler (mode 0).
                    ApiServices.getInstance().microsoftTranslate.microsoftTranslate("global", apiKey, "application/json", GsonMapConverter.convertToMap(req), body)
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map(new ListToResultMapper())
                            .onErrorReturn(new FunctionByKind(context, 2))
                            .subscribe(new OcrListResultConsumer(this, listTranslateVO, callback, ocrResultVOList, 1),
                                    new EngineFallbackErrorHandler(this, listTranslateVO, callback, 0));
                }
                // Ends here so that the single-text path below is not also run for a list request.
                return;
            }
            // The single-text path builds the same request shape as the list path, with exactly
            // one array entry and no lock.
            JsonArray array = new JsonArray();
            JsonObject object = new JsonObject();
            object.addProperty("text", translateVO.getContent());
            array.add(object);
            Context context = this.context;
            MicrosoftTranslateReq req = buildRequest(translateVO.getSourceCountry(), translateVO.getToCountry());
            String json = array.toString();
            ApiConfig config = TranslateUtils.getApiConfig();
            String apiKey = config != null ? config.getMicrosoftApiKey(context) : null;
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), json);
            // Same endpoint, threading and error mapping as the list path. The result goes to
            // MicrosoftTranslateYoudaoOcrConsumer in mode 0 instead of the OCR list consumer.
            ApiServices.getInstance().microsoftTranslate.microsoftTranslate("global", apiKey, "application/json", GsonMapConverter.convertToMap(req), body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).map(new ListToResultMapper()).onErrorReturn(new FunctionByKind(context, 2))
                    .subscribe(new MicrosoftTranslateYoudaoOcrConsumer(this, 0, translateVO, callback),
                            new EngineFallbackErrorHandler(this, translateVO, callback, 0));
        }
    }

    /**
     * Each entry holds an internal name, a display string resource and the code placed in the
     * from/to query. The list is built once and returned as-is, so a caller that changes it
     * changes it for every later caller and for buildRequest lookups.
     */
    @Override
    public final List<LanguageVO> getSupportedLanguages() {
        if (this.languages == null) {
            this.languages = new ArrayList();
            this.languages.add(new LanguageVO("Chinese", TranslationStrings.language_Chinese, "zh-Hans"));
            this.languages.add(new LanguageVO("English", TranslationStrings.language_English, "en"));
            this.languages.add(new LanguageVO("Japanese", TranslationStrings.language_Japanese, "ja"));
            this.languages.add(new LanguageVO("French", TranslationStrings.language_French, "fr"));
            this.languages.add(new LanguageVO("Spanish", TranslationStrings.language_Spanish, "es"));
            this.languages.add(new LanguageVO("Korean", TranslationStrings.language_Korean, "ko"));
            this.languages.add(new LanguageVO("Russian", TranslationStrings.language_Russian, "ru"));
            this.languages.add(new LanguageVO("Thai", TranslationStrings.language_Thai, "th"));
            this.languages.add(new LanguageVO("Portuguese", TranslationStrings.language_Portuguese, "pt"));
            // Shares the code "pt" with plain Portuguese and adds a Brazil country label, so both
            // entries produce the same request.
            this.languages.add(new LanguageVO("Portuguese_Brazil", TranslationStrings.language_Portuguese, "pt", "Portuguese_Brazil", TranslationStrings.country_Brazil));
            this.languages.add(new LanguageVO("Italian", TranslationStrings.language_Italian, "it"));
            this.languages.add(new LanguageVO("German", TranslationStrings.language_German, "de"));
            this.languages.add(new LanguageVO("Greek", TranslationStrings.language_Greek, "el"));
            this.languages.add(new LanguageVO("Dutch", TranslationStrings.language_Dutch, "nl"));
            this.languages.add(new LanguageVO("Polish", TranslationStrings.language_Polish, "pl"));
            this.languages.add(new LanguageVO("Arabic", TranslationStrings.language_Arabic, "ar"));
            this.languages.add(new LanguageVO("Bulgaria", TranslationStrings.language_Bulgaria, "bg"));
            this.languages.add(new LanguageVO("Estonian", TranslationStrings.language_Estonian, "et"));
            this.languages.add(new LanguageVO("Danish", TranslationStrings.language_Danish, "da"));
            this.languages.add(new LanguageVO("Finnish", TranslationStrings.language_Finnish, "fi"));
            this.languages.add(new LanguageVO("Czech", TranslationStrings.language_Czech, "cs"));
            this.languages.add(new LanguageVO("Romanian", TranslationStrings.language_Romanian, "ro"));
            this.languages.add(new LanguageVO("Slovenian", TranslationStrings.language_Slovenian, "sl"));
            this.languages.add(new LanguageVO("Swedish", TranslationStrings.language_Swedish, "sv"));
            this.languages.add(new LanguageVO("Hungarian", TranslationStrings.language_Hungarian, "hu"));
            this.languages.add(new LanguageVO("Vietnamese", TranslationStrings.language_Vietnamese, "vi"));
            this.languages.add(new LanguageVO("Albanian", TranslationStrings.language_Albanian, "sq"));
            this.languages.add(new LanguageVO("Oriya", TranslationStrings.language_Oriya, "or"));
            this.languages.add(new LanguageVO("irish", TranslationStrings.language_Irish, "ga"));
            this.languages.add(new LanguageVO("Amharic", TranslationStrings.language_Amharic, "am"));
            this.languages.add(new LanguageVO("Azerbaijani", TranslationStrings.language_Azerbaijani, "az"));
            this.languages.add(new LanguageVO("Persian", TranslationStrings.language_Persian, "fa"));
            this.languages.add(new LanguageVO("Assamese", TranslationStrings.language_Assamese, "as"));
            this.languages.add(new LanguageVO("Icelandic", TranslationStrings.language_Icelandic, "is"));
            this.languages.add(new LanguageVO("Bosnian", TranslationStrings.language_Bosnian, "bs"));
            this.languages.add(new LanguageVO("Tatar", TranslationStrings.language_Tatar, "tt"));
            this.languages.add(new LanguageVO("Filipino", TranslationStrings.language_Filipino, "fil"));
            this.languages.add(new LanguageVO("Khmer", TranslationStrings.language_Khmer, "km"));
            this.languages.add(new LanguageVO("Gujarati", TranslationStrings.language_Gujarati, "gu"));
            this.languages.add(new LanguageVO("Georgian", TranslationStrings.language_Georgian, "ka"));
            this.languages.add(new LanguageVO("Haitian", TranslationStrings.language_Haitian, "ht"));
            this.languages.add(new LanguageVO("Kyrgyz", TranslationStrings.language_Kyrgyz, "ky"));
            this.languages.add(new LanguageVO("Catalan", TranslationStrings.language_Catalan, "ca"));
            this.languages.add(new LanguageVO("Kannada", TranslationStrings.language_Kannada, "kn"));
            this.languages.add(new LanguageVO("Croatian", TranslationStrings.language_Croatian, "hr"));
            this.languages.add(new LanguageVO("Lao", TranslationStrings.language_Lao, "lo"));
            this.languages.add(new LanguageVO("Latvian", TranslationStrings.language_Latvian, "lv"));
            this.languages.add(new LanguageVO("Lithuanian", TranslationStrings.language_Lithuanian, "lt"));
            this.languages.add(new LanguageVO("Macedonian", TranslationStrings.language_Macedonian, "mk"));
            this.languages.add(new LanguageVO("Bengali", TranslationStrings.language_Bengali, "bn"));
            this.languages.add(new LanguageVO("Pashto", TranslationStrings.language_Pashto, "ps"));
            this.languages.add(new LanguageVO("Malay", TranslationStrings.language_Malay, "ms"));
            // Uses the same code "ht" as Haitian, so choosing either language sends an identical
            // query.
            this.languages.add(new LanguageVO("Mauritian_Creole", TranslationStrings.language_Mauritian_Creole, "ht"));
            this.languages.add(new LanguageVO("Maltese", TranslationStrings.language_Maltese, "mt"));
            this.languages.add(new LanguageVO("Burmese", TranslationStrings.language_Burmese, "my"));
            this.languages.add(new LanguageVO("Maori", TranslationStrings.language_Maori, "mi"));
            this.languages.add(new LanguageVO("Punjabi", TranslationStrings.language_Punjabi, "pa"));
            this.languages.add(new LanguageVO("Nepali", TranslationStrings.language_Nepali, "ne"));
            // Serbian is sent with the Cyrillic script code rather than a bare "sr".
            this.languages.add(new LanguageVO("Serbian", TranslationStrings.language_Serbian, "sr-Cyrl"));
            this.languages.add(new LanguageVO("Samoan", TranslationStrings.language_Samoan, "sm"));
            this.languages.add(new LanguageVO("Swahili", TranslationStrings.language_Swahili, "sw"));
            this.languages.add(new LanguageVO("Turkish", TranslationStrings.language_Turkish, "tr"));
            this.languages.add(new LanguageVO("Telugu", TranslationStrings.language_Telugu, "te"));
            this.languages.add(new LanguageVO("Tamil", TranslationStrings.language_Tamil, "ta"));
            this.languages.add(new LanguageVO("Slovak", TranslationStrings.language_Slovak, "sk"));
            this.languages.add(new LanguageVO("Turkmen", TranslationStrings.language_Turkmen, "tk"));
            this.languages.add(new LanguageVO("Ukrainian", TranslationStrings.language_Ukrainian, "uk"));
            this.languages.add(new LanguageVO("Hebrew", TranslationStrings.language_Hebrew, "he"));
            this.languages.add(new LanguageVO("Urdu", TranslationStrings.language_Urdu, "ur"));
            this.languages.add(new LanguageVO("Armenian", TranslationStrings.language_Armenian, "hy"));
            this.languages.add(new LanguageVO("Hindi", TranslationStrings.language_Hindi, "hi"));
            this.languages.add(new LanguageVO("Indonesian", TranslationStrings.language_Indonesian, "id"));
            // Traditional Chinese uses "zh-Hant", while the Chinese entry at the top of the list
            // uses "zh-Hans".
            this.languages.add(new LanguageVO("Traditional_Chinese", TranslationStrings.language_Traditional_Chinese, "zh-Hant"));
            this.languages.add(new LanguageVO("Kashmiri", TranslationStrings.language_Kashmiri, "kas"));
        }

        return this.languages;
    }

    /**
     * A constant type value reported for this engine.
     */
    @Override
    public final int getProviderType() {
        return 31;
    }

    @Override
    public final boolean isOnlineProvider() {
        return false;
    }

    /**
     * Builds the from/to query for a request. If the target lookup finds no entry, "to" is the
     * empty string. If the source lookup finds nothing, "from" becomes "auto". For example, a
     * target entry with code "ja" and an unmatched source give from "auto" and to "ja".
     */
    public final MicrosoftTranslateReq buildRequest(String sourceCountry, String toCountry) {
        MicrosoftTranslateReq req = new MicrosoftTranslateReq();
        LanguageVO language = this.findLanguage(toCountry, false);
        String toCode;
        if (language != null) {
            toCode = language.languageCode;
        } else {
            toCode = "";
        }

        // The sourceCountry parameter is reused to hold the resolved source code.
        language = this.findLanguage(sourceCountry, false);
        if (language != null) {
            sourceCountry = language.languageCode;
        } else {
            sourceCountry = "auto";
        }

        req.setFrom(sourceCountry);
        req.setTo(toCode);
        return req;
    }
}
