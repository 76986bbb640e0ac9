/*
 * Translates text through an HTTP translation endpoint reached via RapidAPI, as translation
 * provider 19. translate first checks the configured API key, passes list requests to the
 * inherited translateWithProviders, and answers empty text at once. Otherwise it posts a JSON body
 * holding the text and a target language code on the io scheduler. On the main thread the reply
 * goes to EngineResultConsumer, or errors to ErrorConsumer, both given this translator, the
 * request and the callback. getSupportedLanguages builds the table of names, string resources and
 * codes that the provider accepts.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.mg.translation.http.req.PlusTranslateReq;
import com.mg.translation.http.tranlsate.plus.PlusTranslateService;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.translate.vo.ListTranslateVO;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * <pre>
 *  plus的api翻译
 * </pre>
 */
public final class PlusTranslator extends TranslationRouter {

    /**
     * Used to read the API key from config and to load the error string shown for a rejected key.
     */
    public final Context context;
    /**
     * Null until the first getSupportedLanguages call fills it.
     */
    public ArrayList<LanguageVO> languages;

    public PlusTranslator(Context context) {
        this.context = context;
    }

    /**
     * Returns without any callback when either argument is null, so a caller passing null gets no
     * notification at all.
     */
    @Override
    public void translate(BaseTranslateVO translateVO, TranslateEngineCallback callback) {
        if (callback == null) return;
        if (translateVO == null) return;
        //校验key
        ApiConfig apiConfig = TranslateUtils.getApiConfig();
        // A missing config leaves apiKey null. A null key does not match the literal below, so the
        // request continues without a key.
        String apiKey = apiConfig == null ? null : apiConfig.getPlusRapidApiKey(context);
        // A key equal to this literal is rejected: the callback gets status -99 with the key error
        // text, and no request is made.
        if ("a7521".equals(apiKey)) {
            callback.onStatusChanged(-99, context.getString(R.string.error_key_tips));
            return;
        }

        // List requests leave here, before the content check, so an empty list item is handled by
        // translateWithProviders rather than by the early result below.
        if (translateVO instanceof ListTranslateVO) {
            translateWithProviders(context, (ListTranslateVO) translateVO, callback);
            return;
        }

        // Null or empty content is answered at once with provider type 19 and false, and no
        // network call is made.
        if (TextUtils.isEmpty(translateVO.getContent())) {
            callback.onResult(translateVO, 19, false);
            return;
        }
        String content = translateVO.getContent();
        translateVO.getSourceCountry();
        String toCountry = translateVO.getToCountry();

        PlusTranslateReq plusTranslateReq = new PlusTranslateReq();
        // The target code comes from the language that matches toCountry. If none matches, no
        // target is set and the request is sent with only the text.
        LanguageVO language = findLanguage(toCountry, false);
        if (language != null) {
            plusTranslateReq.setTarget(language.languageCode);
        }
        plusTranslateReq.setText(content);
        // The request object is serialized to JSON and sent with a UTF-8 JSON media type.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=UTF-8"),
                JsonUtils.toJson(plusTranslateReq));

