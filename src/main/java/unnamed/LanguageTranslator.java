package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.mg.translation.http.req.MohammedTranslateReq;
import com.mg.translation.http.tranlsate.mohammed.MohammedTranslateService;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.translate.vo.ListTranslateVO;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Translator that sends single texts to a remote translation service and offers a fixed language
 * list. List requests go to translateWithProviders instead of this service.
 */
public final class LanguageTranslator extends BaseTranslator {
    /**
     * Used to look up the configured API key and to load the error message text.
     */
    public final Context context;

    public LanguageTranslator(Context context) {
        this.context = context;
    }

    /**
     * Filled on the first call to getSupportedLanguages and then kept for the life of this
     * instance.
     */
    public ArrayList<LanguageVO> languages;

    @Override
    public void close() {
    }

    @Override
    public int getProviderType() {
        // Provider id passed back with every onResult from this class.
        return 28;
    }

    /**
     * Returns the same mutable list instance on every call, so changes a caller makes to it are
     * seen by later callers.
     */
    @Override
    public List<LanguageVO> getSupportedLanguages() {
        // Built only once; later calls skip the whole block and return the cached list.
        if (languages == null) {
            languages = new ArrayList<>();
            // Each entry holds a name, a string resource for display, and the code that is sent as
            // the request target.
            languages.add(new LanguageVO("Afrikaans", StringRes.language_Afrikaans, "af"));
            languages.add(new LanguageVO("Albanian", StringRes.language_Albanian, "sq"));
            languages.add(new LanguageVO("Amharic", StringRes.language_Amharic, "am"));
            languages.add(new LanguageVO("Arabic", StringRes.language_Arabic, "ar"));
            languages.add(new LanguageVO("Armenian", StringRes.language_Armenian, "hy"));
            languages.add(new LanguageVO("Assamese", StringRes.language_Assamese, "as"));
            languages.add(new LanguageVO("Aymara", StringRes.language_Aymara, "ay"));
            languages.add(new LanguageVO("Azerbaijani", StringRes.language_Azerbaijani, "az"));
            languages.add(new LanguageVO("Bambara", StringRes.language_Bambara, "bm"));
            languages.add(new LanguageVO("Basque ", StringRes.language_Basque, "eu"));
            languages.add(new LanguageVO("Belarusian", StringRes.language_Belarusian, "be"));
            languages.add(new LanguageVO("Bengali", StringRes.language_Bengali, "bn"));
            languages.add(new LanguageVO("Bhojpuri", StringRes.language_Bhojpuri, "bho"));
            languages.add(new LanguageVO("Bosnian", StringRes.language_Bosnian, "bs"));
            languages.add(new LanguageVO("Bulgaria", StringRes.language_Bulgarian, "bg"));
            languages.add(new LanguageVO("Catalan", StringRes.language_Catalan, "ca"));
            languages.add(new LanguageVO("Cebuano", StringRes.language_Cebuano, "ceb"));
            // The two Chinese entries are told apart only by their region-suffixed codes, so both
            // suffixes must be kept.
            languages.add(new LanguageVO("Chinese", StringRes.language_Chinese, "zh-CN"));
            languages.add(new LanguageVO("Traditional_Chinese", StringRes.language_Traditional_Chinese, "zh-TW"));
            languages.add(new LanguageVO("Corsican", StringRes.language_Corsican, "co"));
            languages.add(new LanguageVO("Croatian", StringRes.language_Croatian, "hr"));
            languages.add(new LanguageVO("Czech", StringRes.language_Czech, "cs"));
            languages.add(new LanguageVO("Danish", StringRes.language_Danish, "da"));
            languages.add(new LanguageVO("Dhivehi", StringRes.language_Dhivehi, "dv"));
            languages.add(new LanguageVO("Dogri", StringRes.language_Dogri, "doi"));
            languages.add(new LanguageVO("Dutch", StringRes.language_Dutch, "nl"));
            languages.add(new LanguageVO("English", StringRes.language_English, "en"));
            languages.add(new LanguageVO("Esperanto ", StringRes.language_Esperanto, "eo"));
            languages.add(new LanguageVO("Estonian", StringRes.language_Estonian, "et"));
            languages.add(new LanguageVO("Ewe", StringRes.language_Ewe, "ee"));
            languages.add(new LanguageVO("Filipino", StringRes.language_Filipino, "fil"));
            languages.add(new LanguageVO("Finnish", StringRes.language_Finnish, "fi"));
            languages.add(new LanguageVO("French", StringRes.language_French, "fr"));
            languages.add(new LanguageVO("Frisian", StringRes.language_Frisian, "fy"));
            languages.add(new LanguageVO("Galician", StringRes.language_Galician, "gl"));
            languages.add(new LanguageVO("Georgian", StringRes.language_Georgian, "ka"));
            languages.add(new LanguageVO("German", StringRes.language_German, "de"));
            languages.add(new LanguageVO("Greek", StringRes.language_Greek, "el"));
            languages.add(new LanguageVO("Guarani", StringRes.language_Guarani, "gn"));
            languages.add(new LanguageVO("Gujarati", StringRes.language_Gujarati, "gu"));
            languages.add(new LanguageVO("Haitian", StringRes.language_Haitian, "ht"));
            languages.add(new LanguageVO("Hausa", StringRes.language_Hausa, "ha"));
            languages.add(new LanguageVO("Hawaiian", StringRes.language_Hawaiian, "haw"));
            languages.add(new LanguageVO("Hebrew", StringRes.language_Hebrew, "he"));
            languages.add(new LanguageVO("Hindi", StringRes.language_Hindi, "hi"));
            languages.add(new LanguageVO("Hmong", StringRes.language_Hmong, "hmn"));
            languages.add(new LanguageVO("Hungarian", StringRes.language_Hungarian, "hu"));
            languages.add(new LanguageVO("Icelandic", StringRes.language_Icelandic, "is"));
            languages.add(new LanguageVO("Igbo", StringRes.language_Igbo, "ig"));
            languages.add(new LanguageVO("Ilocano", StringRes.language_Ilocano, "ilo"));
            languages.add(new LanguageVO("Indonesian", StringRes.language_Indonesian, "id"));
            languages.add(new LanguageVO("irish", StringRes.language_Irish, "ga"));
            languages.add(new LanguageVO("Italian", StringRes.language_Italian, "it"));
            languages.add(new LanguageVO("Japanese", StringRes.language_Japanese, "ja"));
            languages.add(new LanguageVO("Javanese", StringRes.language_Javanese, "jv"));
            languages.add(new LanguageVO("Kannada", StringRes.language_Kannada, "kn"));
            languages.add(new LanguageVO("Kazakh", StringRes.language_Kazakh, "KK"));
            languages.add(new LanguageVO("Khmer", StringRes.language_Khmer, "km"));
            languages.add(new LanguageVO("Kinyarwanda", StringRes.language_Kinyarwanda, "rw"));
            languages.add(new LanguageVO("Konkani", StringRes.language_Konkani, "gom"));
            languages.add(new LanguageVO("Korean", StringRes.language_Korean, "ko"));
            languages.add(new LanguageVO("Krio", StringRes.language_Krio, "kri"));
            languages.add(new LanguageVO("Kurdish", StringRes.language_Kurdish, "ku"));
            // Sorani has its own entry and code, separate from Kurdish.
            languages.add(new LanguageVO("Sorani", StringRes.language_Sorani, "ckb"));
            languages.add(new LanguageVO("Kyrgyz", StringRes.language_Kyrgyz, "ky"));
            languages.add(new LanguageVO("Lao", StringRes.language_Lao, "lo"));
            languages.add(new LanguageVO("Latin", StringRes.language_Latin, "la"));
            languages.add(new LanguageVO("Latvian", StringRes.language_Latvian, "lv"));
            languages.add(new LanguageVO("Lingala", StringRes.language_Lingala, "ln"));
            languages.add(new LanguageVO("Lithuanian", StringRes.language_Lithuanian, "lt"));
            languages.add(new LanguageVO("Luganda", StringRes.language_Luganda, "lg"));
            languages.add(new LanguageVO("Luxembourgish", StringRes.language_Luxembourgish, "lb"));
            languages.add(new LanguageVO("Macedonian", StringRes.language_Macedonian, "mk"));
            languages.add(new LanguageVO("Maithili", StringRes.language_Maithili, "mai"));
            languages.add(new LanguageVO("Malagasy", StringRes.language_Malagasy, "mg"));
            languages.add(new LanguageVO("Malay", StringRes.language_Malay, "ms"));
            languages.add(new LanguageVO("Malayalam", StringRes.language_Malayalam, "ml"));
            languages.add(new LanguageVO("Maltese", StringRes.language_Maltese, "mt"));
            languages.add(new LanguageVO("Maori", StringRes.language_Maori, "mi"));
            languages.add(new LanguageVO("Marathi", StringRes.language_Marathi, "mr"));
            // This code carries a script subtag after the language part and is sent exactly as
            // written.
            languages.add(new LanguageVO("Meiteilon", StringRes.language_Meiteilon, "mni-Mtei"));
            languages.add(new LanguageVO("Mizo", StringRes.language_Mizo, "lus"));
            languages.add(new LanguageVO("Mongolian ", StringRes.language_Mongolian, "mn"));
            languages.add(new LanguageVO("Burmese", StringRes.language_Burmese, "my"));
            languages.add(new LanguageVO("Nepali", StringRes.language_Nepali, "ne"));
            languages.add(new LanguageVO("Norwegian", StringRes.language_Norwegian, "no"));
            languages.add(new LanguageVO("Chichewa", StringRes.language_Chichewa, "ny"));
            languages.add(new LanguageVO("Oriya", StringRes.language_Oriya, "or"));
            languages.add(new LanguageVO("Oromo", StringRes.language_Oromo, "om"));
            languages.add(new LanguageVO("Pashto", StringRes.language_Pashto, "ps"));
            languages.add(new LanguageVO("Persian", StringRes.language_Persian, "fa"));
            languages.add(new LanguageVO("Polish", StringRes.language_Polish, "pl"));
            languages.add(new LanguageVO("Portuguese", StringRes.language_Portuguese, "pt"));
            // Uses the same "pt" code and language resource as Portuguese, adding only a name and
            // a country resource. A request for either entry therefore sends the same target code.
            languages.add(new LanguageVO("Portuguese_Brazil", StringRes.language_Portuguese, "pt", "Portuguese_Brazil", StringRes.country_Brazil));
            languages.add(new LanguageVO("Punjabi", StringRes.language_Punjabi, "pa"));
            languages.add(new LanguageVO("Quechua", StringRes.language_Quechua, "qu"));
            languages.add(new LanguageVO("Romanian", StringRes.language_Romanian, "ro"));
            languages.add(new LanguageVO("Russian", StringRes.language_Russian, "ru"));
            languages.add(new LanguageVO("Samoan", StringRes.language_Samoan, "sm"));
            languages.add(new LanguageVO("Sanskrit", StringRes.language_Sanskrit, "sa"));
            languages.add(new LanguageVO("Gaelic", StringRes.language_Gaelic, "gd"));
            languages.add(new LanguageVO("Sepedi", StringRes.language_Sepedi, "nso"));
            languages.add(new LanguageVO("Serbian", StringRes.language_Serbian, "sr"));
            languages.add(new LanguageVO("Southern_Sotho", StringRes.language_Southern_Sotho, "st"));
            languages.add(new LanguageVO("Shona", StringRes.language_Shona, "sn"));
            languages.add(new LanguageVO("Sindhi", StringRes.language_Sindhi, "sd"));
            languages.add(new LanguageVO("Sinhala", StringRes.language_Sinhala, "si"));
            languages.add(new LanguageVO("Slovak", StringRes.language_Slovak, "sk"));
            languages.add(new LanguageVO("Slovenian", StringRes.language_Slovenian, "sl"));
            languages.add(new LanguageVO("Somali", StringRes.language_Somali, "so"));
            languages.add(new LanguageVO("Spanish", StringRes.language_Spanish, "es"));
            languages.add(new LanguageVO("Sundanese", StringRes.language_Sundanese, "su"));
            languages.add(new LanguageVO("Swahili", StringRes.language_Swahili, "sw"));
            languages.add(new LanguageVO("Swedish", StringRes.language_Swedish, "sv"));
            languages.add(new LanguageVO("Tagalog", StringRes.language_Tagalog, "tl"));
            languages.add(new LanguageVO("Tajik", StringRes.language_Tajik, "tg"));
            languages.add(new LanguageVO("Tamil", StringRes.language_Tamil, "ta"));
            languages.add(new LanguageVO("Tatar", StringRes.language_Tatar, "tt"));
            languages.add(new LanguageVO("Telugu", StringRes.language_Telugu, "te"));
            languages.add(new LanguageVO("Thai", StringRes.language_Thai, "th"));
            languages.add(new LanguageVO("Tigrinya", StringRes.language_Tigrinya, "ti"));
            languages.add(new LanguageVO("Tsonga", StringRes.language_Tsonga, "ts"));
            languages.add(new LanguageVO("Turkish", StringRes.language_Turkish, "tr"));
            languages.add(new LanguageVO("Turkmen", StringRes.language_Turkmen, "tk"));
            languages.add(new LanguageVO("Akan", StringRes.language_Akan, "ak"));
            languages.add(new LanguageVO("Ukrainian", StringRes.language_Ukrainian, "uk"));
            languages.add(new LanguageVO("Urdu", StringRes.language_Urdu, "ur"));
            languages.add(new LanguageVO("Uyghur", StringRes.language_Uyghur, "ug"));
            languages.add(new LanguageVO("Uzbek ", StringRes.language_Uzbek, "uz"));
            languages.add(new LanguageVO("Vietnamese", StringRes.language_Vietnamese, "vi"));
            languages.add(new LanguageVO("Welsh", StringRes.language_Welsh, "cy"));
            languages.add(new LanguageVO("Xhosa", StringRes.language_Xhosa, "xh"));
            languages.add(new LanguageVO("Yiddish", StringRes.language_Yiddish, "yi"));
            languages.add(new LanguageVO("Yoruba", StringRes.language_Yoruba, "yo"));
            languages.add(new LanguageVO("Zulu", StringRes.language_Zulu, "zu"));
        }
        return languages;
    }

