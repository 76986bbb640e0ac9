/*
 * Translates text through a remote web translation service and lists the languages it accepts.
 * translate checks its inputs and the configured API key. It hands ListTranslateVO requests to the
 * inherited translateWithProviders and answers empty text at once. Otherwise it builds a JSON
 * request with source and target codes resolved by findLanguage, posts it on an IO thread and
 * delivers the outcome on the Android main thread through the given callback.
 * getSupportedLanguages builds its table on first use and caches it. getProviderType tags results
 * from this translator, and close releases nothing.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.mg.translation.http.req.PlusTranslateReq;
import com.mg.translation.http.tranlsate.websiteplus.WebSitePlusTranslateService;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.translate.vo.ListTranslateVO;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class WebSitePlusTranslator extends TranslationRouter {

    /**
     * Used to look up the API key and the error message text, and passed to the error fallback.
     */
    public final Context context;
    /**
     * Null until the first getSupportedLanguages call. After that it holds the table returned on
     * every later call.
     */
    public ArrayList languages;

    public WebSitePlusTranslator(Context context) {
        this.context = context;
    }

    @Override
    public final void translate(BaseTranslateVO translateVO, TranslateEngineCallback callback) {
        // A null callback or request returns silently, so the caller gets neither a result nor an
        // error.
        if (callback == null || translateVO == null) {
            return;
        }
        // The configured key is compared against one fixed value. On a match the translation is
        // refused with status -99 and a localized tips message, and no request is sent. A missing
        // config gives a null key, which never matches, so the request goes ahead.
        ApiConfig apiConfig = TranslateUtils.getApiConfig();
        boolean apiKeyError = "a7521".equals(apiConfig != null ? apiConfig.getWebSitePlusKey(context) : null);
        if (apiKeyError) {
            String msg = context.getString(R.string.error_key_tips);
            callback.onStatusChanged(-99, msg);
            return;
        }
        // The list check comes before the content check, so a ListTranslateVO never reaches the
        // empty-text shortcut or the single-text request below.
        if (translateVO instanceof ListTranslateVO) {
            translateWithProviders(context, (ListTranslateVO) translateVO, callback);
            return;
        }
        // TextUtils.isEmpty treats null as empty. Either way the request object comes back
        // unchanged with this provider's type and canRetry false, and no network call is made.
        if (TextUtils.isEmpty(translateVO.getContent())) {
            callback.onResult(translateVO, getProviderType(), false);
            return;
        }
        // Only the content text and the two country names are taken from the request. No other
        // field of it is sent.
        String text = translateVO.getContent();
        String fromCountry = translateVO.getSourceCountry();
        String toCountry = translateVO.getToCountry();
        PlusTranslateReq plusTranslateReq = new PlusTranslateReq();
        // If findLanguage cannot resolve a country, this code leaves the request's source or
        // target unset instead of failing. The text is still set and the call still goes out.
        LanguageVO fromLanguageVO = findLanguage(fromCountry, false);
        if (fromLanguageVO != null) plusTranslateReq.setSource(fromLanguageVO.languageCode);
        LanguageVO toLanguageVO = findLanguage(toCountry, false);
        if (toLanguageVO != null) plusTranslateReq.setTarget(toLanguageVO.languageCode);
        plusTranslateReq.setText(text);

        // The request is serialized to JSON and sent with a UTF-8 JSON media type. A separate
        // "application/json" value is also passed to the service call alongside the key.
        MediaType mediaType = MediaType.parse("application/json; charset=UTF-8");
        String json = JsonUtils.toJson(plusTranslateReq);
        RequestBody body = RequestBody.create(mediaType, json);
        WebSitePlusTranslateService service = ApiServices.getInstance().webSitePlusTranslate;
        // The config and key are looked up again here rather than reused from the check above, and
        // a null config sends a null key.
        ApiConfig keyConfig = TranslateUtils.getApiConfig();
        String key = keyConfig == null ? null : keyConfig.getWebSitePlusKey(context);
        // The call subscribes on the RxJava IO scheduler and is observed on the main thread, so
        // both subscriber callbacks run where UI work is allowed. onErrorReturn turns an upstream
        // failure into a value through TranslateErrorFallback, so such failures reach the success
        // consumer. The error consumer still receives errors raised if that fallback throws or
        // later in the chain, such as from the success consumer.
        service
                .websitePlusTranslate(key, "application/json", body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new TranslateErrorFallback(context, 1))
                .subscribe(new ProviderResultFallbackConsumer(this, translateVO, callback, 3),
                        new EngineFallbackCallback(this, translateVO, callback, 2));
    }

    @Override
    public final List<LanguageVO> getSupportedLanguages() {
        // Lazy build: later calls return the same list object, not a copy, so any change a caller
        // makes to it is seen by every later caller.
        if (languages != null) {
            return languages;
        }
        // Each entry pairs a name key, a label string resource and a code string. The table holds
        // 108 entries in this order.
        languages = new ArrayList();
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
        // Chinese is split into two entries with separate keys, zh-CN for the simplified form and
        // zh-TW for the traditional form.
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
        languages.add(new LanguageVO("Hebrew", R.string.language_Hebrew, "iw"));
        languages.add(new LanguageVO("Hindi", R.string.language_Hindi, "hi"));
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
        // This entry reuses the Portuguese label resource and the same pt code. Through the
        // five-argument constructor it adds a country key and a Brazil country resource, so the
        // two Portuguese entries carry an identical code.
        languages.add(new LanguageVO("Portuguese_Brazil", R.string.language_Portuguese, "pt","Portuguese_Brazil", R.string.country_Brazil));
        languages.add(new LanguageVO("Punjabi", R.string.language_Punjabi, "pa"));
        languages.add(new LanguageVO("Romanian", R.string.language_Romanian, "ro"));
        languages.add(new LanguageVO("Russian", R.string.language_Russian, "ru"));
        languages.add(new LanguageVO("Samoan", R.string.language_Samoan, "sm"));
        languages.add(new LanguageVO("Scots", R.string.language_Scots, "gd"));
        languages.add(new LanguageVO("Serbian", R.string.language_Serbian, "sr"));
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
        return languages;
    }

    @Override
    public final int getProviderType() {
        // Fixed identifier for this translator. It is passed back in onResult when the
        // empty-content shortcut answers.
        return 32;
    }

    /**
     * Holds nothing that needs releasing, so the method is empty and the cached language list
     * stays in place.
     */
    @Override
    public final void close() {

    }
}
