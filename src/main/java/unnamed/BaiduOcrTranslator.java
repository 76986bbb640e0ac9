/*
 * Translates text through a Baidu AI endpoint, handling both plain text and lists of OCR results.
 * translate first compares a signature from NativeLib with the app signature, then checks that a
 * client key and secret are configured. It then reuses a cached access token that is under a day
 * old, or requests a new one through an RxJava chain. translateWithToken turns the text and
 * language codes into a JSON body with buildRequestBody and sends it. Failures before any request
 * go through reportError; later results and errors go to the consumer objects given to subscribe.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.google.ocr.lib.NativeLib;
import com.mg.translation.http.req.GetAccessTokenReq;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.translate.vo.ListTranslateVO;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * One translation provider under TranslationRouter. The only state it keeps between calls is the
 * context and the lazily built language list.
 */
public final class BaiduOcrTranslator extends TranslationRouter {
    /**
     * Used for the native signature, the key and secret lookups, the token preferences and the
     * localized error string in reportError.
     */
    public final Context context;
    /**
     * Raw list that stays null until the first getSupportedLanguages call fills it, and is then
     * reused for the life of the instance.
     */
    public ArrayList languages;

    /**
     * Only stores the context. Nothing is built and no network call is made until a method is
     * called.
     */
    public BaiduOcrTranslator(Context ctx) {
        this.context = ctx;
    }

