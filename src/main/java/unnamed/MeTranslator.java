/*
 * Translates text through a remote JSON endpoint and reports the outcome to a
 * TranslateEngineCallback. When the network is down or the BD_TRANSLATE_STATE check fails, it
 * passes the request to the inherited translateWithProviders instead. translate has two paths: a
 * ListTranslateVO supplies one string per OCR result, while any other BaseTranslateVO has its
 * content split into lines. Both paths build the body with buildRequest, which maps the target
 * country through findLanguage and always asks the server to detect the source language. Replies
 * are delivered on the Android main thread, and getSupportedLanguages builds a fixed language
 * table once and caches it in languages.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.mg.translation.http.req.MeTranslateReq;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.translate.vo.ListTranslateVO;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Plugs into TranslationRouter by overriding the provider type, language list, close and
 * translate, and relies on the inherited findLanguage and translateWithProviders.
 */
public final class MeTranslator extends TranslationRouter {

    /**
     * Used for the network check, the translate state check, the analytics event and the fallback
     * routing call, and kept for the object's whole lifetime.
     */
    public final Context context;
    /**
     * Raw list filled lazily by getSupportedLanguages. It stays null until the first call, after
     * which the same instance is handed to every caller, so a change one caller makes to it is
     * seen by all later callers.
     */
    public ArrayList languages;

    /**
     * Only stores the context; the language table is not built until getSupportedLanguages is
     * first called.
     */
    public MeTranslator(Context context) {
        this.context = context;
    }

    /**
     * Returns the constant 1 regardless of state or input.
     */
    @Override
    public final int getProviderType() {
        return 1;
    }

