package unnamed;

import android.content.Context;

import com.mg.translation.http.req.GoogleClientTranslateReq;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.translate.vo.ListTranslateVO;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Translator that sends text to a free web client. It falls back to translateWithProviders
 * whenever that client is disabled, unavailable, or was used too recently.
 */
public final class GoogleLanguageTranslator extends BaseTranslator {

    /**
     * Null until the first getLanguages call. After that, the same list instance is always
     * returned.
     */
    public ArrayList languageList;
    public final Context context;
    public final String systemLanguage;

    public GoogleLanguageTranslator(Context context) {
        super();
        this.context = context;
        // Read once from the device locale at construction and lowercased. A later change of the
        // system language is not picked up by this instance.
        systemLanguage = context.getResources().getConfiguration().locale.getLanguage().toLowerCase();
    }

    @Override
    public final List<LanguageVO> getLanguages() {
        // The list is built only once. Callers that add to or remove from the returned list change
        // what every later call sees.
        if (languageList == null) {
            ArrayList l = new ArrayList();
            languageList = l;
            // Each entry pairs an English key, a display string and the code sent to the service.
            // Insertion order is the order callers receive.
            l.add(new LanguageVO("Afrikaans", LanguageStrings.language_Afrikaans, "af"));
            languageList.add(new LanguageVO("Albanian", LanguageStrings.language_Albanian, "sq"));
            languageList.add(new LanguageVO("Amharic", LanguageStrings.language_Amharic, "am"));
            languageList.add(new LanguageVO("Arabic", LanguageStrings.language_Arabic, "ar"));
            languageList.add(new LanguageVO("Armenian", LanguageStrings.language_Armenian, "hy"));
            languageList.add(new LanguageVO("Assamese", LanguageStrings.language_Assamese, "as"));
            languageList.add(new LanguageVO("Aymara", LanguageStrings.language_Aymara, "ay"));
            languageList.add(new LanguageVO("Azerbaijani", LanguageStrings.language_Azerbaijani, "az"));
            languageList.add(new LanguageVO("Bambara", LanguageStrings.language_Bambara, "bm"));
            languageList.add(new LanguageVO("Basque ", LanguageStrings.language_Basque, "eu"));
            languageList.add(new LanguageVO("Belarusian", LanguageStrings.language_Belarusian, "be"));
            languageList.add(new LanguageVO("Bengali", LanguageStrings.language_Bengali, "bn"));
            languageList.add(new LanguageVO("Bhojpuri", LanguageStrings.language_Bhojpuri, "bho"));
            languageList.add(new LanguageVO("Bosnian", LanguageStrings.language_Bosnian, "bs"));
            languageList.add(new LanguageVO("Bulgaria", LanguageStrings.language_Bulgarian, "bg"));
            languageList.add(new LanguageVO("Catalan", LanguageStrings.language_Catalan, "ca"));
            languageList.add(new LanguageVO("Cebuano", LanguageStrings.language_Cebuano, "ceb"));
            languageList.add(new LanguageVO("Chinese", LanguageStrings.language_Chinese, "zh-CN"));
            languageList.add(new LanguageVO("Traditional_Chinese", LanguageStrings.language_Traditional_Chinese, "zh-TW"));
            languageList.add(new LanguageVO("Corsican", LanguageStrings.language_Corsican, "co"));
            languageList.add(new LanguageVO("Croatian", LanguageStrings.language_Croatian, "hr"));
            languageList.add(new LanguageVO("Czech", LanguageStrings.language_Czech, "cs"));
            languageList.add(new LanguageVO("Danish", LanguageStrings.language_Danish, "da"));
            languageList.add(new LanguageVO("Dhivehi", LanguageStrings.language_Dhivehi, "dv"));
            languageList.add(new LanguageVO("Dogri", LanguageStrings.language_Dogri, "doi"));
            languageList.add(new LanguageVO("Dutch", LanguageStrings.language_Dutch, "nl"));
            languageList.add(new LanguageVO("English", LanguageStrings.language_English, "en"));
            languageList.add(new LanguageVO("Esperanto ", LanguageStrings.language_Esperanto, "eo"));
            languageList.add(new LanguageVO("Estonian", LanguageStrings.language_Estonian, "et"));
            languageList.add(new LanguageVO("Ewe", LanguageStrings.language_Ewe, "ee"));
            languageList.add(new LanguageVO("Filipino", LanguageStrings.language_Filipino, "fil"));
            languageList.add(new LanguageVO("Finnish", LanguageStrings.language_Finnish, "fi"));
            languageList.add(new LanguageVO("French", LanguageStrings.language_French, "fr"));
            languageList.add(new LanguageVO("Frisian", LanguageStrings.language_Frisian, "fy"));
            languageList.add(new LanguageVO("Galician", LanguageStrings.language_Galician, "gl"));
            languageList.add(new LanguageVO("Georgian", LanguageStrings.language_Georgian, "ka"));
            languageList.add(new LanguageVO("German", LanguageStrings.language_German, "de"));
            languageList.add(new LanguageVO("Greek", LanguageStrings.language_Greek, "el"));
            languageList.add(new LanguageVO("Guarani", LanguageStrings.language_Guarani, "gn"));
            languageList.add(new LanguageVO("Gujarati", LanguageStrings.language_Gujarati, "gu"));
            languageList.add(new LanguageVO("Haitian", LanguageStrings.language_Haitian, "ht"));
            languageList.add(new LanguageVO("Hausa", LanguageStrings.language_Hausa, "ha"));
            languageList.add(new LanguageVO("Hawaiian", LanguageStrings.language_Hawaiian, "haw"));
            languageList.add(new LanguageVO("Hebrew", LanguageStrings.language_Hebrew, "he"));
            languageList.add(new LanguageVO("Hindi", LanguageStrings.language_Hindi, "hi"));
            languageList.add(new LanguageVO("Hmong", LanguageStrings.language_Hmong, "hmn"));
            languageList.add(new LanguageVO("Hungarian", LanguageStrings.language_Hungarian, "hu"));
            languageList.add(new LanguageVO("Icelandic", LanguageStrings.language_Icelandic, "is"));
            languageList.add(new LanguageVO("Igbo", LanguageStrings.language_Igbo, "ig"));
            languageList.add(new LanguageVO("Ilocano", LanguageStrings.language_Ilocano, "ilo"));
            languageList.add(new LanguageVO("Indonesian", LanguageStrings.language_Indonesian, "id"));
            languageList.add(new LanguageVO("irish", LanguageStrings.language_Irish, "ga"));
            languageList.add(new LanguageVO("Italian", LanguageStrings.language_Italian, "it"));
            languageList.add(new LanguageVO("Japanese", LanguageStrings.language_Japanese, "ja"));
            languageList.add(new LanguageVO("Javanese", LanguageStrings.language_Javanese, "jv"));
            languageList.add(new LanguageVO("Kannada", LanguageStrings.language_Kannada, "kn"));
            languageList.add(new LanguageVO("Kazakh", LanguageStrings.language_Kazakh, "kk"));
            languageList.add(new LanguageVO("Khmer", LanguageStrings.language_Khmer, "km"));
            languageList.add(new LanguageVO("Kinyarwanda", LanguageStrings.language_Kinyarwanda, "rw"));
            languageList.add(new LanguageVO("Konkani", LanguageStrings.language_Konkani, "gom"));
            languageList.add(new LanguageVO("Korean", LanguageStrings.language_Korean, "ko"));
            languageList.add(new LanguageVO("Krio", LanguageStrings.language_Krio, "kri"));
            languageList.add(new LanguageVO("Kurdish", LanguageStrings.language_Kurdish, "ku"));
            languageList.add(new LanguageVO("Sorani", LanguageStrings.language_Sorani, "ckb"));
            languageList.add(new LanguageVO("Kyrgyz", LanguageStrings.language_Kyrgyz, "ky"));
            languageList.add(new LanguageVO("Lao", LanguageStrings.language_Lao, "lo"));
            languageList.add(new LanguageVO("Latin", LanguageStrings.language_Latin, "la"));
            languageList.add(new LanguageVO("Latvian", LanguageStrings.language_Latvian, "lv"));
            languageList.add(new LanguageVO("Lingala", LanguageStrings.language_Lingala, "ln"));
            languageList.add(new LanguageVO("Lithuanian", LanguageStrings.language_Lithuanian, "lt"));
            languageList.add(new LanguageVO("Luganda", LanguageStrings.language_Luganda, "lg"));
            languageList.add(new LanguageVO("Luxembourgish", LanguageStrings.language_Luxembourgish, "lb"));
            languageList.add(new LanguageVO("Macedonian", LanguageStrings.language_Macedonian, "mk"));
            languageList.add(new LanguageVO("Maithili", LanguageStrings.language_Maithili, "mai"));
            languageList.add(new LanguageVO("Malagasy", LanguageStrings.language_Malagasy, "mg"));
            languageList.add(new LanguageVO("Malay", LanguageStrings.language_Malay, "ms"));
            languageList.add(new LanguageVO("Malayalam", LanguageStrings.language_Malayalam, "ml"));
            languageList.add(new LanguageVO("Maltese", LanguageStrings.language_Maltese, "mt"));
            languageList.add(new LanguageVO("Maori", LanguageStrings.language_Maori, "mi"));
            languageList.add(new LanguageVO("Marathi", LanguageStrings.language_Marathi, "mr"));
            languageList.add(new LanguageVO("Meiteilon", LanguageStrings.language_Meiteilon, "mni-Mtei"));
            languageList.add(new LanguageVO("Mizo", LanguageStrings.language_Mizo, "lus"));
            languageList.add(new LanguageVO("Mongolian ", LanguageStrings.language_Mongolian, "mn"));
            languageList.add(new LanguageVO("Burmese", LanguageStrings.language_Burmese, "my"));
            languageList.add(new LanguageVO("Nepali", LanguageStrings.language_Nepali, "ne"));
            languageList.add(new LanguageVO("Norwegian", LanguageStrings.language_Norwegian, "no"));
            languageList.add(new LanguageVO("Chichewa", LanguageStrings.language_Chichewa, "ny"));
            languageList.add(new LanguageVO("Oriya", LanguageStrings.language_Oriya, "or"));
            languageList.add(new LanguageVO("Oromo", LanguageStrings.language_Oromo, "om"));
            languageList.add(new LanguageVO("Pashto", LanguageStrings.language_Pashto, "ps"));
            languageList.add(new LanguageVO("Persian", LanguageStrings.language_Persian, "fa"));
            languageList.add(new LanguageVO("Polish", LanguageStrings.language_Polish, "pl"));
            languageList.add(new LanguageVO("Portuguese", LanguageStrings.language_Portuguese, "pt"));
            // This entry shares the code "pt" with the plain Portuguese entry and differs only by
            // the extra country fields. A lookup by code alone can therefore match either one.
            languageList.add(new LanguageVO("Portuguese_Brazil", LanguageStrings.language_Portuguese, "pt", "Portuguese_Brazil", LanguageStrings.country_Brazil));
            languageList.add(new LanguageVO("Punjabi", LanguageStrings.language_Punjabi, "pa"));
            languageList.add(new LanguageVO("Quechua", LanguageStrings.language_Quechua, "qu"));
            languageList.add(new LanguageVO("Romanian", LanguageStrings.language_Romanian, "ro"));
            languageList.add(new LanguageVO("Russian", LanguageStrings.language_Russian, "ru"));
            languageList.add(new LanguageVO("Samoan", LanguageStrings.language_Samoan, "sm"));
            languageList.add(new LanguageVO("Sanskrit", LanguageStrings.language_Sanskrit, "sa"));
            languageList.add(new LanguageVO("Gaelic", LanguageStrings.language_Gaelic, "gd"));
            languageList.add(new LanguageVO("Sepedi", LanguageStrings.language_Sepedi, "nso"));
            languageList.add(new LanguageVO("Serbian", LanguageStrings.language_Serbian, "sr"));
            languageList.add(new LanguageVO("Southern_Sotho", LanguageStrings.language_Southern_Sotho, "st"));
            languageList.add(new LanguageVO("Shona", LanguageStrings.language_Shona, "sn"));
            languageList.add(new LanguageVO("Sindhi", LanguageStrings.language_Sindhi, "sd"));
            languageList.add(new LanguageVO("Sinhala", LanguageStrings.language_Sinhala, "si"));
            languageList.add(new LanguageVO("Slovak", LanguageStrings.language_Slovak, "sk"));
            languageList.add(new LanguageVO("Slovenian", LanguageStrings.language_Slovenian, "sl"));
            languageList.add(new LanguageVO("Somali", LanguageStrings.language_Somali, "so"));
            languageList.add(new LanguageVO("Spanish", LanguageStrings.language_Spanish, "es"));
            languageList.add(new LanguageVO("Sundanese", LanguageStrings.language_Sundanese, "su"));
            languageList.add(new LanguageVO("Swahili", LanguageStrings.language_Swahili, "sw"));
            languageList.add(new LanguageVO("Swedish", LanguageStrings.language_Swedish, "sv"));
            languageList.add(new LanguageVO("Tagalog", LanguageStrings.language_Tagalog, "tl"));
            languageList.add(new LanguageVO("Tajik", LanguageStrings.language_Tajik, "tg"));
            languageList.add(new LanguageVO("Tamil", LanguageStrings.language_Tamil, "ta"));
            languageList.add(new LanguageVO("Tatar", LanguageStrings.language_Tatar, "tt"));
            languageList.add(new LanguageVO("Telugu", LanguageStrings.language_Telugu, "te"));
            languageList.add(new LanguageVO("Thai", LanguageStrings.language_Thai, "th"));
            languageList.add(new LanguageVO("Tigrinya", LanguageStrings.language_Tigrinya, "ti"));
            languageList.add(new LanguageVO("Tsonga", LanguageStrings.language_Tsonga, "ts"));
            languageList.add(new LanguageVO("Turkish", LanguageStrings.language_Turkish, "tr"));
            languageList.add(new LanguageVO("Turkmen", LanguageStrings.language_Turkmen, "tk"));
            languageList.add(new LanguageVO("Akan", LanguageStrings.language_Akan, "ak"));
            languageList.add(new LanguageVO("Ukrainian", LanguageStrings.language_Ukrainian, "uk"));
            languageList.add(new LanguageVO("Urdu", LanguageStrings.language_Urdu, "ur"));
            languageList.add(new LanguageVO("Uyghur", LanguageStrings.language_Uyghur, "ug"));
            languageList.add(new LanguageVO("Uzbek ", LanguageStrings.language_Uzbek, "uz"));
            languageList.add(new LanguageVO("Vietnamese", LanguageStrings.language_Vietnamese, "vi"));
            languageList.add(new LanguageVO("Welsh", LanguageStrings.language_Welsh, "cy"));
            languageList.add(new LanguageVO("Xhosa", LanguageStrings.language_Xhosa, "xh"));
            languageList.add(new LanguageVO("Yiddish", LanguageStrings.language_Yiddish, "yi"));
            languageList.add(new LanguageVO("Yoruba", LanguageStrings.language_Yoruba, "yo"));
            languageList.add(new LanguageVO("Zulu", LanguageStrings.language_Zulu, "zu"));
        }
        return languageList;
    }