    /**
     * Builds the language table on first use and returns the same list object on every later call.
     * Changes a caller makes to it are seen by all later callers.
     */
    @Override 
    public final List<LanguageVO> getSupportedLanguages() {
        // The null check makes the build a one-time step, so the entries are added exactly once,
        // in the order written below.
        if (this.languages == null) {
            this.languages = new ArrayList();
            // Each entry pairs a name string, a localized string resource and a short code string.
            // The later entries follow the same three-argument form.
            this.languages.add(new LanguageVO("Chinese", StringResources.language_Chinese, "zh"));
            this.languages.add(new LanguageVO("English", StringResources.language_English, "en"));
            this.languages.add(new LanguageVO("Japanese", StringResources.language_Japanese, "jp"));
            this.languages.add(new LanguageVO("French", StringResources.language_French, "fra"));
            this.languages.add(new LanguageVO("Spanish", StringResources.language_Spanish, "spa"));
            this.languages.add(new LanguageVO("Korean", StringResources.language_Korean, "kor"));
            this.languages.add(new LanguageVO("Russian", StringResources.language_Russian, "ru"));
            this.languages.add(new LanguageVO("Thai", StringResources.language_Thai, "th"));
            this.languages.add(new LanguageVO("Portuguese", StringResources.language_Portuguese, "pt"));
            // Only entry that uses the five-argument form, adding a country name and country
            // resource. It reuses the same language resource and "pt" code as the Portuguese entry
            // above.
            this.languages.add(new LanguageVO("Portuguese_Brazil", StringResources.language_Portuguese, "pt", "Portuguese_Brazil", StringResources.country_Brazil));
            this.languages.add(new LanguageVO("Italian", StringResources.language_Italian, "it"));
            this.languages.add(new LanguageVO("German", StringResources.language_German, "de"));
            this.languages.add(new LanguageVO("Greek", StringResources.language_Greek, "el"));
            this.languages.add(new LanguageVO("Dutch", StringResources.language_Dutch, "nl"));
            this.languages.add(new LanguageVO("Polish", StringResources.language_Polish, "pl"));
            this.languages.add(new LanguageVO("Arabic", StringResources.language_Arabic, "ara"));
            this.languages.add(new LanguageVO("Bulgaria", StringResources.language_Bulgaria, "bul"));
            this.languages.add(new LanguageVO("Estonian", StringResources.language_Estonian, "est"));
            this.languages.add(new LanguageVO("Danish", StringResources.language_Danish, "dan"));
            this.languages.add(new LanguageVO("Finnish", StringResources.language_Finnish, "fin"));
            this.languages.add(new LanguageVO("Czech", StringResources.language_Czech, "cs"));
            this.languages.add(new LanguageVO("Romanian", StringResources.language_Romanian, "rom"));
            this.languages.add(new LanguageVO("Slovenian", StringResources.language_Slovenian, "slo"));
            this.languages.add(new LanguageVO("Swedish", StringResources.language_Swedish, "swe"));
            this.languages.add(new LanguageVO("Hungarian", StringResources.language_Hungarian, "hu"));
            this.languages.add(new LanguageVO("Vietnamese", StringResources.language_Vietnamese, "vie"));
            this.languages.add(new LanguageVO("Traditional_Chinese", StringResources.language_Traditional_Chinese, "cht"));
            this.languages.add(new LanguageVO("Hmong", StringResources.language_Hmong, "hmn"));
            this.languages.add(new LanguageVO("Albanian", StringResources.language_Albanian, "alb"));
            this.languages.add(new LanguageVO("Aragorn", StringResources.language_Aragorn, "arg"));
            this.languages.add(new LanguageVO("Aymara", StringResources.language_Aymara, "aym"));
            this.languages.add(new LanguageVO("Ossetian", StringResources.language_Ossetian, "oss"));
            this.languages.add(new LanguageVO("Oriya", StringResources.language_Oriya, "ori"));
            this.languages.add(new LanguageVO("irish", StringResources.language_Irish, "gle"));
            this.languages.add(new LanguageVO("Algerian_Arabic", StringResources.language_Algerian_Arabic, "arq"));
            this.languages.add(new LanguageVO("Amharic", StringResources.language_Amharic, "amh"));
            this.languages.add(new LanguageVO("Azerbaijani", StringResources.language_Azerbaijani, "aze"));
            this.languages.add(new LanguageVO("Oromo", StringResources.language_Oromo, "orm"));
            this.languages.add(new LanguageVO("Persian", StringResources.language_Persian, "per"));
            this.languages.add(new LanguageVO("Occitan", StringResources.language_Occitan, "oci"));
            this.languages.add(new LanguageVO("Akan", StringResources.language_Akan, "aka"));
            this.languages.add(new LanguageVO("Assamese", StringResources.language_Assamese, "asm"));
            this.languages.add(new LanguageVO("Bashkir", StringResources.language_Bashkir, "bak"));
            this.languages.add(new LanguageVO("Belarusian", StringResources.language_Belarusian, "bel"));
            this.languages.add(new LanguageVO("Bumba", StringResources.language_Bumba, "bem"));
            this.languages.add(new LanguageVO("Baluchi", StringResources.language_Baluchi, "bal"));
            this.languages.add(new LanguageVO("Bhojpur", StringResources.language_Bhojpur, "bho"));
            this.languages.add(new LanguageVO("Berber", StringResources.language_Berber, "ber"));
            this.languages.add(new LanguageVO("Northern_Sami", StringResources.language_Northern_Sami, "sme"));
            this.languages.add(new LanguageVO("Biling", StringResources.language_Biling, "bli"));
            this.languages.add(new LanguageVO("Icelandic", StringResources.language_Icelandic, "ice"));
            this.languages.add(new LanguageVO("Breton", StringResources.language_Breton, "bre"));
            this.languages.add(new LanguageVO("Pampanga", StringResources.language_Pampanga, "pam"));
            this.languages.add(new LanguageVO("Northern_Sotho", StringResources.language_Northern_Sotho, "ped"));
            this.languages.add(new LanguageVO("Bislama", StringResources.language_Bislama, "bis"));
            this.languages.add(new LanguageVO("Bosnian", StringResources.language_Bosnian, "bos"));
            this.languages.add(new LanguageVO("Chuvash", StringResources.language_Chuvash, "chv"));
            this.languages.add(new LanguageVO("Tsunga", StringResources.language_Tsunga, "tso"));
            this.languages.add(new LanguageVO("Shan", StringResources.language_Shan, "sha"));
            this.languages.add(new LanguageVO("Teton", StringResources.language_Teton, "tet"));
            this.languages.add(new LanguageVO("Tatar", StringResources.language_Tatar, "tat"));
            this.languages.add(new LanguageVO("Dhivehi", StringResources.language_Dhivehi, "div"));
            this.languages.add(new LanguageVO("Sanskrit", StringResources.language_Sanskrit, "san"));
            this.languages.add(new LanguageVO("Faroese", StringResources.language_Faroese, "fao"));
            this.languages.add(new LanguageVO("Filipino", StringResources.language_Filipino, "fil"));
            this.languages.add(new LanguageVO("Friuli", StringResources.language_Friuli, "fri"));
            this.languages.add(new LanguageVO("Fulani", StringResources.language_Fulani, "ful"));
            this.languages.add(new LanguageVO("Gaelic", StringResources.language_Gaelic, "gla"));
            this.languages.add(new LanguageVO("Khmer", StringResources.language_Khmer, "hkm"));
            this.languages.add(new LanguageVO("Gujarati", StringResources.language_Gujarati, "guj"));
            this.languages.add(new LanguageVO("Guarani", StringResources.language_Guarani, "grn"));
            this.languages.add(new LanguageVO("Congo", StringResources.language_Congo, "kon"));
            this.languages.add(new LanguageVO("Greenlandic", StringResources.language_Greenlandic, "kal"));
            this.languages.add(new LanguageVO("Ancient_Greek", StringResources.language_Ancient_Greek, "gra"));
            this.languages.add(new LanguageVO("Highland_Sorbian", StringResources.language_Highland_Sorbian, "ups"));
            this.languages.add(new LanguageVO("Georgian", StringResources.language_Georgian, "geo"));
            this.languages.add(new LanguageVO("Hakachin", StringResources.language_Hakachin, "hak"));
            this.languages.add(new LanguageVO("Hausa", StringResources.language_Hausa, "hau"));
            this.languages.add(new LanguageVO("Montenegrin", StringResources.language_Montenegrin, "mot"));
            this.languages.add(new LanguageVO("Hupa", StringResources.language_Hupa, "hup"));
            this.languages.add(new LanguageVO("Haitian", StringResources.language_Haitian, "ht"));
            this.languages.add(new LanguageVO("Kyrgyz", StringResources.language_Kyrgyz, "kir"));
            this.languages.add(new LanguageVO("Catalan", StringResources.language_Catalan, "cat"));
            this.languages.add(new LanguageVO("Galician", StringResources.language_Galician, "glg"));
            this.languages.add(new LanguageVO("Kabyle", StringResources.language_Kabyle, "kab"));
            this.languages.add(new LanguageVO("Kashubian", StringResources.language_Kashubian, "kah"));
            this.languages.add(new LanguageVO("Corsican", StringResources.language_Corsican, "cos"));
            this.languages.add(new LanguageVO("Klingon", StringResources.language_Klingon, "kli"));
            this.languages.add(new LanguageVO("Kashmiri", StringResources.language_Kashmiri, "kas"));
            this.languages.add(new LanguageVO("Kannada", StringResources.language_Kannada, "kan"));
            this.languages.add(new LanguageVO("Cornish", StringResources.language_Cornish, "cor"));
            this.languages.add(new LanguageVO("Creek", StringResources.language_Creek, "cre"));
            this.languages.add(new LanguageVO("Croatian", StringResources.language_Croatian, "hrv"));
            this.languages.add(new LanguageVO("Konkani", StringResources.language_Konkani, "kok"));
            this.languages.add(new LanguageVO("Kanuri", StringResources.language_Kanuri, "kau"));
            this.languages.add(new LanguageVO("Xhosa", StringResources.language_Xhosa, "xho"));
            this.languages.add(new LanguageVO("Quechua", StringResources.language_Quechua, "que"));
            this.languages.add(new LanguageVO("Latin", StringResources.language_Latin, "lat"));
            this.languages.add(new LanguageVO("Latjalai", StringResources.language_Latjalai, "lag"));
            this.languages.add(new LanguageVO("Lingala", StringResources.language_Lingala, "lin"));
            this.languages.add(new LanguageVO("Rusynian", StringResources.language_Rusynian, "ruy"));
            this.languages.add(new LanguageVO("Romansh", StringResources.language_Romansh, "roh"));
            this.languages.add(new LanguageVO("Lao", StringResources.language_Lao, "lao"));
            this.languages.add(new LanguageVO("Latvian", StringResources.language_Latvian, "lav"));
            this.languages.add(new LanguageVO("Luganda", StringResources.language_Luganda, "lug"));
            this.languages.add(new LanguageVO("Kinyarwanda", StringResources.language_Kinyarwanda, "kin"));
            this.languages.add(new LanguageVO("Romani", StringResources.language_Romani, "ro"));
            this.languages.add(new LanguageVO("Limburgish", StringResources.language_Limburgish, "lim"));
            this.languages.add(new LanguageVO("Luxembourgish", StringResources.language_Luxembourgish, "ltz"));
            this.languages.add(new LanguageVO("Lithuanian", StringResources.language_Lithuanian, "lit"));
            this.languages.add(new LanguageVO("Logical_language", StringResources.language_Logical_language, "loj"));
            this.languages.add(new LanguageVO("Marathi", StringResources.language_Marathi, "mar"));
            this.languages.add(new LanguageVO("Macedonian", StringResources.language_Macedonian, "mac"));
            this.languages.add(new LanguageVO("Manks", StringResources.language_Manks, "glv"));
            this.languages.add(new LanguageVO("Bengali", StringResources.language_Bengali, "ben"));
            this.languages.add(new LanguageVO("Norwegian", StringResources.language_Norwegian, "nor"));
            this.languages.add(new LanguageVO("Pashto", StringResources.language_Pashto, "pus"));
            this.languages.add(new LanguageVO("Malay", StringResources.language_Malay, "may"));
            this.languages.add(new LanguageVO("Malagasy", StringResources.language_Malagasy, "mg"));
            this.languages.add(new LanguageVO("Marshallese", StringResources.language_Marshallese, "mah"));
            this.languages.add(new LanguageVO("Mauritian_Creole", StringResources.language_Mauritian_Creole, "mau"));
            this.languages.add(new LanguageVO("Maltese", StringResources.language_Maltese, "mlt"));
            this.languages.add(new LanguageVO("Burmese", StringResources.language_Burmese, "bur"));
            this.languages.add(new LanguageVO("Malayalam", StringResources.language_Malayalam, "mal"));
            this.languages.add(new LanguageVO("Maithili", StringResources.language_Maithili, "mai"));
            this.languages.add(new LanguageVO("Maori", StringResources.language_Maori, "mao"));
            this.languages.add(new LanguageVO("Neapolitan", StringResources.language_Neapolitan, "nea"));
            this.languages.add(new LanguageVO("Southern_Sotho", StringResources.language_Southern_Sotho, "sot"));
            this.languages.add(new LanguageVO("Punjabi", StringResources.language_Punjabi, "pan"));
            this.languages.add(new LanguageVO("Nepali", StringResources.language_Nepali, "nep"));
            this.languages.add(new LanguageVO("Papiamento", StringResources.language_Papiamento, "pap"));
            this.languages.add(new LanguageVO("Chichewa", StringResources.language_Chichewa, "nya"));
            this.languages.add(new LanguageVO("Twi", StringResources.language_Twi, "twi"));
            this.languages.add(new LanguageVO("Cherokee", StringResources.language_Cherokee, "chr"));
            this.languages.add(new LanguageVO("Sardinian", StringResources.language_Sardinian, "srd"));
            this.languages.add(new LanguageVO("Serbian", StringResources.language_Serbian, "srp"));
            this.languages.add(new LanguageVO("Somali", StringResources.language_Somali, "som"));
            this.languages.add(new LanguageVO("Samoan", StringResources.language_Samoan, "sm"));
            this.languages.add(new LanguageVO("Songhai", StringResources.language_Songhai, "sol"));
            this.languages.add(new LanguageVO("Swahili", StringResources.language_Swahili, "swa"));
            this.languages.add(new LanguageVO("Turkish", StringResources.language_Turkish, "tr"));
            this.languages.add(new LanguageVO("Tagalog", StringResources.language_Tagalog, "tgl"));
            this.languages.add(new LanguageVO("Telugu", StringResources.language_Telugu, "tel"));
            this.languages.add(new LanguageVO("Tamil", StringResources.language_Tamil, "tam"));
            this.languages.add(new LanguageVO("Tunisian_Arabic", StringResources.language_Tunisian_Arabic, "tua"));
            this.languages.add(new LanguageVO("Sinhala", StringResources.language_Sinhala, "sin"));
            this.languages.add(new LanguageVO("Slovak", StringResources.language_Slovak, "sk"));
            this.languages.add(new LanguageVO("Tajik", StringResources.language_Tajik, "tgk"));
            this.languages.add(new LanguageVO("Tigrinya", StringResources.language_Tigrinya, "tir"));
            this.languages.add(new LanguageVO("Turkmen", StringResources.language_Turkmen, "tuk"));
            this.languages.add(new LanguageVO("Ukrainian", StringResources.language_Ukrainian, "ukr"));
            this.languages.add(new LanguageVO("Venda", StringResources.language_Venda, "ven"));
            this.languages.add(new LanguageVO("Walloon", StringResources.language_Walloon, "wln"));
            this.languages.add(new LanguageVO("Wolof", StringResources.language_Wolof, "wol"));
            this.languages.add(new LanguageVO("Hebrew", StringResources.language_Hebrew, "heb"));
            this.languages.add(new LanguageVO("Frisian", StringResources.language_Frisian, "fry"));
            this.languages.add(new LanguageVO("Lower_Sorbian", StringResources.language_Lower_Sorbian, "los"));
            this.languages.add(new LanguageVO("Cebuano", StringResources.language_Cebuano, "ceb"));
            this.languages.add(new LanguageVO("Welsh", StringResources.language_Welsh, "wel"));
            this.languages.add(new LanguageVO("Urdu", StringResources.language_Urdu, "urd"));
            this.languages.add(new LanguageVO("Silesian", StringResources.language_Silesian, "sil"));
            this.languages.add(new LanguageVO("Hawaiian", StringResources.language_Hawaiian, "haw"));
            this.languages.add(new LanguageVO("Sindhi", StringResources.language_Sindhi, "snd"));
            this.languages.add(new LanguageVO("Syriac", StringResources.language_Syriac, "syr"));
            this.languages.add(new LanguageVO("Hiliganun", StringResources.language_Hiliganun, "hil"));
            this.languages.add(new LanguageVO("Shona", StringResources.language_Shona, "sna"));
            this.languages.add(new LanguageVO("Sundanese", StringResources.language_Sundanese, "sun"));
            this.languages.add(new LanguageVO("Inter", StringResources.language_Inter, "ina"));
            this.languages.add(new LanguageVO("Igbo", StringResources.language_Igbo, "ibo"));
            this.languages.add(new LanguageVO("Armenian", StringResources.language_Armenian, "arm"));
            this.languages.add(new LanguageVO("Iranian", StringResources.language_Iranian, "ir"));
            this.languages.add(new LanguageVO("Hindi", StringResources.language_Hindi, "hi"));
            this.languages.add(new LanguageVO("Aceh", StringResources.language_Aceh, "ach"));
            this.languages.add(new LanguageVO("Ido", StringResources.language_Ido, "ido"));
            this.languages.add(new LanguageVO("Inuktitut", StringResources.language_Inuktitut, "iku"));
            this.languages.add(new LanguageVO("Indonesian", StringResources.language_Indonesian, "id"));
            this.languages.add(new LanguageVO("Yiddish", StringResources.language_Yiddish, "yid"));
            this.languages.add(new LanguageVO("Ingush", StringResources.language_Ingush, "ing"));
            this.languages.add(new LanguageVO("Yoruba", StringResources.language_Yoruba, "yor"));
            this.languages.add(new LanguageVO("Zulu", StringResources.language_Zulu, "zul"));
            this.languages.add(new LanguageVO("Zazaqi", StringResources.language_Zazaqi, "zaz"));
            this.languages.add(new LanguageVO("Javanese", StringResources.language_Javanese, "jav"));
            this.languages.add(new LanguageVO("Kongo", StringResources.language_Kongo, "kon"));
        }
        // On the first call this returns the freshly filled list; afterwards it returns the cached
        // one without rebuilding.
        return this.languages;
    }