    /**
     * Builds the table on the first call and returns the cached list on every later call. Each
     * entry takes an internal name, a string resource for its display name and a code string.
     */
    @Override
    public final List<LanguageVO> getSupportedLanguages() {
        // A null field is the only trigger for building. Nothing in this class clears or rebuilds
        // it once set, so the table is fixed for the object's lifetime.
        if (languages == null) {
            languages = new ArrayList<>();
            languages.add(new LanguageVO("Chinese", StringResources.language_Chinese, "zh"));
            languages.add(new LanguageVO("English", StringResources.language_English, "en"));
            languages.add(new LanguageVO("Japanese", StringResources.language_Japanese, "jp"));
            languages.add(new LanguageVO("French", StringResources.language_French, "fra"));
            languages.add(new LanguageVO("Spanish", StringResources.language_Spanish, "spa"));
            languages.add(new LanguageVO("Korean", StringResources.language_Korean, "kor"));
            languages.add(new LanguageVO("Russian", StringResources.language_Russian, "ru"));
            languages.add(new LanguageVO("Thai", StringResources.language_Thai, "th"));
            languages.add(new LanguageVO("Portuguese", StringResources.language_Portuguese, "pt"));
            // Portuguese_Brazil uses the same code "pt" as the plain Portuguese entry and differs
            // only in its extra name and Brazil country resource, so the code alone does not
            // separate the two.
            languages.add(new LanguageVO("Portuguese_Brazil", StringResources.language_Portuguese, "pt", "Portuguese_Brazil", StringResources.country_Brazil));
            languages.add(new LanguageVO("Italian", StringResources.language_Italian, "it"));
            languages.add(new LanguageVO("German", StringResources.language_German, "de"));
            languages.add(new LanguageVO("Greek", StringResources.language_Greek, "el"));
            languages.add(new LanguageVO("Dutch", StringResources.language_Dutch, "nl"));
            languages.add(new LanguageVO("Polish", StringResources.language_Polish, "pl"));
            languages.add(new LanguageVO("Arabic", StringResources.language_Arabic, "ara"));
            languages.add(new LanguageVO("Bulgaria", StringResources.language_Bulgaria, "bul"));
            languages.add(new LanguageVO("Estonian", StringResources.language_Estonian, "est"));
            languages.add(new LanguageVO("Danish", StringResources.language_Danish, "dan"));
            languages.add(new LanguageVO("Finnish", StringResources.language_Finnish, "fin"));
            languages.add(new LanguageVO("Czech", StringResources.language_Czech, "cs"));
            languages.add(new LanguageVO("Romanian", StringResources.language_Romanian, "rom"));
            languages.add(new LanguageVO("Slovenian", StringResources.language_Slovenian, "slo"));
            languages.add(new LanguageVO("Swedish", StringResources.language_Swedish, "swe"));
            languages.add(new LanguageVO("Hungarian", StringResources.language_Hungarian, "hu"));
            languages.add(new LanguageVO("Vietnamese", StringResources.language_Vietnamese, "vie"));
            languages.add(new LanguageVO("Traditional_Chinese", StringResources.language_Traditional_Chinese, "cht"));
            languages.add(new LanguageVO("Albanian", StringResources.language_Albanian, "alb"));
            languages.add(new LanguageVO("Aragorn", StringResources.language_Aragorn, "arg"));
            languages.add(new LanguageVO("Aymara", StringResources.language_Aymara, "aym"));
            languages.add(new LanguageVO("Ossetian", StringResources.language_Ossetian, "oss"));
            languages.add(new LanguageVO("Oriya", StringResources.language_Oriya, "ori"));
            languages.add(new LanguageVO("irish", StringResources.language_Irish, "gle"));
            languages.add(new LanguageVO("Algerian_Arabic", StringResources.language_Algerian_Arabic, "arq"));
            languages.add(new LanguageVO("Amharic", StringResources.language_Amharic, "amh"));
            languages.add(new LanguageVO("Azerbaijani", StringResources.language_Azerbaijani, "aze"));
            languages.add(new LanguageVO("Oromo", StringResources.language_Oromo, "orm"));
            languages.add(new LanguageVO("Persian", StringResources.language_Persian, "per"));
            languages.add(new LanguageVO("Occitan", StringResources.language_Occitan, "oci"));
            languages.add(new LanguageVO("Akan", StringResources.language_Akan, "aka"));
            languages.add(new LanguageVO("Assamese", StringResources.language_Assamese, "asm"));
            languages.add(new LanguageVO("Bashkir", StringResources.language_Bashkir, "bak"));
            languages.add(new LanguageVO("Belarusian", StringResources.language_Belarusian, "bel"));
            languages.add(new LanguageVO("Bumba", StringResources.language_Bumba, "bem"));
            languages.add(new LanguageVO("Baluchi", StringResources.language_Baluchi, "bal"));
            languages.add(new LanguageVO("Bhojpur", StringResources.language_Bhojpur, "bho"));
            languages.add(new LanguageVO("Berber", StringResources.language_Berber, "ber"));
            languages.add(new LanguageVO("Northern_Sami", StringResources.language_Northern_Sami, "sme"));
            languages.add(new LanguageVO("Biling", StringResources.language_Biling, "bli"));
            languages.add(new LanguageVO("Icelandic", StringResources.language_Icelandic, "ice"));
            languages.add(new LanguageVO("Breton", StringResources.language_Breton, "bre"));
            languages.add(new LanguageVO("Pampanga", StringResources.language_Pampanga, "pam"));
            languages.add(new LanguageVO("Northern_Sotho", StringResources.language_Northern_Sotho, "ped"));
            languages.add(new LanguageVO("Bislama", StringResources.language_Bislama, "bis"));
            languages.add(new LanguageVO("Bosnian", StringResources.language_Bosnian, "bos"));
            languages.add(new LanguageVO("Chuvash", StringResources.language_Chuvash, "chv"));
            languages.add(new LanguageVO("Tsunga", StringResources.language_Tsunga, "tso"));
            languages.add(new LanguageVO("Shan", StringResources.language_Shan, "sha"));
            languages.add(new LanguageVO("Teton", StringResources.language_Teton, "tet"));
            languages.add(new LanguageVO("Tatar", StringResources.language_Tatar, "tat"));
            languages.add(new LanguageVO("Dhivehi", StringResources.language_Dhivehi, "div"));
            languages.add(new LanguageVO("Sanskrit", StringResources.language_Sanskrit, "san"));
            languages.add(new LanguageVO("Faroese", StringResources.language_Faroese, "fao"));
            languages.add(new LanguageVO("Filipino", StringResources.language_Filipino, "fil"));
            languages.add(new LanguageVO("Friuli", StringResources.language_Friuli, "fri"));
            languages.add(new LanguageVO("Fulani", StringResources.language_Fulani, "ful"));
            languages.add(new LanguageVO("Gaelic", StringResources.language_Gaelic, "gla"));
            languages.add(new LanguageVO("Khmer", StringResources.language_Khmer, "hkm"));
            languages.add(new LanguageVO("Gujarati", StringResources.language_Gujarati, "guj"));
            languages.add(new LanguageVO("Guarani", StringResources.language_Guarani, "grn"));
            // Congo's code "kon" is also used by the Kongo entry at the end of the table, so the
            // code alone does not tell these two entries apart.
            languages.add(new LanguageVO("Congo", StringResources.language_Congo, "kon"));
            languages.add(new LanguageVO("Greenlandic", StringResources.language_Greenlandic, "kal"));
            languages.add(new LanguageVO("Ancient_Greek", StringResources.language_Ancient_Greek, "gra"));
            languages.add(new LanguageVO("Highland_Sorbian", StringResources.language_Highland_Sorbian, "ups"));
            languages.add(new LanguageVO("Georgian", StringResources.language_Georgian, "geo"));
            languages.add(new LanguageVO("Hakachin", StringResources.language_Hakachin, "hak"));
            languages.add(new LanguageVO("Hausa", StringResources.language_Hausa, "hau"));
            languages.add(new LanguageVO("Montenegrin", StringResources.language_Montenegrin, "mot"));
            languages.add(new LanguageVO("Hupa", StringResources.language_Hupa, "hup"));
            languages.add(new LanguageVO("Haitian", StringResources.language_Haitian, "ht"));
            languages.add(new LanguageVO("Kyrgyz", StringResources.language_Kyrgyz, "kir"));
            languages.add(new LanguageVO("Catalan", StringResources.language_Catalan, "cat"));
            languages.add(new LanguageVO("Galician", StringResources.language_Galician, "glg"));
            languages.add(new LanguageVO("Kabyle", StringResources.language_Kabyle, "kab"));
            languages.add(new LanguageVO("Kashubian", StringResources.language_Kashubian, "kah"));
            languages.add(new LanguageVO("Corsican", StringResources.language_Corsican, "cos"));
            languages.add(new LanguageVO("Klingon", StringResources.language_Klingon, "kli"));
            languages.add(new LanguageVO("Kashmiri", StringResources.language_Kashmiri, "kas"));
            languages.add(new LanguageVO("Kannada", StringResources.language_Kannada, "kan"));
            languages.add(new LanguageVO("Cornish", StringResources.language_Cornish, "cor"));
            languages.add(new LanguageVO("Hmong", StringResources.language_Hmong, "hmn"));
            languages.add(new LanguageVO("Creek", StringResources.language_Creek, "cre"));
            languages.add(new LanguageVO("Croatian", StringResources.language_Croatian, "hrv"));
            languages.add(new LanguageVO("Konkani", StringResources.language_Konkani, "kok"));
            languages.add(new LanguageVO("Kanuri", StringResources.language_Kanuri, "kau"));
            languages.add(new LanguageVO("Xhosa", StringResources.language_Xhosa, "xho"));
            languages.add(new LanguageVO("Quechua", StringResources.language_Quechua, "que"));
            languages.add(new LanguageVO("Latin", StringResources.language_Latin, "lat"));
            languages.add(new LanguageVO("Latjalai", StringResources.language_Latjalai, "lag"));
            languages.add(new LanguageVO("Lingala", StringResources.language_Lingala, "lin"));
            languages.add(new LanguageVO("Rusynian", StringResources.language_Rusynian, "ruy"));
            languages.add(new LanguageVO("Romansh", StringResources.language_Romansh, "roh"));
            languages.add(new LanguageVO("Lao", StringResources.language_Lao, "lao"));
            languages.add(new LanguageVO("Latvian", StringResources.language_Latvian, "lav"));
            languages.add(new LanguageVO("Luganda", StringResources.language_Luganda, "lug"));
            languages.add(new LanguageVO("Kinyarwanda", StringResources.language_Kinyarwanda, "kin"));
            languages.add(new LanguageVO("Romani", StringResources.language_Romani, "ro"));
            languages.add(new LanguageVO("Limburgish", StringResources.language_Limburgish, "lim"));
            languages.add(new LanguageVO("Luxembourgish", StringResources.language_Luxembourgish, "ltz"));
            languages.add(new LanguageVO("Lithuanian", StringResources.language_Lithuanian, "lit"));
            languages.add(new LanguageVO("Logical_language", StringResources.language_Logical_language, "loj"));
            languages.add(new LanguageVO("Marathi", StringResources.language_Marathi, "mar"));
            languages.add(new LanguageVO("Macedonian", StringResources.language_Macedonian, "mac"));
            languages.add(new LanguageVO("Manks", StringResources.language_Manks, "glv"));
            languages.add(new LanguageVO("Bengali", StringResources.language_Bengali, "ben"));
            languages.add(new LanguageVO("Norwegian", StringResources.language_Norwegian, "nor"));
            languages.add(new LanguageVO("Pashto", StringResources.language_Pashto, "pus"));
            languages.add(new LanguageVO("Malay", StringResources.language_Malay, "may"));
            languages.add(new LanguageVO("Malagasy", StringResources.language_Malagasy, "mg"));
            languages.add(new LanguageVO("Marshallese", StringResources.language_Marshallese, "mah"));
            languages.add(new LanguageVO("Mauritian_Creole", StringResources.language_Mauritian_Creole, "mau"));
            languages.add(new LanguageVO("Maltese", StringResources.language_Maltese, "mlt"));
            languages.add(new LanguageVO("Burmese", StringResources.language_Burmese, "bur"));
            languages.add(new LanguageVO("Malayalam", StringResources.language_Malayalam, "mal"));
            languages.add(new LanguageVO("Maithili", StringResources.language_Maithili, "mai"));
            languages.add(new LanguageVO("Maori", StringResources.language_Maori, "mao"));
            languages.add(new LanguageVO("Neapolitan", StringResources.language_Neapolitan, "nea"));
            languages.add(new LanguageVO("Southern_Sotho", StringResources.language_Southern_Sotho, "sot"));
            languages.add(new LanguageVO("Punjabi", StringResources.language_Punjabi, "pan"));
            languages.add(new LanguageVO("Nepali", StringResources.language_Nepali, "nep"));
            languages.add(new LanguageVO("Papiamento", StringResources.language_Papiamento, "pap"));
            languages.add(new LanguageVO("Chichewa", StringResources.language_Chichewa, "nya"));
            languages.add(new LanguageVO("Twi", StringResources.language_Twi, "twi"));
            languages.add(new LanguageVO("Cherokee", StringResources.language_Cherokee, "chr"));
            languages.add(new LanguageVO("Sardinian", StringResources.language_Sardinian, "srd"));
            languages.add(new LanguageVO("Serbian", StringResources.language_Serbian, "srp"));
            languages.add(new LanguageVO("Somali", StringResources.language_Somali, "som"));
            languages.add(new LanguageVO("Samoan", StringResources.language_Samoan, "sm"));
            languages.add(new LanguageVO("Songhai", StringResources.language_Songhai, "sol"));
            languages.add(new LanguageVO("Swahili", StringResources.language_Swahili, "swa"));
            languages.add(new LanguageVO("Turkish", StringResources.language_Turkish, "tr"));
            languages.add(new LanguageVO("Tagalog", StringResources.language_Tagalog, "tgl"));
            languages.add(new LanguageVO("Telugu", StringResources.language_Telugu, "tel"));
            languages.add(new LanguageVO("Tamil", StringResources.language_Tamil, "tam"));
            languages.add(new LanguageVO("Tunisian_Arabic", StringResources.language_Tunisian_Arabic, "tua"));
            languages.add(new LanguageVO("Sinhala", StringResources.language_Sinhala, "sin"));
            languages.add(new LanguageVO("Slovak", StringResources.language_Slovak, "sk"));
            languages.add(new LanguageVO("Tajik", StringResources.language_Tajik, "tgk"));
            languages.add(new LanguageVO("Tigrinya", StringResources.language_Tigrinya, "tir"));
            languages.add(new LanguageVO("Turkmen", StringResources.language_Turkmen, "tuk"));
            languages.add(new LanguageVO("Ukrainian", StringResources.language_Ukrainian, "ukr"));
            languages.add(new LanguageVO("Venda", StringResources.language_Venda, "ven"));
            languages.add(new LanguageVO("Walloon", StringResources.language_Walloon, "wln"));
            languages.add(new LanguageVO("Wolof", StringResources.language_Wolof, "wol"));
            languages.add(new LanguageVO("Hebrew", StringResources.language_Hebrew, "heb"));
            languages.add(new LanguageVO("Frisian", StringResources.language_Frisian, "fry"));
            languages.add(new LanguageVO("Lower_Sorbian", StringResources.language_Lower_Sorbian, "los"));
            languages.add(new LanguageVO("Cebuano", StringResources.language_Cebuano, "ceb"));
            languages.add(new LanguageVO("Welsh", StringResources.language_Welsh, "wel"));
            languages.add(new LanguageVO("Urdu", StringResources.language_Urdu, "urd"));
            languages.add(new LanguageVO("Silesian", StringResources.language_Silesian, "sil"));
            languages.add(new LanguageVO("Hawaiian", StringResources.language_Hawaiian, "haw"));
            languages.add(new LanguageVO("Sindhi", StringResources.language_Sindhi, "snd"));
            languages.add(new LanguageVO("Syriac", StringResources.language_Syriac, "syr"));
            languages.add(new LanguageVO("Hiliganun", StringResources.language_Hiliganun, "hil"));
            languages.add(new LanguageVO("Shona", StringResources.language_Shona, "sna"));
            languages.add(new LanguageVO("Sundanese", StringResources.language_Sundanese, "sun"));
            languages.add(new LanguageVO("Inter", StringResources.language_Inter, "ina"));
            languages.add(new LanguageVO("Igbo", StringResources.language_Igbo, "ibo"));
            languages.add(new LanguageVO("Armenian", StringResources.language_Armenian, "arm"));
            languages.add(new LanguageVO("Iranian", StringResources.language_Iranian, "ir"));
            languages.add(new LanguageVO("Hindi", StringResources.language_Hindi, "hi"));
            languages.add(new LanguageVO("Aceh", StringResources.language_Aceh, "ach"));
            languages.add(new LanguageVO("Ido", StringResources.language_Ido, "ido"));
            languages.add(new LanguageVO("Inuktitut", StringResources.language_Inuktitut, "iku"));
            languages.add(new LanguageVO("Indonesian", StringResources.language_Indonesian, "id"));
            languages.add(new LanguageVO("Yiddish", StringResources.language_Yiddish, "yid"));
            languages.add(new LanguageVO("Ingush", StringResources.language_Ingush, "ing"));
            languages.add(new LanguageVO("Yoruba", StringResources.language_Yoruba, "yor"));
            languages.add(new LanguageVO("Zulu", StringResources.language_Zulu, "zul"));
            languages.add(new LanguageVO("Zazaqi", StringResources.language_Zazaqi, "zaz"));
            languages.add(new LanguageVO("Javanese", StringResources.language_Javanese, "jav"));
            // Last entry; it repeats the code "kon" of the earlier Congo entry.
            languages.add(new LanguageVO("Kongo", StringResources.language_Kongo, "kon"));
        }
        // Returns the cached list itself, not a copy.
        return languages;
    }

