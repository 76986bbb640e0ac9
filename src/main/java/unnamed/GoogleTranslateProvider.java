/*
 * Translation engine that sends text or OCR lines to Google's free translate endpoint as an RxJava
 * request, and falls back to translateWithProviders when that endpoint is switched off, its state
 * check fails, or it was used within the last 6 seconds. getSupportedLanguages builds the language
 * table once and caches it. translate looks up the target language through findLanguage to pick
 * the code it sends. Requests run on the io scheduler and deliver on the Android main thread to
 * consumer objects that get this provider, the request and the callback. The last-use time kept in
 * PreferenceStore2 is the state that spaces out consecutive calls.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.mg.translation.http.req.GoogleTranslateReq;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.translate.vo.ListTranslateVO;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public final class GoogleTranslateProvider extends TranslationRouter {
    /**
     * Used by translate for the state checks, the last-use timestamp, analytics and the error
     * mapping.
     */
    public final Context context;
    /**
     * Read once in the constructor and sent as hl on every request, so a later change of device
     * locale is not picked up by an existing instance.
     */
    public final String localeLanguage;
    /**
     * Null until the first getSupportedLanguages call, then the cached list that every later call
     * returns.
     */
    public ArrayList<LanguageVO> languages;

    public GoogleTranslateProvider(Context ctx) {
        this.context = ctx;
        // Lowercased language part of the locale only, so a locale such as en_US yields "en" and
        // the region is dropped.
        localeLanguage = ctx.getResources().getConfiguration().locale.getLanguage().toLowerCase();
    }

    @Override
    public final int getProviderType() {
        return 2;
    }

    @Override
    public final void close() {}

    @Override
    public final List<LanguageVO> getSupportedLanguages() {
        // Built on the first call only; later calls return the same list object, including any
        // changes a caller made to it. Each entry pairs a name and a string resource with the code
        // that translate sends as tl. Codes are mostly two letters, but some carry a region or
        // script (zh-CN, zh-TW, pt-BR, mni-Mtei) or use three letters (ceb, haw, gom).
        if (languages == null) {
            languages = new ArrayList<>();
            languages.add(new LanguageVO("Afrikaans", StringResources.language_Afrikaans, "af"));
            languages.add(new LanguageVO("Albanian", StringResources.language_Albanian, "sq"));
            languages.add(new LanguageVO("Amharic", StringResources.language_Amharic, "am"));
            languages.add(new LanguageVO("Arabic", StringResources.language_Arabic, "ar"));
            languages.add(new LanguageVO("Armenian", StringResources.language_Armenian, "hy"));
            languages.add(new LanguageVO("Assamese", StringResources.language_Assamese, "as"));
            languages.add(new LanguageVO("Aymara", StringResources.language_Aymara, "ay"));
            languages.add(new LanguageVO("Azerbaijani", StringResources.language_Azerbaijani, "az"));
            languages.add(new LanguageVO("Bambara", StringResources.language_Bambara, "bm"));
            languages.add(new LanguageVO("Basque ", StringResources.language_Basque, "eu"));
            languages.add(new LanguageVO("Belarusian", StringResources.language_Belarusian, "be"));
            languages.add(new LanguageVO("Bengali", StringResources.language_Bengali, "bn"));
            languages.add(new LanguageVO("Bhojpuri", StringResources.language_Bhojpuri, "bho"));
            languages.add(new LanguageVO("Bosnian", StringResources.language_Bosnian, "bs"));
            languages.add(new LanguageVO("Bulgaria", StringResources.language_Bulgarian, "bg"));
            languages.add(new LanguageVO("Catalan", StringResources.language_Catalan, "ca"));
            languages.add(new LanguageVO("Cebuano", StringResources.language_Cebuano, "ceb"));
            // Chinese is split into two entries by region code, so simplified and traditional
            // targets get different tl values.
            languages.add(new LanguageVO("Chinese", StringResources.language_Chinese, "zh-CN"));
            languages.add(new LanguageVO("Traditional_Chinese", StringResources.language_Traditional_Chinese, "zh-TW"));
            languages.add(new LanguageVO("Corsican", StringResources.language_Corsican, "co"));
            languages.add(new LanguageVO("Croatian", StringResources.language_Croatian, "hr"));
            languages.add(new LanguageVO("Czech", StringResources.language_Czech, "cs"));
            languages.add(new LanguageVO("Danish", StringResources.language_Danish, "da"));
            languages.add(new LanguageVO("Dhivehi", StringResources.language_Dhivehi, "dv"));
            languages.add(new LanguageVO("Dogri", StringResources.language_Dogri, "doi"));
            languages.add(new LanguageVO("Dutch", StringResources.language_Dutch, "nl"));
            languages.add(new LanguageVO("English", StringResources.language_English, "en"));
            languages.add(new LanguageVO("Esperanto ", StringResources.language_Esperanto, "eo"));
            languages.add(new LanguageVO("Estonian", StringResources.language_Estonian, "et"));
            languages.add(new LanguageVO("Ewe", StringResources.language_Ewe, "ee"));
            languages.add(new LanguageVO("Filipino", StringResources.language_Filipino, "fil"));
            languages.add(new LanguageVO("Finnish", StringResources.language_Finnish, "fi"));
            languages.add(new LanguageVO("French", StringResources.language_French, "fr"));
            languages.add(new LanguageVO("Frisian", StringResources.language_Frisian, "fy"));
            languages.add(new LanguageVO("Galician", StringResources.language_Galician, "gl"));
            languages.add(new LanguageVO("Georgian", StringResources.language_Georgian, "ka"));
            languages.add(new LanguageVO("German", StringResources.language_German, "de"));
            languages.add(new LanguageVO("Greek", StringResources.language_Greek, "el"));
            languages.add(new LanguageVO("Guarani", StringResources.language_Guarani, "gn"));
            languages.add(new LanguageVO("Gujarati", StringResources.language_Gujarati, "gu"));
            languages.add(new LanguageVO("Haitian", StringResources.language_Haitian, "ht"));
            languages.add(new LanguageVO("Hausa", StringResources.language_Hausa, "ha"));
            languages.add(new LanguageVO("Hawaiian", StringResources.language_Hawaiian, "haw"));
            languages.add(new LanguageVO("Hebrew", StringResources.language_Hebrew, "he"));
            languages.add(new LanguageVO("Hindi", StringResources.language_Hindi, "hi"));
            languages.add(new LanguageVO("Hmong", StringResources.language_Hmong, "hmn"));
            languages.add(new LanguageVO("Hungarian", StringResources.language_Hungarian, "hu"));
            languages.add(new LanguageVO("Icelandic", StringResources.language_Icelandic, "is"));
            languages.add(new LanguageVO("Igbo", StringResources.language_Igbo, "ig"));
            languages.add(new LanguageVO("Ilocano", StringResources.language_Ilocano, "ilo"));
            languages.add(new LanguageVO("Indonesian", StringResources.language_Indonesian, "id"));
            languages.add(new LanguageVO("irish", StringResources.language_Irish, "ga"));
            languages.add(new LanguageVO("Italian", StringResources.language_Italian, "it"));
            languages.add(new LanguageVO("Japanese", StringResources.language_Japanese, "ja"));
            languages.add(new LanguageVO("Javanese", StringResources.language_Javanese, "jv"));
            languages.add(new LanguageVO("Kannada", StringResources.language_Kannada, "kn"));
            languages.add(new LanguageVO("Kazakh", StringResources.language_Kazakh, "kk"));
            languages.add(new LanguageVO("Khmer", StringResources.language_Khmer, "km"));
            languages.add(new LanguageVO("Kinyarwanda", StringResources.language_Kinyarwanda, "rw"));
            languages.add(new LanguageVO("Konkani", StringResources.language_Konkani, "gom"));
            languages.add(new LanguageVO("Korean", StringResources.language_Korean, "ko"));
            languages.add(new LanguageVO("Krio", StringResources.language_Krio, "kri"));
            languages.add(new LanguageVO("Kurdish", StringResources.language_Kurdish, "ku"));
            // Sorani has its own entry and code, separate from the Kurdish entry above it.
            languages.add(new LanguageVO("Sorani", StringResources.language_Sorani, "ckb"));
            languages.add(new LanguageVO("Kyrgyz", StringResources.language_Kyrgyz, "ky"));
            languages.add(new LanguageVO("Lao", StringResources.language_Lao, "lo"));
            languages.add(new LanguageVO("Latin", StringResources.language_Latin, "la"));
            languages.add(new LanguageVO("Latvian", StringResources.language_Latvian, "lv"));
            languages.add(new LanguageVO("Lingala", StringResources.language_Lingala, "ln"));
            languages.add(new LanguageVO("Lithuanian", StringResources.language_Lithuanian, "lt"));
            languages.add(new LanguageVO("Luganda", StringResources.language_Luganda, "lg"));
            languages.add(new LanguageVO("Luxembourgish", StringResources.language_Luxembourgish, "lb"));
            languages.add(new LanguageVO("Macedonian", StringResources.language_Macedonian, "mk"));
            languages.add(new LanguageVO("Maithili", StringResources.language_Maithili, "mai"));
            languages.add(new LanguageVO("Malagasy", StringResources.language_Malagasy, "mg"));
            languages.add(new LanguageVO("Malay", StringResources.language_Malay, "ms"));
            languages.add(new LanguageVO("Malayalam", StringResources.language_Malayalam, "ml"));
            languages.add(new LanguageVO("Maltese", StringResources.language_Maltese, "mt"));
            languages.add(new LanguageVO("Maori", StringResources.language_Maori, "mi"));
            languages.add(new LanguageVO("Marathi", StringResources.language_Marathi, "mr"));
            languages.add(new LanguageVO("Meiteilon", StringResources.language_Meiteilon, "mni-Mtei"));
            languages.add(new LanguageVO("Mizo", StringResources.language_Mizo, "lus"));
            languages.add(new LanguageVO("Mongolian ", StringResources.language_Mongolian, "mn"));
            languages.add(new LanguageVO("Burmese", StringResources.language_Burmese, "my"));
            languages.add(new LanguageVO("Nepali", StringResources.language_Nepali, "ne"));
            languages.add(new LanguageVO("Norwegian", StringResources.language_Norwegian, "no"));
            languages.add(new LanguageVO("Chichewa", StringResources.language_Chichewa, "ny"));
            languages.add(new LanguageVO("Oriya", StringResources.language_Oriya, "or"));
            languages.add(new LanguageVO("Oromo", StringResources.language_Oromo, "om"));
            languages.add(new LanguageVO("Pashto", StringResources.language_Pashto, "ps"));
            languages.add(new LanguageVO("Persian", StringResources.language_Persian, "fa"));
            languages.add(new LanguageVO("Polish", StringResources.language_Polish, "pl"));
            languages.add(new LanguageVO("Portuguese", StringResources.language_Portuguese, "pt"));
            // Only entry built with the five-argument constructor: it shares the Portuguese label
            // resource and is told apart by its country name and the Brazil country resource.
            languages.add(new LanguageVO("Portuguese_Brazil", StringResources.language_Portuguese, "pt-BR", "Portuguese_Brazil", StringResources.country_Brazil));
            languages.add(new LanguageVO("Punjabi", StringResources.language_Punjabi, "pa"));
            languages.add(new LanguageVO("Quechua", StringResources.language_Quechua, "qu"));
            languages.add(new LanguageVO("Romanian", StringResources.language_Romanian, "ro"));
            languages.add(new LanguageVO("Russian", StringResources.language_Russian, "ru"));
            languages.add(new LanguageVO("Samoan", StringResources.language_Samoan, "sm"));
            languages.add(new LanguageVO("Sanskrit", StringResources.language_Sanskrit, "sa"));
            languages.add(new LanguageVO("Gaelic", StringResources.language_Gaelic, "gd"));
            languages.add(new LanguageVO("Sepedi", StringResources.language_Sepedi, "nso"));
            languages.add(new LanguageVO("Serbian", StringResources.language_Serbian, "sr"));
            languages.add(new LanguageVO("Southern_Sotho", StringResources.language_Southern_Sotho, "st"));
            languages.add(new LanguageVO("Shona", StringResources.language_Shona, "sn"));
            languages.add(new LanguageVO("Sindhi", StringResources.language_Sindhi, "sd"));
            languages.add(new LanguageVO("Sinhala", StringResources.language_Sinhala, "si"));
            languages.add(new LanguageVO("Slovak", StringResources.language_Slovak, "sk"));
            languages.add(new LanguageVO("Slovenian", StringResources.language_Slovenian, "sl"));
            languages.add(new LanguageVO("Somali", StringResources.language_Somali, "so"));
            languages.add(new LanguageVO("Spanish", StringResources.language_Spanish, "es"));
            languages.add(new LanguageVO("Sundanese", StringResources.language_Sundanese, "su"));
            languages.add(new LanguageVO("Swahili", StringResources.language_Swahili, "sw"));
            languages.add(new LanguageVO("Swedish", StringResources.language_Swedish, "sv"));
            languages.add(new LanguageVO("Tagalog", StringResources.language_Tagalog, "tl"));
            languages.add(new LanguageVO("Tajik", StringResources.language_Tajik, "tg"));
            languages.add(new LanguageVO("Tamil", StringResources.language_Tamil, "ta"));
            languages.add(new LanguageVO("Tatar", StringResources.language_Tatar, "tt"));
            languages.add(new LanguageVO("Telugu", StringResources.language_Telugu, "te"));
            languages.add(new LanguageVO("Thai", StringResources.language_Thai, "th"));
            languages.add(new LanguageVO("Tigrinya", StringResources.language_Tigrinya, "ti"));
            languages.add(new LanguageVO("Tsonga", StringResources.language_Tsonga, "ts"));
            languages.add(new LanguageVO("Turkish", StringResources.language_Turkish, "tr"));
            languages.add(new LanguageVO("Turkmen", StringResources.language_Turkmen, "tk"));
            languages.add(new LanguageVO("Akan", StringResources.language_Akan, "ak"));
            languages.add(new LanguageVO("Ukrainian", StringResources.language_Ukrainian, "uk"));
            languages.add(new LanguageVO("Urdu", StringResources.language_Urdu, "ur"));
            languages.add(new LanguageVO("Uyghur", StringResources.language_Uyghur, "ug"));
            languages.add(new LanguageVO("Uzbek ", StringResources.language_Uzbek, "uz"));
            languages.add(new LanguageVO("Vietnamese", StringResources.language_Vietnamese, "vi"));
            languages.add(new LanguageVO("Welsh", StringResources.language_Welsh, "cy"));
            languages.add(new LanguageVO("Xhosa", StringResources.language_Xhosa, "xh"));
            languages.add(new LanguageVO("Yiddish", StringResources.language_Yiddish, "yi"));
            languages.add(new LanguageVO("Yoruba", StringResources.language_Yoruba, "yo"));
            languages.add(new LanguageVO("Zulu", StringResources.language_Zulu, "zu"));
        }
        return languages;
    }

    @Override
    public final void translate(BaseTranslateVO baseTranslateVO, final TranslateEngineCallback translateEngineCallback) {
        // A null request or callback returns at once, so the caller gets no callback at all in
        // that case.
        if (translateEngineCallback == null || baseTranslateVO == null) {
            return;
        }
        final Context context = this.context;
        // The free Google endpoint is used only when enabled and not used within the last 6 seconds
        if (!TranslateUtils.isTranslateStateAvailable(context, "GOOGLE_FREE_TRANSLATE_STATE_NEW", 5400000L/* 1:30:00 */) || !TranslateUtils.isGoogleFreeEnabled(context)) {
            // Either check failing skips the free endpoint entirely; no timestamp is written and
            // no analytics event is logged.
            translateWithProviders(context, baseTranslateVO, translateEngineCallback);
            return;
        }
        // Defaults to 0 when never stored, so the first call always passes the 6-second test
        // below.
        long lastUseTime = PreferenceStore2.getInstance(context).getLong("GOOGLE_TRANSLATE_LAST_USER_TIME", 0L);
        // The comparison uses <=, so a gap of exactly 6000 ms still falls back. Example: last use
        // 10,000 ms ago gives 10000 > 6000 and the free endpoint is used; 4,000 ms ago falls back.
        if (System.currentTimeMillis() - lastUseTime <= 6000) {
            translateWithProviders(context, baseTranslateVO, translateEngineCallback);
            return;
        }
        // Logged before the list and text branches split, so an empty-content request still
        // records the event even though it sends nothing.
        Analytics.logEvent(context, "Google_Translate");
        String str = localeLanguage;
        // List requests join every OCR line into one query. Each line is followed by "\n",
        // including the last one, so lines "Hi" and "Bye" become "Hi\nBye\n". An empty list gives
        // an empty query, and this branch has no empty check, so the request is still sent.
        if (baseTranslateVO instanceof ListTranslateVO) {
            final ListTranslateVO listTranslateVO = (ListTranslateVO) baseTranslateVO;
            final List<OcrResultVO> ocrResultVOList = listTranslateVO.getOcrResultVOList();
            StringBuilder builder = new StringBuilder();
            for (OcrResultVO ocrResultVO : ocrResultVOList) {
                builder.append(ocrResultVO.getSourceStr());
                builder.append("\n");
            }
            String builds = builder.toString();
            // The timestamp is written before the request goes out, so a request that later fails
            // still blocks the free endpoint for the next 6 seconds. This putLong takes the value
            // first and the key second.
            PreferenceStore2.getInstance(context).putLong(System.currentTimeMillis(), "GOOGLE_TRANSLATE_LAST_USER_TIME");
            // The source value is read but not used; only tl, hl and q are set on the request.
            listTranslateVO.getSourceCountry();
            String toCountry = listTranslateVO.getToCountry();
            GoogleTranslateReq googleTranslateReq = new GoogleTranslateReq();
            // If no language matches the target country, tl is left unset and the request is sent
            // without it.
            LanguageVO encode = findLanguage(toCountry, false);
            if (encode != null) {
                googleTranslateReq.setTl(encode.languageCode);
            }
            googleTranslateReq.setHl(str);
            googleTranslateReq.setQ(builds);
            // The request object is turned into a map for the call. Because onErrorReturn replaces
            // a failed request with an item built by ClearRecordsFunction, network errors reach
            // the first consumer as a normal item; the second consumer sees only errors raised
            // after that point in the chain, such as one thrown by the first consumer. The
            // returned subscription is not kept, so close cannot cancel it.
            ApiServices.getInstance().googleTranslate.googleTranslate(GsonMapConverter.convertToMap(googleTranslateReq)).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).onErrorReturn(new ClearRecordsFunction(context, 1))
                    .subscribe(new ProviderResultFallbackConsumer(this, listTranslateVO, translateEngineCallback, 0), new EngineFallbackCallback(this, listTranslateVO, translateEngineCallback, 0));
            return;
        }
        // TextUtils.isEmpty covers both null and "", so a missing text reports result 2 with false
        // at once, without a request and without updating the timestamp.
        if (TextUtils.isEmpty(baseTranslateVO.getContent())) {
            translateEngineCallback.onResult(baseTranslateVO, 2, false);
            return;
        }
        baseTranslateVO.getSourceCountry();
        baseTranslateVO.getToCountry();
        baseTranslateVO.getContent().getClass();
        // Same ordering as the list branch: the timestamp is stored before the request, so the
        // 6-second gap counts from the attempt, not from the reply.
        PreferenceStore2.getInstance(context).putLong(System.currentTimeMillis(), "GOOGLE_TRANSLATE_LAST_USER_TIME");
        String content = baseTranslateVO.getContent();
        baseTranslateVO.getSourceCountry();
        String toCountry3 = baseTranslateVO.getToCountry();
        GoogleTranslateReq googleTranslateReq2 = new GoogleTranslateReq();
        // Same lookup as the list branch; an unmatched target leaves tl unset.
        LanguageVO encode2 = findLanguage(toCountry3, false);
        if (encode2 != null) {
            googleTranslateReq2.setTl(encode2.languageCode);
        }
        googleTranslateReq2.setHl(str);
        // The text is sent as it is, with no newline added, unlike the joined OCR lines.
        googleTranslateReq2.setQ(content);
        // Same scheduler and error mapping as the list branch, but with a different pair of
        // consumers; each gets this provider, the request and the callback, in different argument
        // orders.
        ApiServices.getInstance().googleTranslate.googleTranslate(GsonMapConverter.convertToMap(googleTranslateReq2)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).onErrorReturn(new ClearRecordsFunction(context, 1))
                .subscribe(new SingleErrorConsumer(this, translateEngineCallback, baseTranslateVO), new TranslateResultConsumer4(this, baseTranslateVO, translateEngineCallback, 0));
    }
}