    /**
     * A null callback or a null vo returns without any callback. Empty content is reported
     * synchronously as a failed result. Otherwise the request runs on the io scheduler and the
     * callback runs on the main thread.
     */
    @Override
    public void translate(BaseTranslateVO vo, TranslateCallback callback) {
        if (callback == null) {
            return;
        }
        if (vo == null) {
            return;
        }
        // The config may be null. In that case the key check below compares against null and does
        // not refuse.
        ApiConfig config = TranslateUtils.getApiConfig();
        String rapidApiKey = null;
        // refuse to translate with this key value
        if ("a7521".equals(config != null ? config.getMohammedRapidApiKey(context) : null)) {
            // Reports status -99 with the error message and sends nothing. This check runs before
            // the list branch, so list requests are refused as well.
            callback.onStatusChanged(-99, context.getString(StringRes.error_key_tips));
            return;
        }

        // List requests are handed off before the content check, so their getContent value is
        // never examined here.
        if (vo instanceof ListTranslateVO) {
            translateWithProviders(context, (ListTranslateVO) vo, callback);
            return;
        }
        // Covers both null and "". No request is made, and onResult gets false on the caller's
        // thread.
        if (TextUtils.isEmpty(vo.getContent())) {
            callback.onResult(vo, getProviderType(), false);
            return;
        }
        String text = vo.getContent();
        vo.getSourceCountry();
        String countryTo = vo.getToCountry();
        // Only the target and the text are set on the request.
        MohammedTranslateReq req = new MohammedTranslateReq();
        LanguageVO language;
        // If no language is found for the target, setTo is skipped and the request goes out with
        // no target.
        if ((language = findLanguage(countryTo, false)) != null) {
            req.setTo(language.code);
        }
        req.setText(text);
        // The config is read again here. When it is null, the key argument is rapidApiKey, which
        // is null.
        MohammedTranslateService apiService = ApiServices.getInstance().mohammedTranslate;
        ApiConfig config1 = TranslateUtils.getApiConfig();
        // onErrorReturn replaces upstream errors with the ErrorFallback value, so the result
        // consumer also receives failed calls. The error consumer is reached only if that fallback
        // throws.
        apiService.mohammedTranslateText("translate281.p.rapidapi.com", config1 != null ? config1.getMohammedRapidApiKey(context) : rapidApiKey, GsonMapConverter.convertToMap(req))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new ErrorFallback(context, 0))
                .subscribe(new TranslateResultConsumer(this, vo, callback, 3), new TranslateErrorConsumer(this, 2, vo, callback));
    }
}
