/*
 * Supplies a fixed catalogue of target languages and translates either one text or a batch of OCR
 * results with a direct client request, or hands the job to translateWithProviders. The direct
 * path is used only when it is switched on and was not used recently. A preference timestamp is
 * written on each direct request and read on the next call to enforce that gap.
 * getSupportedLanguages builds the catalogue that findLanguage is given the target code against;
 * the matching LanguageVO supplies the request's tl field. The request runs on the io scheduler,
 * and its result is delivered on the Android main thread to consumers that hold the caller's
 * callback.
 */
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

public final class GoogleLanguageTranslator extends BaseTranslator {

    /**
     * Raw list filled lazily by getSupportedLanguages and null until the first call. After that
     * the same instance is returned to every caller, so any change a caller makes to it shows up
     * in later calls.
     */
    public ArrayList languageList;
    /**
     * Kept from construction and reused for preference access, analytics and the error mapper on
     * each translate call.
     */
    public final Context context;
    /**
     * Lower-cased language of the configured locale, e.g. a device set to French gives "fr". It is
     * sent as hl on every direct request, and because it is final, a locale change after
     * construction is not picked up.
     */
    public final String systemLanguage;

    public GoogleLanguageTranslator(Context context) {
        super();
        this.context = context;
        // The locale is read once here; a null context throws at getResources before any field is
        // usable.
        systemLanguage = context.getResources().getConfiguration().locale.getLanguage().toLowerCase();
    }