    /**
     * Entry point for a translation. With a null callback or null vo it returns without doing
     * anything and fires no callback. Otherwise every path ends in reportError, a token request or
     * translateWithToken.
     */
    @Override 
    public final void translate(BaseTranslateVO vo, TranslateEngineCallback callback) {
        String secret;
        if (callback != null && vo != null) {
            // The signature comes from NativeLib only when the library reports a successful load;
            // otherwise it stays null.
            String signatureKey = NativeLib.getInstance().isLoadSuccess() ? NativeLib.getInstance().getSignature(this.context) : null;
            // A null or empty native signature is replaced by the fixed string, so the equals call
            // below never runs on null.
            if (TextUtils.isEmpty(signatureKey)) signatureKey = "111";
            // When the signature does not match the app's own, the error is reported and no key
            // lookup or network call happens.
            if (!signatureKey.equals(AppHelper.getAppSignature(this.context))) {
                this.reportError(callback);
                return;
            }
            // The client key and secret are both required for the token request below.
            String clientId = TranslateUtils.getBdAiOcrKey(this.context);
            ApiConfig apiConfig = TranslateUtils.getApiConfig();
            // With no ApiConfig the secret is left null, which the emptiness check below turns
            // into an error.
            if (apiConfig != null) {
                secret = apiConfig.getBdAiOcrSecret(this.context);
            } else {
                secret = null;
            }
            // Either credential being null or empty stops here with reportError, before the token
            // cache is read.
            if (TextUtils.isEmpty(clientId) || TextUtils.isEmpty(secret)) {
                this.reportError(callback);
                return;
            }
            // The token and its save time are read from two separate preference keys. An absent
            // token reads as null.
            String token = PreferenceStore2.getInstance(this.context).getString("accessToken", null);
            // The default is the current time, so when no timestamp is stored the age computes as
            // roughly zero and counts as fresh. A missing token is still caught by the emptiness
            // check below.
            long savedTime = PreferenceStore2.getInstance(this.context).getLong("accessToken_time", System.currentTimeMillis());
            long now = System.currentTimeMillis();
            // a cached token is reused for one day
            boolean expired = (now - savedTime) > 86400000L;
            // Example: saved at 100,000,000 ms and now 190,000,000 ms gives an age of 90,000,000
            // ms. That is above 86,400,000, so a new token is requested even though one is cached.
            if (TextUtils.isEmpty(token) || expired) {
                // The token request carries only the client key and secret, converted into a field
                // map by GsonMapConverter.
                GetAccessTokenReq req = new GetAccessTokenReq();
                req.setClientId(clientId);
                req.setClientSecret(secret);
                // The network call and the TokenResponseMapper step run on the IO scheduler, and
                // the subscriber runs on the main thread. onErrorReturn replaces an upstream error
                // with a value from ResponseMapper(0), so such failures reach TokenSubscriber as
                // an item rather than reaching ErrorCallbackConsumer. TokenSubscriber is given
                // this instance, the request object and the callback.
                ApiServices.getInstance().baiduAiOcr.getAccessToken(GsonMapConverter.convertToMap(req))
                        .map(new TokenResponseMapper())
                        .onErrorReturn(new ResponseMapper(0))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new TokenSubscriber(this, vo, callback, 0), new ErrorCallbackConsumer(this, callback));
            } else {
                // A fresh cached token skips the token request entirely and goes straight to the
                // translate call.
                this.translateWithToken(vo, token, callback);
            }
        }
    }

    /**
     * Fixed provider identifier. The same value is passed to callback.onResult for empty content
     * in translateWithToken.
     */
    @Override 
    public final int getProviderType() {
        return 16;
    }

    /**
     * Nothing to release. Requests are not tracked, so in-flight subscriptions are not cancelled
     * here.
     */
    @Override 
    public final void close() {
    }

    /**
     * Builds the JSON body for the translate call from the text and the two codes. It is called
     * from both branches of translateWithToken.
     */
    public final RequestBody buildRequestBody(String content, String sourceCode, String targetCode) {
        // Source and target are looked up with different flag values. Either lookup may return
        // null, and that is handled just below.
        LanguageVO source = this.findLanguage(sourceCode, true);
        LanguageVO target = this.findLanguage(targetCode, false);
        // An unknown source falls back to "auto" and an unknown target to "zh". For example, a
        // null sourceCode with an unmatched targetCode sends from "auto" and to "zh".
        String from = source != null ? source.languageCode : "auto";
        String to = target != null ? target.languageCode : "zh";
        // The body carries exactly three keys: q for the text, and from and to for the language
        // codes.
        HashMap params = new HashMap();
        params.put("q", content);
        params.put("from", from);
        params.put("to", to);
        // Serialized with JsonUtils and sent as a JSON string, not as form fields.
        String json = JsonUtils.toJson(params);
        // The media type declares UTF-8 JSON, so text in any script is sent as UTF-8.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
    }

    /**
     * Records the failure with TranslateUtils first, then notifies the callback with status -601
     * and the localized error text. The callback must be non-null; translate checks this before
     * any call here.
     */
    public final void reportError(TranslateEngineCallback callback) {
        TranslateUtils.handleTranslateFailure(this.context);
        callback.onStatusChanged(-601, this.context.getString(StringResources.translate_error_str));
    }

    /**
     * Sends the translate request with an already valid token. It picks one of three paths: a list
     * of OCR results, empty plain content, or non-empty plain content.
     */
    public final void translateWithToken(BaseTranslateVO vo, String token, TranslateEngineCallback callback) {
        // A ListTranslateVO is translated as one request covering all its OCR results rather than
        // one request per result.
        if (vo instanceof ListTranslateVO) {
            ListTranslateVO listVo = (ListTranslateVO) vo;
            // The lock covers reading the OCR list, joining it, building the body and subscribing.
            // The request itself runs later on the IO scheduler, so the lock is released before
            // any response arrives.
            synchronized (this) {
                List<OcrResultVO> ocrResults = listVo.getOcrResultVOList();
                // All OCR texts are merged into a single query string. The same ocrResults list is
                // handed to TranslateSuccessHandler with the response.
                String combined = TranslateUtils.joinSourceText(ocrResults);
                RequestBody body = buildRequestBody(combined, listVo.getSourceCountry(), listVo.getToCountry());
                // subscribeOn/observeOn come before map here, so ServerErrorResultMapper and
                // ErrorOrBodyMapper run on the main thread. In the token chain in translate the
                // mapping runs before observeOn, on the IO thread. Moving these calls changes
                // which thread does the mapping.
                ApiServices.getInstance().baiduAiOcr.baiduAiTranslate(token, body)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .map(new ServerErrorResultMapper(1))
                        .onErrorReturn(new ErrorOrBodyMapper(1))
                        .subscribe(new TranslateSuccessHandler(this, callback, listVo, ocrResults),
                                new DispatchConsumer2(
                                        this, callback, 0));
            }
        } else if (TextUtils.isEmpty(vo.getContent())) {
            // Empty or null content makes no request and reports false right away, along with the
            // provider type value.
            callback.onResult(vo, 16, false);
        } else {
            // A single text goes through the same body builder as the list path, using the vo's
            // own content and codes.
            RequestBody body = buildRequestBody(vo.getContent(), vo.getSourceCountry(), vo.getToCountry());
            // Same request and mapping chain as the list path, without the lock. Results go to
            // BaiduResultOrMemoryErrorConsumer and remaining errors go to BaiduOcrErrorConsumer.
            ApiServices.getInstance().baiduAiOcr.baiduAiTranslate(token, body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(new ServerErrorResultMapper(1))
                    .onErrorReturn(new ErrorOrBodyMapper(1))
                    .subscribe(new BaiduResultOrMemoryErrorConsumer(this, callback, vo),
                            new BaiduOcrErrorConsumer(this, callback, 0));
        }
    }
}