    /**
     * Does nothing: the subscriptions made in translate are not stored anywhere, and the context
     * and cached table stay referenced.
     */
    @Override
    public final void close() {
    }

    /**
     * Returns without touching the callback when either argument is null. Otherwise it delegates
     * to translateWithProviders or sends one request and replies later on the main thread. The
     * method returns before any network result arrives, so callers must rely on the callback.
     */
    @Override
    public final void translate(final BaseTranslateVO translateVO, final TranslateEngineCallback translateCallback5Size) {
        // Both arguments must be non-null; if either is missing, no callback fires and nothing is
        // logged or sent.
        if (translateCallback5Size == null || translateVO == null) {
            return;
        }

        // Offline, or the BD_TRANSLATE_STATE check fails: the request goes to requestTranslate and
        // nothing is sent to meTranslate from here.
        if (!TranslateUtils.isNetworkAvailable(context)) {
            translateWithProviders(context, translateVO, translateCallback5Size);
            return;
        }
        // A failure blocks this provider for 600000 ms (10 minutes). Both checks must pass before
        // the event below is logged.
        if (!TranslateUtils.isTranslateStateAvailable(context, "BD_TRANSLATE_STATE", 600000L)) {
            translateWithProviders(context, translateVO, translateCallback5Size);
            return;
        }
        // Logged before the request is built, so it also counts requests that later fail. It also
        // counts plain requests whose content turns out empty and are answered without a network
        // call.
        Analytics.logEvent(context, "bd_Translate");

        // The list path takes its strings from the OCR results instead of getContent. It has no
        // empty-content check like the plain path below.
        if (translateVO instanceof ListTranslateVO) {
            final ListTranslateVO listTranslateVO = (ListTranslateVO) translateVO;
            // Only building the request and subscribing run under the lock on this instance. The
            // network call and both consumers run later, outside it, so the lock orders request
            // setup across threads but not the replies.
            synchronized (MeTranslator.this) {
                // Kept in a local so the success consumer receives the very list the query strings
                // were built from.
                final List<OcrResultVO> ocrResultVOList = listTranslateVO.getOcrResultVOList();
                List<String> contents = TranslateUtils.getContentList(ocrResultVOList);
                listTranslateVO.getSourceCountry();
                // Only the target country is passed on; buildRequest turns it into tl.
                String toCountry = listTranslateVO.getToCountry();

                // The order of contents sets the order of the q array in the request.
                SerialHolder reqVO = buildRequest(toCountry, contents);
                MediaType mediaType = MediaType.parse("application/json; charset=UTF-8");
                // RequestBody.create encodes the JSON string with the charset named in this media
                // type, here UTF-8.
                RequestBody requestBody = RequestBody.create(mediaType, JsonUtils.toJson(reqVO));
                // The call is subscribed on the io scheduler and observed on the main thread, so
                // both consumers run on the UI thread. ServerErrorResultMapper(2) transforms each
                // response first. onErrorReturn swaps any upstream error, network or mapping, for
                // the value MeTranslateErrorFallback produces, so such failures reach the first
                // consumer as that value. The second consumer therefore sees only errors thrown by
                // the fallback itself or by the first consumer.
                ApiServices.getInstance().meTranslate.meTranslate(requestBody)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .map(new ServerErrorResultMapper(2))
                        .onErrorReturn(new MeTranslateErrorFallback())
                        .subscribe(new BaiduTranslateConsumer(this, ocrResultVOList, translateCallback5Size, listTranslateVO)
                                , new TokenSubscriber(MeTranslator.this, listTranslateVO, translateCallback5Size, 1));
            }
            // Ends the list path so the plain-text handling below never runs for a
            // ListTranslateVO.
            return;
        }


        // Plain path: content is one string that may hold several lines.
        final String content = translateVO.getContent();
        if (TextUtils.isEmpty(content)) {
            // Null or empty content is answered at once on the calling thread with the arguments 1
            // and false, and no network request is made.
            translateCallback5Size.onResult(translateVO, 1, false);
            return;
        }
        // Each line becomes one query string. For example "Hello\nWorld" gives ["Hello", "World"].
        // String.split drops trailing empty strings, so "a\n\n" gives ["a"], while "\nb" keeps a
        // leading "" and gives ["", "b"]. Lines ending in "\r\n" keep their "\r".
        String[] contentArray = content.split("\n");
        // Copied into a list because buildRequest takes a List; the array order is kept.
        List<String> query = new ArrayList<>();
        Collections.addAll(query, contentArray);

        translateVO.getSourceCountry();
        String toCountry = translateVO.getToCountry();

        // Same request shape as the list path: q holds the lines in order, tl comes from the
        // target country and fl is "auto".
        SerialHolder reqVO = buildRequest(toCountry, query);
        MediaType mediaType = MediaType.parse("application/json; charset=UTF-8");
        RequestBody requestBody = RequestBody.create(mediaType, JsonUtils.toJson(reqVO));
        // Uses the same io-to-main-thread pipeline and error fallback as the list path. Results go
        // to MeResultOrDeepErrorConsumer with this VO and callback, and TranslateFailAction
        // handles errors that escape the fallback or are thrown by that consumer.
        ApiServices.getInstance().meTranslate.meTranslate(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new ServerErrorResultMapper(2))
                .onErrorReturn(new MeTranslateErrorFallback())
                .subscribe(new MeResultOrDeepErrorConsumer(this, translateVO, translateCallback5Size, 0)
                        , new TranslateFailAction(MeTranslator.this, translateVO, translateCallback5Size));
    }