    @Override
    public final List<LanguageVO> getSupportedLanguages() {
        // The 135-entry catalogue is built only on the first call, and later calls go straight to
        // the return. Insertion order below is the order callers receive, so adding or moving an
        // entry shifts the position of every entry after it.
        if (languageList == null) {
            // The new list is assigned to the field before it is filled, so the adds that follow
            // go through the field.
            ArrayList l = new ArrayList();
            languageList = l;
            l.add(new LanguageVO("Afrikaans", StringResources.language_Afrikaans, "af"));
            languageList.add(new LanguageVO("Albanian", StringResources.language_Albanian, "sq"));
            languageList.add(new LanguageVO("Amharic", StringResources.language_Amharic, "am"));
            languageList.add(new LanguageVO("Arabic", StringResources.language_Arabic, "ar"));
            languageList.add(new LanguageVO("Armenian", StringResources.language_Armenian, "hy"));
            languageList.add(new LanguageVO("Assamese", StringResources.language_Assamese, "as"));
            languageList.add(new LanguageVO("Aymara", StringResources.language_Aymara, "ay"));
            languageList.add(new LanguageVO("Azerbaijani", StringResources.language_Azerbaijani, "az"));
            languageList.add(new LanguageVO("Bambara", StringResources.language_Bambara, "bm"));
            languageList.add(new LanguageVO("Basque ", StringResources.language_Basque, "eu"));
            languageList.add(new LanguageVO("Belarusian", StringResources.language_Belarusian, "be"));
            languageList.add(new LanguageVO("Bengali", StringResources.language_Bengali, "bn"));
            languageList.add(new LanguageVO("Bhojpuri", StringResources.language_Bhojpuri, "bho"));
            languageList.add(new LanguageVO("Bosnian", StringResources.language_Bosnian, "bs"));
            languageList.add(new LanguageVO("Bulgaria", StringResources.language_Bulgarian, "bg"));
            languageList.add(new LanguageVO("Catalan", StringResources.language_Catalan, "ca"));
            languageList.add(new LanguageVO("Cebuano", StringResources.language_Cebuano, "ceb"));
            // Chinese is split by region into zh-CN and zh-TW instead of a bare zh code.
            languageList.add(new LanguageVO("Chinese", StringResources.language_Chinese, "zh-CN"));
            languageList.add(new LanguageVO("Traditional_Chinese", StringResources.language_Traditional_Chinese, "zh-TW"));
            languageList.add(new LanguageVO("Corsican", StringResources.language_Corsican, "co"));
            languageList.add(new LanguageVO("Croatian", StringResources.language_Croatian, "hr"));
            languageList.add(new LanguageVO("Czech", StringResources.language_Czech, "cs"));
            languageList.add(new LanguageVO("Danish", StringResources.language_Danish, "da"));
            languageList.add(new LanguageVO("Dhivehi", StringResources.language_Dhivehi, "dv"));
            languageList.add(new LanguageVO("Dogri", StringResources.language_Dogri, "doi"));
            languageList.add(new LanguageVO("Dutch", StringResources.language_Dutch, "nl"));
            languageList.add(new LanguageVO("English", StringResources.language_English, "en"));
            languageList.add(new LanguageVO("Esperanto ", StringResources.language_Esperanto, "eo"));
            languageList.add(new LanguageVO("Estonian", StringResources.language_Estonian, "et"));
            languageList.add(new LanguageVO("Ewe", StringResources.language_Ewe, "ee"));
            languageList.add(new LanguageVO("Filipino", StringResources.language_Filipino, "fil"));
            languageList.add(new LanguageVO("Finnish", StringResources.language_Finnish, "fi"));
            languageList.add(new LanguageVO("French", StringResources.language_French, "fr"));
            languageList.add(new LanguageVO("Frisian", StringResources.language_Frisian, "fy"));
            languageList.add(new LanguageVO("Galician", StringResources.language_Galician, "gl"));
            languageList.add(new LanguageVO("Georgian", StringResources.language_Georgian, "ka"));
            languageList.add(new LanguageVO("German", StringResources.language_German, "de"));
            languageList.add(new LanguageVO("Greek", StringResources.language_Greek, "el"));
            languageList.add(new LanguageVO("Guarani", StringResources.language_Guarani, "gn"));
            languageList.add(new LanguageVO("Gujarati", StringResources.language_Gujarati, "gu"));
            languageList.add(new LanguageVO("Haitian", StringResources.language_Haitian, "ht"));
            languageList.add(new LanguageVO("Hausa", StringResources.language_Hausa, "ha"));
            languageList.add(new LanguageVO("Hawaiian", StringResources.language_Hawaiian, "haw"));
            languageList.add(new LanguageVO("Hebrew", StringResources.language_Hebrew, "he"));
            languageList.add(new LanguageVO("Hindi", StringResources.language_Hindi, "hi"));
            languageList.add(new LanguageVO("Hmong", StringResources.language_Hmong, "hmn"));
            languageList.add(new LanguageVO("Hungarian", StringResources.language_Hungarian, "hu"));
            languageList.add(new LanguageVO("Icelandic", StringResources.language_Icelandic, "is"));
            languageList.add(new LanguageVO("Igbo", StringResources.language_Igbo, "ig"));
            languageList.add(new LanguageVO("Ilocano", StringResources.language_Ilocano, "ilo"));
            languageList.add(new LanguageVO("Indonesian", StringResources.language_Indonesian, "id"));
            languageList.add(new LanguageVO("irish", StringResources.language_Irish, "ga"));
            languageList.add(new LanguageVO("Italian", StringResources.language_Italian, "it"));
            languageList.add(new LanguageVO("Japanese", StringResources.language_Japanese, "ja"));
            languageList.add(new LanguageVO("Javanese", StringResources.language_Javanese, "jv"));
            languageList.add(new LanguageVO("Kannada", StringResources.language_Kannada, "kn"));
            languageList.add(new LanguageVO("Kazakh", StringResources.language_Kazakh, "kk"));
            languageList.add(new LanguageVO("Khmer", StringResources.language_Khmer, "km"));
            languageList.add(new LanguageVO("Kinyarwanda", StringResources.language_Kinyarwanda, "rw"));
            languageList.add(new LanguageVO("Konkani", StringResources.language_Konkani, "gom"));
            languageList.add(new LanguageVO("Korean", StringResources.language_Korean, "ko"));
            languageList.add(new LanguageVO("Krio", StringResources.language_Krio, "kri"));
            languageList.add(new LanguageVO("Kurdish", StringResources.language_Kurdish, "ku"));
            languageList.add(new LanguageVO("Sorani", StringResources.language_Sorani, "ckb"));
            languageList.add(new LanguageVO("Kyrgyz", StringResources.language_Kyrgyz, "ky"));
            languageList.add(new LanguageVO("Lao", StringResources.language_Lao, "lo"));
            languageList.add(new LanguageVO("Latin", StringResources.language_Latin, "la"));
            languageList.add(new LanguageVO("Latvian", StringResources.language_Latvian, "lv"));
            languageList.add(new LanguageVO("Lingala", StringResources.language_Lingala, "ln"));
            languageList.add(new LanguageVO("Lithuanian", StringResources.language_Lithuanian, "lt"));
            languageList.add(new LanguageVO("Luganda", StringResources.language_Luganda, "lg"));
            languageList.add(new LanguageVO("Luxembourgish", StringResources.language_Luxembourgish, "lb"));
            languageList.add(new LanguageVO("Macedonian", StringResources.language_Macedonian, "mk"));
            languageList.add(new LanguageVO("Maithili", StringResources.language_Maithili, "mai"));
            languageList.add(new LanguageVO("Malagasy", StringResources.language_Malagasy, "mg"));
            languageList.add(new LanguageVO("Malay", StringResources.language_Malay, "ms"));
            languageList.add(new LanguageVO("Malayalam", StringResources.language_Malayalam, "ml"));
            languageList.add(new LanguageVO("Maltese", StringResources.language_Maltese, "mt"));
            languageList.add(new LanguageVO("Maori", StringResources.language_Maori, "mi"));
            languageList.add(new LanguageVO("Marathi", StringResources.language_Marathi, "mr"));
            // This code carries a script suffix, so codes in the catalogue are not limited to two
            // or three letters.
            languageList.add(new LanguageVO("Meiteilon", StringResources.language_Meiteilon, "mni-Mtei"));
            languageList.add(new LanguageVO("Mizo", StringResources.language_Mizo, "lus"));
            languageList.add(new LanguageVO("Mongolian ", StringResources.language_Mongolian, "mn"));
            languageList.add(new LanguageVO("Burmese", StringResources.language_Burmese, "my"));
            languageList.add(new LanguageVO("Nepali", StringResources.language_Nepali, "ne"));
            languageList.add(new LanguageVO("Norwegian", StringResources.language_Norwegian, "no"));
            languageList.add(new LanguageVO("Chichewa", StringResources.language_Chichewa, "ny"));
            languageList.add(new LanguageVO("Oriya", StringResources.language_Oriya, "or"));
            languageList.add(new LanguageVO("Oromo", StringResources.language_Oromo, "om"));
            languageList.add(new LanguageVO("Pashto", StringResources.language_Pashto, "ps"));
            languageList.add(new LanguageVO("Persian", StringResources.language_Persian, "fa"));
            languageList.add(new LanguageVO("Polish", StringResources.language_Polish, "pl"));
            languageList.add(new LanguageVO("Portuguese", StringResources.language_Portuguese, "pt"));
            // Second entry with the code "pt". It reuses the Portuguese string resource and adds a
            // variant name and the country_Brazil resource through the five-argument constructor,
            // so the code alone does not tell this entry and the plain Portuguese one apart.
            languageList.add(new LanguageVO("Portuguese_Brazil", StringResources.language_Portuguese, "pt", "Portuguese_Brazil", StringResources.country_Brazil));
            languageList.add(new LanguageVO("Punjabi", StringResources.language_Punjabi, "pa"));
            languageList.add(new LanguageVO("Quechua", StringResources.language_Quechua, "qu"));
            languageList.add(new LanguageVO("Romanian", StringResources.language_Romanian, "ro"));
            languageList.add(new LanguageVO("Russian", StringResources.language_Russian, "ru"));
            languageList.add(new LanguageVO("Samoan", StringResources.language_Samoan, "sm"));
            languageList.add(new LanguageVO("Sanskrit", StringResources.language_Sanskrit, "sa"));
            languageList.add(new LanguageVO("Gaelic", StringResources.language_Gaelic, "gd"));
            languageList.add(new LanguageVO("Sepedi", StringResources.language_Sepedi, "nso"));
            languageList.add(new LanguageVO("Serbian", StringResources.language_Serbian, "sr"));
            languageList.add(new LanguageVO("Southern_Sotho", StringResources.language_Southern_Sotho, "st"));
            languageList.add(new LanguageVO("Shona", StringResources.language_Shona, "sn"));
            languageList.add(new LanguageVO("Sindhi", StringResources.language_Sindhi, "sd"));
            languageList.add(new LanguageVO("Sinhala", StringResources.language_Sinhala, "si"));
            languageList.add(new LanguageVO("Slovak", StringResources.language_Slovak, "sk"));
            languageList.add(new LanguageVO("Slovenian", StringResources.language_Slovenian, "sl"));
            languageList.add(new LanguageVO("Somali", StringResources.language_Somali, "so"));
            languageList.add(new LanguageVO("Spanish", StringResources.language_Spanish, "es"));
            languageList.add(new LanguageVO("Sundanese", StringResources.language_Sundanese, "su"));
            languageList.add(new LanguageVO("Swahili", StringResources.language_Swahili, "sw"));
            languageList.add(new LanguageVO("Swedish", StringResources.language_Swedish, "sv"));
            languageList.add(new LanguageVO("Tagalog", StringResources.language_Tagalog, "tl"));
            languageList.add(new LanguageVO("Tajik", StringResources.language_Tajik, "tg"));
            languageList.add(new LanguageVO("Tamil", StringResources.language_Tamil, "ta"));
            languageList.add(new LanguageVO("Tatar", StringResources.language_Tatar, "tt"));
            languageList.add(new LanguageVO("Telugu", StringResources.language_Telugu, "te"));
            languageList.add(new LanguageVO("Thai", StringResources.language_Thai, "th"));
            languageList.add(new LanguageVO("Tigrinya", StringResources.language_Tigrinya, "ti"));
            languageList.add(new LanguageVO("Tsonga", StringResources.language_Tsonga, "ts"));
            languageList.add(new LanguageVO("Turkish", StringResources.language_Turkish, "tr"));
            languageList.add(new LanguageVO("Turkmen", StringResources.language_Turkmen, "tk"));
            languageList.add(new LanguageVO("Akan", StringResources.language_Akan, "ak"));
            languageList.add(new LanguageVO("Ukrainian", StringResources.language_Ukrainian, "uk"));
            languageList.add(new LanguageVO("Urdu", StringResources.language_Urdu, "ur"));
            languageList.add(new LanguageVO("Uyghur", StringResources.language_Uyghur, "ug"));
            languageList.add(new LanguageVO("Uzbek ", StringResources.language_Uzbek, "uz"));
            languageList.add(new LanguageVO("Vietnamese", StringResources.language_Vietnamese, "vi"));
            languageList.add(new LanguageVO("Welsh", StringResources.language_Welsh, "cy"));
            languageList.add(new LanguageVO("Xhosa", StringResources.language_Xhosa, "xh"));
            languageList.add(new LanguageVO("Yiddish", StringResources.language_Yiddish, "yi"));
            languageList.add(new LanguageVO("Yoruba", StringResources.language_Yoruba, "yo"));
            languageList.add(new LanguageVO("Zulu", StringResources.language_Zulu, "zu"));
        }
        return languageList;
    }