    @Override
    public final void translate(BaseTranslateVO translateVO, TranslateCallback6 translateCallback) {
        // With a null request or null callback the method returns at once, and no callback is ever
        // invoked.
        if (translateCallback == null || translateVO == null) return;

        Context context = this.context;

        // Use the free Google client only when its state is enabled and it is available
        boolean featureEnabled = TranslateUtils.isStateEnabled(context, "GOOGLE_FREE_CLIENT_STATE_NEW", 5400000L, false);
        // Both checks must pass before the rate limit is consulted. If either fails, the timestamp
        // is left untouched and providers handle the request.
        if (!featureEnabled || !TranslateUtils.isClientAvailable(context)) {
            translateWithProviders(context, translateVO, translateCallback);
            return;
        }

        // Check 6-second rate limit
        long lastTime = PreferenceStore2.getInstance(context).getLong("GOOGLE_CLIENT_TRANSLATE_LAST_USER_TIME", 0L);
        long now = System.currentTimeMillis();
        // Requests within 6000 ms of the last recorded use go to providers. For example, last =
        // 1000 and now = 7000 gives a difference of 6000, which falls back; now = 7001 uses the
        // client. A stored value of 0 means the first call always passes.
        if (now - lastTime <= 6000L) {
            translateWithProviders(context, translateVO, translateCallback);
            return;
        }

        // Logged only for requests that actually go to the client, after both fallback checks.
        Analytics.logEvent(context, "Google_client_Translate");

        String queryText;
        String toCode;

        if (translateVO instanceof ListTranslateVO) {
            ListTranslateVO listVO = (ListTranslateVO) translateVO;
            java.util.List<OcrResultVO> providerItems = listVO.getOcrResultVOList();
            StringBuilder sb = new StringBuilder();
            // Every source string is followed by a newline, including the last. For example, items
            // "a" and "b" give "a\nb\n". An empty list produces an empty query, which is still
            // sent.
            for (OcrResultVO item : providerItems) {
                sb.append(item.getSourceStr());
                sb.append("\n");
            }
            // The timestamp is stored before the request is sent. A request that later fails still
            // starts a new 6-second window.
            queryText = sb.toString();
            // Update rate limit timestamp
            PreferenceStore2.getInstance(context)
                    .putLong(System.currentTimeMillis(), "GOOGLE_CLIENT_TRANSLATE_LAST_USER_TIME");
            listVO.getSourceCountry();
            toCode = listVO.getToCountry();

            // Build the request
            com.mg.translation.http.req.GoogleClientTranslateReq req =
                    new com.mg.translation.http.req.GoogleClientTranslateReq();
            // If no language matches toCode, setTl is skipped. The request then goes out without
            // an explicitly set target language.
            LanguageVO toLang = findLanguage(toCode, false);
            if (toLang != null) req.setTl(toLang.languageCode);
            // The interface language follows the device locale captured in the constructor, not
            // the source language of the text.
            req.setHl(systemLanguage);
            req.setQ(queryText);

            // The network call runs on the io scheduler, and both consumers run on the Android
            // main thread. onErrorReturn turns a stream error into a value through
            // ClearRecordsFunction. The second consumer therefore receives only errors that this
            // mapping itself throws.
            ApiServices.getInstance()
                    .googleClient.googleClientTranslate(GsonMapConverter.convertToMap(req))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .onErrorReturn(new ClearRecordsFunction(context, 1))
                    .subscribe(
                            new ListSuccessListener(this, translateCallback, listVO),
                            new TranslateResultConsumer(this, listVO, translateCallback, 0));
        } else {
            // Single translation
            PreferenceStore2.getInstance(context)
                    .putLong(System.currentTimeMillis(), "GOOGLE_CLIENT_TRANSLATE_LAST_USER_TIME");
            // Single requests send getContent() unchanged, with no added newline, unlike the list
            // branch.
            queryText = translateVO.getContent();
            translateVO.getSourceCountry();
            toCode = translateVO.getToCountry();

            com.mg.translation.http.req.GoogleClientTranslateReq req =
                    new com.mg.translation.http.req.GoogleClientTranslateReq();
            LanguageVO toLang = findLanguage(toCode, false);
            if (toLang != null) req.setTl(toLang.languageCode);
            req.setHl(systemLanguage);
            req.setQ(queryText);

            ApiServices.getInstance()
                    .googleClient.googleClientTranslate(GsonMapConverter.convertToMap(req))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .onErrorReturn(new ClearRecordsFunction(context, 1))
                    .subscribe(
                            new TranslationResultConsumer(this, translateCallback, translateVO),
                            new TranslateResultConsumer2(this, translateVO, translateCallback, 0));
        }
    }

    /**
     * Fixed type identifier for this translator. It does not depend on whether the client or the
     * fallback path handles a request.
     */
    @Override
    public final int getTranslatorType() {
        return 8;
    }

    @Override
    public final void close() {
    }
}