    /**
     * 构造翻译的请求对象
     */
    public final SerialHolder buildRequest(final String toCountry, final List<String> sourceList) {
        // Fills three fields: tl from the language found for toCountry, fl fixed to "auto", and q
        // from sourceList. Example: sourceList ["Hi", "Bye"] gives fl "auto" and q ["Hi", "Bye"],
        // with tl set to the found language's languageCode.
        MeTranslateReq meTranslateReq = new MeTranslateReq();

        // findLanguage is inherited and receives false unchanged. When it returns null, setTl is
        // never called, so the request goes out with whatever tl MeTranslateReq holds by default.
        LanguageVO targetLanguage = findLanguage(toCountry, false);
        if (targetLanguage != null) {
            meTranslateReq.setTl(targetLanguage.languageCode);
        }


        // The source language is never taken from the VO; the server is asked to detect it.
        meTranslateReq.setFl("auto");


        // The order of sourceList is kept, and an empty list yields an empty q array. A null
        // sourceList throws NullPointerException here.
        meTranslateReq.setQ(sourceList.toArray(new String[sourceList.size()]));
        // Returned as SerialHolder, which MeTranslateReq must extend or implement for this to
        // compile. Callers in this class only pass it to JsonUtils.toJson.
        return meTranslateReq;
    }
}