    @Override
    public final void translate(BaseTranslateVO translateVO, TranslateEngineCallback translateCallback) {
        // Without a request or a callback the call ends quietly: nothing is sent and no callback
        // fires.
        if (translateCallback == null || translateVO == null) return;

        Context context = this.context;

        // Use the free Google client only when its state is enabled and it is available
        boolean featureEnabled = TranslateUtils.isTranslateStateAvailable(context, "GOOGLE_FREE_CLIENT_STATE_NEW", 5400000L);
        // Both checks must pass. If either fails, the job goes to translateWithProviders before
        // any timestamp is written, so the rate-limit window is left untouched.
        if (!featureEnabled || !TranslateUtils.isGoogleFreeEnabled(context)) {
            translateWithProviders(context, translateVO, translateCallback);
            return;
        }

        // Check 6-second rate limit
        long lastTime = PreferenceStore2.getInstance(context).getLong("GOOGLE_CLIENT_TRANSLATE_LAST_USER_TIME", 0L);
        // Wall-clock milliseconds, the same unit as the stored timestamp, which is also written
        // from System.currentTimeMillis.
        long now = System.currentTimeMillis();
        // Example: a stored time of 100000 and a now of 105000 give 5000 ≤ 6000, so the call falls
        // back; at 106001 the gap is 6001 and the direct path is taken. A stored 0 passes for any
        // real clock. If the clock is set back below the stored time, the gap is negative and the
        // fallback is taken.
        if (now - lastTime <= 6000L) {
            translateWithProviders(context, translateVO, translateCallback);
            return;
        }

        // Logged only after both gates pass, so fallback calls never reach this event.
        Analytics.logEvent(context, "Google_client_Translate");

        String queryText;
        String toCode;

        // A ListTranslateVO is sent as one batched query; any other BaseTranslateVO is sent as its
        // single content string.
        if (translateVO instanceof ListTranslateVO) {
            ListTranslateVO listVO = (ListTranslateVO) translateVO;
            java.util.List<OcrResultVO> providerItems = listVO.getOcrResultVOList();
            StringBuilder sb = new StringBuilder();
            // Each source string is followed by a newline, so "Hi" and "Bye" give "Hi\nBye\n" with
            // a trailing newline. An empty list gives an empty query, a null source string is
            // appended as the text null, and a null list throws before the timestamp is written.
            for (OcrResultVO item : providerItems) {
                sb.append(item.getSourceStr());
                sb.append("\n");
            }
            // The timestamp is stored right after the query is joined, before any reply arrives. A
            // failed or slow request therefore still keeps the next call on the fallback path for
            // 6000 ms.
            queryText = sb.toString();
            // Update rate limit timestamp
            PreferenceStore2.getInstance(context)
                    .putLong(System.currentTimeMillis(), "GOOGLE_CLIENT_TRANSLATE_LAST_USER_TIME");
            listVO.getSourceCountry();
            toCode = listVO.getToCountry();

            // Build the request
            com.mg.translation.http.req.GoogleClientTranslateReq req =
                    new com.mg.translation.http.req.GoogleClientTranslateReq();
            // findLanguage is given the target code and false. Only a non-null result sets tl;
            // otherwise tl stays unset on the request.
            LanguageVO toLang = findLanguage(toCode, false);
            if (toLang != null) req.setTl(toLang.languageCode);
            // hl is always the device language from construction, whatever source and target this
            // call names.
            req.setHl(systemLanguage);
            req.setQ(queryText);

            // The request map is built from the filled req object, so every setter call must come
            // before convertToMap. onErrorReturn turns a request error into a value through
            // ClearRecordsFunction, and that value goes to the success consumer. Per RxJava's
            // lambda subscriber, the error consumer is reached only when that mapping or the
            // success consumer itself throws.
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
            // Unlike the list branch, the timestamp was already written before the content is
            // read. The content string is sent whole, with no newline added.
            queryText = translateVO.getContent();
            translateVO.getSourceCountry();
            toCode = translateVO.getToCountry();

            com.mg.translation.http.req.GoogleClientTranslateReq req =
                    new com.mg.translation.http.req.GoogleClientTranslateReq();
            // Target lookup is the same as in the list branch: no match leaves tl unset.
            LanguageVO toLang = findLanguage(toCode, false);
            if (toLang != null) req.setTl(toLang.languageCode);
            req.setHl(systemLanguage);
            req.setQ(queryText);

            // Threading and error mapping match the list request. Only the consumer pair differs:
            // it receives the plain BaseTranslateVO instead of the ListTranslateVO.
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

    @Override
    public final int getProviderType() {
        // Returned the same on every call, even when translate handed the job to
        // translateWithProviders.
        return 8;
    }

    @Override
    public final void close() {
    }
}