        PlusTranslateService plusTranslateService = ApiServices.getInstance().plusTranslate;
        ApiConfig headerConfig = TranslateUtils.getApiConfig();
        // Each call carries the RapidAPI host header and the key, read again from config, and it
        // may be null. Work subscribes on the io scheduler and is observed on the main thread, so
        // both consumers run on the UI thread. onErrorReturn replaces a stream error with the
        // value built by MappingFunction, so that value reaches EngineResultConsumer instead of
        // the error consumer.
        plusTranslateService.plusTranslate("translate-plus.p.rapidapi.com", headerConfig == null ? null : headerConfig.getPlusRapidApiKey(context), "application/json", requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new MappingFunction(context, 2))
                .subscribe(new EngineResultConsumer(this, 0, translateVO, callback), new ErrorConsumer(this, 0, translateVO, callback));
    }

    /**
     * The same number 19 is passed to onResult when the content is empty.
     */
    @Override
    public int getProviderType() {
        return 19;
    }

    @Override
    public List<LanguageVO> getSupportedLanguages() {
        // Built once and cached. Every later call returns the same list instance, so any change a
        // caller makes to it persists for all users.
        if (languages == null) {
            languages = new ArrayList<>();

            // Each entry holds a name key, a display string resource, and the code sent as the
            // request target.
            languages.add(new LanguageVO("Afrikaans", R.string.language_Afrikaans, "af"));
            languages.add(new LanguageVO("Albanian", R.string.language_Albanian, "sq"));
            languages.add(new LanguageVO("Amharic", R.string.language_Amharic, "am"));
            languages.add(new LanguageVO("Arabic", R.string.language_Arabic, "ar"));
            languages.add(new LanguageVO("Armenian", R.string.language_Armenian, "hy"));
            languages.add(new LanguageVO("Azerbaijani", R.string.language_Azerbaijani, "az"));
            languages.add(new LanguageVO("Basque ", R.string.language_Basque, "eu"));
            languages.add(new LanguageVO("Belarusian", R.string.language_Belarusian, "be"));
            languages.add(new LanguageVO("Bengali", R.string.language_Bengali, "bn"));
            languages.add(new LanguageVO("Bosnian", R.string.language_Bosnian, "bs"));
            languages.add(new LanguageVO("Bulgaria", R.string.language_Bulgarian, "bg"));
            languages.add(new LanguageVO("Catalan", R.string.language_Catalan, "ca"));
            languages.add(new LanguageVO("Cebuano", R.string.language_Cebuano, "ceb"));
            // Chinese has two entries, zh-CN and zh-TW, so simplified and traditional text can be
            // requested separately.
            languages.add(new LanguageVO("Chinese", R.string.language_Chinese, "zh-CN"));
            languages.add(new LanguageVO("Traditional_Chinese", R.string.language_Traditional_Chinese, "zh-TW"));
            languages.add(new LanguageVO("Corsican", R.string.language_Corsican, "co"));
            languages.add(new LanguageVO("Croatian", R.string.language_Croatian, "hr"));
            languages.add(new LanguageVO("Czech", R.string.language_Czech, "cs"));
            languages.add(new LanguageVO("Danish", R.string.language_Danish, "da"));
            languages.add(new LanguageVO("Dutch", R.string.language_Dutch, "nl"));
            languages.add(new LanguageVO("English", R.string.language_English, "en"));
            languages.add(new LanguageVO("Esperanto ", R.string.language_Esperanto, "eo"));
            languages.add(new LanguageVO("Estonian", R.string.language_Estonian, "et"));
            languages.add(new LanguageVO("Finnish", R.string.language_Finnish, "fi"));
            languages.add(new LanguageVO("French", R.string.language_French, "fr"));
            languages.add(new LanguageVO("Frisian", R.string.language_Frisian, "fy"));
            languages.add(new LanguageVO("Galician", R.string.language_Galician, "gl"));
            languages.add(new LanguageVO("Georgian", R.string.language_Georgian, "ka"));
            languages.add(new LanguageVO("German", R.string.language_German, "de"));
            languages.add(new LanguageVO("Greek", R.string.language_Greek, "el"));
            languages.add(new LanguageVO("Gujarati", R.string.language_Gujarati, "gu"));
            languages.add(new LanguageVO("Haitian", R.string.language_Haitian, "ht"));
            languages.add(new LanguageVO("Hausa", R.string.language_Hausa, "ha"));
            languages.add(new LanguageVO("Hawaiian", R.string.language_Hawaiian, "haw"));
            // Hebrew is sent with the code iw, and that code goes out unchanged.
            languages.add(new LanguageVO("Hebrew", R.string.language_Hebrew, "iw"));
            languages.add(new LanguageVO("Hindi", R.string.language_Hindi, "hi"));
            languages.add(new LanguageVO("Hmong", R.string.language_Hmong, "hmn"));
            languages.add(new LanguageVO("Hungarian", R.string.language_Hungarian, "hu"));
            languages.add(new LanguageVO("Icelandic", R.string.language_Icelandic, "is"));
            languages.add(new LanguageVO("Igbo", R.string.language_Igbo, "ig"));
            languages.add(new LanguageVO("Indonesian", R.string.language_Indonesian, "id"));
            languages.add(new LanguageVO("irish", R.string.language_Irish, "ga"));
            languages.add(new LanguageVO("Italian", R.string.language_Italian, "it"));
            languages.add(new LanguageVO("Japanese", R.string.language_Japanese, "ja"));
            languages.add(new LanguageVO("Javanese", R.string.language_Javanese, "jv"));
            languages.add(new LanguageVO("Kannada", R.string.language_Kannada, "kn"));
            languages.add(new LanguageVO("Kazakh", R.string.language_Kazakh, "kk"));
            languages.add(new LanguageVO("Khmer", R.string.language_Khmer, "km"));
            languages.add(new LanguageVO("Kinyarwanda", R.string.language_Kinyarwanda, "rw"));
            languages.add(new LanguageVO("Korean", R.string.language_Korean, "ko"));
            languages.add(new LanguageVO("Kurdish", R.string.language_Kurdish, "ku"));
            languages.add(new LanguageVO("Kurdish_Sorani", R.string.language_Kurdish_Sorani, "ckb"));
            languages.add(new LanguageVO("Kyrgyz", R.string.language_Kyrgyz, "ky"));
            languages.add(new LanguageVO("Lao", R.string.language_Lao, "lo"));
            languages.add(new LanguageVO("Latin", R.string.language_Latin, "la"));
            languages.add(new LanguageVO("Latvian", R.string.language_Latvian, "lv"));
            languages.add(new LanguageVO("Lithuanian", R.string.language_Lithuanian, "lt"));
            languages.add(new LanguageVO("Luxembourgish", R.string.language_Luxembourgish, "lb"));
            languages.add(new LanguageVO("Macedonian", R.string.language_Macedonian, "mk"));
            languages.add(new LanguageVO("Malagasy", R.string.language_Malagasy, "mg"));
            languages.add(new LanguageVO("Malay", R.string.language_Malay, "ms"));
            languages.add(new LanguageVO("Malayalam", R.string.language_Malayalam, "ml"));
            languages.add(new LanguageVO("Maltese", R.string.language_Maltese, "mt"));
            languages.add(new LanguageVO("Maori", R.string.language_Maori, "mi"));
            languages.add(new LanguageVO("Marathi", R.string.language_Marathi, "mr"));
            languages.add(new LanguageVO("Mongolian ", R.string.language_Mongolian, "mn"));
            languages.add(new LanguageVO("Burmese", R.string.language_Burmese, "my"));
            languages.add(new LanguageVO("Nepali", R.string.language_Nepali, "ne"));
            languages.add(new LanguageVO("Norwegian", R.string.language_Norwegian, "no"));
            languages.add(new LanguageVO("Nyanja", R.string.language_Nyanja, "ny"));
            languages.add(new LanguageVO("Oriya", R.string.language_Oriya, "or"));
            languages.add(new LanguageVO("Pashto", R.string.language_Pashto, "ps"));
            languages.add(new LanguageVO("Persian", R.string.language_Persian, "fa"));
            languages.add(new LanguageVO("Polish", R.string.language_Polish, "pl"));
            languages.add(new LanguageVO("Portuguese", R.string.language_Portuguese, "pt"));
            // This entry reuses the Portuguese string and the code pt, and adds a region name and
            // the Brazil string. Both Portuguese entries therefore send the same target code.
            languages.add(new LanguageVO("Portuguese_Brazil", R.string.language_Portuguese, "pt", "Portuguese_Brazil", R.string.country_Brazil));
            languages.add(new LanguageVO("Punjabi", R.string.language_Punjabi, "pa"));
            languages.add(new LanguageVO("Romanian", R.string.language_Romanian, "ro"));
            languages.add(new LanguageVO("Russian", R.string.language_Russian, "ru"));
            languages.add(new LanguageVO("Samoan", R.string.language_Samoan, "sm"));
            languages.add(new LanguageVO("Scots", R.string.language_Scots, "gd"));
            languages.add(new LanguageVO("Serbian", R.string.language_Serbian, "sr"));
            languages.add(new LanguageVO("Southern_Sotho", R.string.language_Sesotho, "st"));
            languages.add(new LanguageVO("Shona", R.string.language_Shona, "sn"));
            languages.add(new LanguageVO("Sindhi", R.string.language_Sindhi, "sd"));
            languages.add(new LanguageVO("Sinhala", R.string.language_Sinhala, "si"));
            languages.add(new LanguageVO("Slovak", R.string.language_Slovak, "sk"));
            languages.add(new LanguageVO("Slovenian", R.string.language_Slovenian, "sl"));
            languages.add(new LanguageVO("Somali", R.string.language_Somali, "so"));
            languages.add(new LanguageVO("Spanish", R.string.language_Spanish, "es"));
            languages.add(new LanguageVO("Sundanese", R.string.language_Sundanese, "su"));
            languages.add(new LanguageVO("Swahili", R.string.language_Swahili, "sw"));
            languages.add(new LanguageVO("Swedish", R.string.language_Swedish, "sv"));
            // Filipino is listed under the code tl.
            languages.add(new LanguageVO("Filipino", R.string.language_Filipino, "tl"));
            languages.add(new LanguageVO("Tajik", R.string.language_Tajik, "tg"));
            languages.add(new LanguageVO("Tamil", R.string.language_Tamil, "ta"));
            languages.add(new LanguageVO("Tatar", R.string.language_Tatar, "tt"));
            languages.add(new LanguageVO("Telugu", R.string.language_Telugu, "te"));
            languages.add(new LanguageVO("Thai", R.string.language_Thai, "th"));
            languages.add(new LanguageVO("Turkish", R.string.language_Turkish, "tr"));
            languages.add(new LanguageVO("Turkmen", R.string.language_Turkmen, "tk"));
            languages.add(new LanguageVO("Ukrainian", R.string.language_Ukrainian, "uk"));
            languages.add(new LanguageVO("Urdu", R.string.language_Urdu, "ur"));
            languages.add(new LanguageVO("Uyghur", R.string.language_Uyghur, "ug"));
            languages.add(new LanguageVO("Uzbek ", R.string.language_Uzbek, "uz"));
            languages.add(new LanguageVO("Vietnamese", R.string.language_Vietnamese, "vi"));
            languages.add(new LanguageVO("Welsh", R.string.language_Welsh, "cy"));
            languages.add(new LanguageVO("Xhosa", R.string.language_Xhosa, "xh"));
            languages.add(new LanguageVO("Yiddish", R.string.language_Yiddish, "yi"));
            languages.add(new LanguageVO("Yoruba", R.string.language_Yoruba, "yo"));
            languages.add(new LanguageVO("Zulu", R.string.language_Zulu, "zu"));


        }
        return languages;
    }

    /**
     * Does nothing for this provider.
     */
    @Override
    public void close() {

    }
}
