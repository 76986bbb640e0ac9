/*
 * A translation engine that sends text to a remote translate endpoint through the shared
 * ApiServices instance. It builds its supported-language list once and keeps it in a field.
 * translate has two paths. A ListTranslateVO gathers every OCR result's source string into one
 * JSON batch, and any other request sends its single content string. Both paths run the call on
 * the io scheduler and deliver on the Android main thread. Errors are mapped into values with
 * onErrorReturn. The outcome goes to consumer objects built from this provider, the request and
 * the callback.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.mg.translation.http.req.DeepTranslateJsonReq;
import com.mg.translation.http.req.DeepTranslateReq;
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

public final class LanguageTranslateProvider extends BaseTranslator {
    /**
     * Used to read the API key on each translate call and to resolve the error message string. It
     * is also handed to the error mappers in the Rx chains.
     */
    public final Context context;

    /**
     * A cache for getSupportedLanguages. It stays null until the first call fills it. The field is
     * public and mutable, so whatever list it holds is what later calls return.
     */
    public ArrayList<LanguageVO> languages;

    public LanguageTranslateProvider(Context context) {
        this.context = context;
    }

    @Override
    public final List<LanguageVO> getSupportedLanguages() {
        // The list is built on the first call only. Every later call skips this block and returns
        // the same instance.
        if (this.languages == null) {
            this.languages = new ArrayList<>();
            // Each entry holds an English name, a string resource for the display name, and the
            // language code later set as the request target. Entries are kept in insertion order.
            this.languages.add(new LanguageVO("Afrikaans", StringResources.language_Afrikaans, "af"));
            this.languages.add(new LanguageVO("Albanian", StringResources.language_Albanian, "sq"));
            this.languages.add(new LanguageVO("Amharic", StringResources.language_Amharic, "am"));
            this.languages.add(new LanguageVO("Arabic", StringResources.language_Arabic, "ar"));
            this.languages.add(new LanguageVO("Armenian", StringResources.language_Armenian, "hy"));
            this.languages.add(new LanguageVO("Assamese", StringResources.language_Assamese, "as"));
            this.languages.add(new LanguageVO("Aymara", StringResources.language_Aymara, "ay"));
            this.languages.add(new LanguageVO("Azerbaijani", StringResources.language_Azerbaijani, "az"));
            this.languages.add(new LanguageVO("Bambara", StringResources.language_Bambara, "bm"));
            this.languages.add(new LanguageVO("Basque ", StringResources.language_Basque, "eu"));
            this.languages.add(new LanguageVO("Belarusian", StringResources.language_Belarusian, "be"));
            this.languages.add(new LanguageVO("Bengali", StringResources.language_Bengali, "bn"));
            this.languages.add(new LanguageVO("Bhojpuri", StringResources.language_Bhojpuri, "bho"));
            this.languages.add(new LanguageVO("Bosnian", StringResources.language_Bosnian, "bs"));
            this.languages.add(new LanguageVO("Bulgaria", StringResources.language_Bulgarian, "bg"));
            this.languages.add(new LanguageVO("Catalan", StringResources.language_Catalan, "ca"));
            this.languages.add(new LanguageVO("Cebuano", StringResources.language_Cebuano, "ceb"));
            this.languages.add(new LanguageVO("Chichewa", StringResources.language_Chichewa, "ny"));
            this.languages.add(new LanguageVO("Chinese", StringResources.language_Chinese, "zh"));
            // Traditional Chinese is told apart from plain Chinese only by the region subtag in
            // its code, zh-TW against zh.
            this.languages.add(new LanguageVO("Traditional_Chinese", StringResources.language_Traditional_Chinese, "zh-TW"));
            this.languages.add(new LanguageVO("Corsican", StringResources.language_Corsican, "co"));
            this.languages.add(new LanguageVO("Croatian", StringResources.language_Croatian, "hr"));
            this.languages.add(new LanguageVO("Czech", StringResources.language_Czech, "cs"));
            this.languages.add(new LanguageVO("Danish", StringResources.language_Danish, "da"));
            this.languages.add(new LanguageVO("Dhivehi", StringResources.language_Dhivehi, "dv"));
            this.languages.add(new LanguageVO("Dogri", StringResources.language_Dogri, "doi"));
            this.languages.add(new LanguageVO("Dutch", StringResources.language_Dutch, "nl"));
            this.languages.add(new LanguageVO("English", StringResources.language_English, "en"));
            this.languages.add(new LanguageVO("Esperanto ", StringResources.language_Esperanto, "eo"));
            this.languages.add(new LanguageVO("Estonian", StringResources.language_Estonian, "et"));
            this.languages.add(new LanguageVO("Ewe", StringResources.language_Ewe, "ee"));
            this.languages.add(new LanguageVO("Finnish", StringResources.language_Finnish, "fi"));
            this.languages.add(new LanguageVO("French", StringResources.language_French, "fr"));
            this.languages.add(new LanguageVO("Frisian", StringResources.language_Frisian, "fy"));
            this.languages.add(new LanguageVO("Galician", StringResources.language_Galician, "gl"));
            this.languages.add(new LanguageVO("Georgian", StringResources.language_Georgian, "ka"));
            this.languages.add(new LanguageVO("German", StringResources.language_German, "de"));
            this.languages.add(new LanguageVO("Greek", StringResources.language_Greek, "el"));
            this.languages.add(new LanguageVO("Guarani", StringResources.language_Guarani, "gn"));
            this.languages.add(new LanguageVO("Gujarati", StringResources.language_Gujarati, "gu"));
            this.languages.add(new LanguageVO("Haitian", StringResources.language_Haitian, "ht"));
            this.languages.add(new LanguageVO("Hausa", StringResources.language_Hausa, "ha"));
            this.languages.add(new LanguageVO("Hawaiian", StringResources.language_Hawaiian, "haw"));
            this.languages.add(new LanguageVO("Hebrew", StringResources.language_Hebrew, "iw"));
            this.languages.add(new LanguageVO("Hindi", StringResources.language_Hindi, "hi"));
            this.languages.add(new LanguageVO("Hmong", StringResources.language_Hmong, "hmn"));
            this.languages.add(new LanguageVO("Hungarian", StringResources.language_Hungarian, "hu"));
            this.languages.add(new LanguageVO("Icelandic", StringResources.language_Icelandic, "is"));
            this.languages.add(new LanguageVO("Igbo", StringResources.language_Igbo, "ig"));
            this.languages.add(new LanguageVO("Ilocano", StringResources.language_Ilocano, "ilo"));
            this.languages.add(new LanguageVO("Indonesian", StringResources.language_Indonesian, "id"));
            this.languages.add(new LanguageVO("irish", StringResources.language_Irish, "ga"));
            this.languages.add(new LanguageVO("Italian", StringResources.language_Italian, "it"));
            this.languages.add(new LanguageVO("Japanese", StringResources.language_Japanese, "ja"));
            this.languages.add(new LanguageVO("Javanese", StringResources.language_Javanese, "jv"));
            this.languages.add(new LanguageVO("Kannada", StringResources.language_Kannada, "kn"));
            this.languages.add(new LanguageVO("Kazakh", StringResources.language_Kazakh, "kk"));
            this.languages.add(new LanguageVO("Khmer", StringResources.language_Khmer, "km"));
            this.languages.add(new LanguageVO("Kinyarwanda", StringResources.language_Kinyarwanda, "rw"));
            this.languages.add(new LanguageVO("Konkani", StringResources.language_Konkani, "gom"));
            this.languages.add(new LanguageVO("Korean", StringResources.language_Korean, "ko"));
            this.languages.add(new LanguageVO("Krio", StringResources.language_Krio, "kri"));
            this.languages.add(new LanguageVO("Kurdish", StringResources.language_Kurdish, "ku"));
            this.languages.add(new LanguageVO("Sorani", StringResources.language_Sorani, "ckb"));
            this.languages.add(new LanguageVO("Kyrgyz", StringResources.language_Kyrgyz, "ky"));
            this.languages.add(new LanguageVO("Lao", StringResources.language_Lao, "lo"));
            this.languages.add(new LanguageVO("Latin", StringResources.language_Latin, "la"));
            this.languages.add(new LanguageVO("Latvian", StringResources.language_Latvian, "lv"));
            this.languages.add(new LanguageVO("Lingala", StringResources.language_Lingala, "ln"));
            this.languages.add(new LanguageVO("Lithuanian", StringResources.language_Lithuanian, "lt"));
            this.languages.add(new LanguageVO("Luganda", StringResources.language_Luganda, "lg"));
            this.languages.add(new LanguageVO("Luxembourgish", StringResources.language_Luxembourgish, "lb"));
            this.languages.add(new LanguageVO("Macedonian", StringResources.language_Macedonian, "mk"));
            this.languages.add(new LanguageVO("Malagasy", StringResources.language_Malagasy, "mg"));
            this.languages.add(new LanguageVO("Maithili", StringResources.language_Maithili, "mai"));
            this.languages.add(new LanguageVO("Malay", StringResources.language_Malay, "ms"));
            this.languages.add(new LanguageVO("Malayalam", StringResources.language_Malayalam, "ml"));
            this.languages.add(new LanguageVO("Maltese", StringResources.language_Maltese, "mt"));
            this.languages.add(new LanguageVO("Maori", StringResources.language_Maori, "mi"));
            this.languages.add(new LanguageVO("Marathi", StringResources.language_Marathi, "mr"));
            this.languages.add(new LanguageVO("Meiteilon", StringResources.language_Meiteilon, "mni-Mtei"));
            this.languages.add(new LanguageVO("Mizo", StringResources.language_Mizo, "lus"));
            this.languages.add(new LanguageVO("Mongolian ", StringResources.language_Mongolian, "mn"));
            this.languages.add(new LanguageVO("Burmese", StringResources.language_Burmese, "my"));
            this.languages.add(new LanguageVO("Nepali", StringResources.language_Nepali, "ne"));
            this.languages.add(new LanguageVO("Norwegian", StringResources.language_Norwegian, "no"));
            // This code matches the one given to Chichewa above, so two entries share it.
            this.languages.add(new LanguageVO("Nyanja", StringResources.language_Nyanja, "ny"));
            this.languages.add(new LanguageVO("Oriya", StringResources.language_Oriya, "or"));
            this.languages.add(new LanguageVO("Oromo", StringResources.language_Oromo, "om"));
            this.languages.add(new LanguageVO("Pashto", StringResources.language_Pashto, "ps"));
            this.languages.add(new LanguageVO("Persian", StringResources.language_Persian, "fa"));
            this.languages.add(new LanguageVO("Polish", StringResources.language_Polish, "pl"));
            this.languages.add(new LanguageVO("Portuguese", StringResources.language_Portuguese, "pt"));
            // The five-argument form reuses Portuguese's display resource and code, then adds a
            // country name and a country resource. Its code alone therefore matches the entry
            // above it.
            this.languages.add(new LanguageVO("Portuguese_Brazil", StringResources.language_Portuguese, "pt", "Portuguese_Brazil", StringResources.country_Brazil));
            this.languages.add(new LanguageVO("Punjabi", StringResources.language_Punjabi, "pa"));
            this.languages.add(new LanguageVO("Quechua", StringResources.language_Quechua, "qu"));
            this.languages.add(new LanguageVO("Romanian", StringResources.language_Romanian, "ro"));
            this.languages.add(new LanguageVO("Russian", StringResources.language_Russian, "ru"));
            this.languages.add(new LanguageVO("Samoan", StringResources.language_Samoan, "sm"));
            this.languages.add(new LanguageVO("Sanskrit", StringResources.language_Sanskrit, "sa"));
            this.languages.add(new LanguageVO("Scots", StringResources.language_Scots, "gd"));
            this.languages.add(new LanguageVO("Sepedi", StringResources.language_Sepedi, "nso"));
            this.languages.add(new LanguageVO("Serbian", StringResources.language_Serbian, "sr"));
            this.languages.add(new LanguageVO("Southern_Sotho", StringResources.language_Southern_Sotho, "st"));
            this.languages.add(new LanguageVO("Shona", StringResources.language_Shona, "sn"));
            this.languages.add(new LanguageVO("Sindhi", StringResources.language_Sindhi, "sd"));
            this.languages.add(new LanguageVO("Sinhala", StringResources.language_Sinhala, "si"));
            this.languages.add(new LanguageVO("Slovak", StringResources.language_Slovak, "sk"));
            this.languages.add(new LanguageVO("Slovenian", StringResources.language_Slovenian, "sl"));
            this.languages.add(new LanguageVO("Somali", StringResources.language_Somali, "so"));
            this.languages.add(new LanguageVO("Spanish", StringResources.language_Spanish, "es"));
            this.languages.add(new LanguageVO("Sundanese", StringResources.language_Sundanese, "su"));
            this.languages.add(new LanguageVO("Swahili", StringResources.language_Swahili, "sw"));
            this.languages.add(new LanguageVO("Swedish", StringResources.language_Swedish, "sv"));
            this.languages.add(new LanguageVO("Filipino", StringResources.language_Filipino, "tl"));
            this.languages.add(new LanguageVO("Tajik", StringResources.language_Tajik, "tg"));
            this.languages.add(new LanguageVO("Tamil", StringResources.language_Tamil, "ta"));
            this.languages.add(new LanguageVO("Tatar", StringResources.language_Tatar, "tt"));
            this.languages.add(new LanguageVO("Telugu", StringResources.language_Telugu, "te"));
            this.languages.add(new LanguageVO("Thai", StringResources.language_Thai, "th"));
            this.languages.add(new LanguageVO("Tigrinya", StringResources.language_Tigrinya, "ti"));
            this.languages.add(new LanguageVO("Tsonga", StringResources.language_Tsonga, "ts"));
            this.languages.add(new LanguageVO("Turkish", StringResources.language_Turkish, "tr"));
            this.languages.add(new LanguageVO("Turkmen", StringResources.language_Turkmen, "tk"));
            this.languages.add(new LanguageVO("Akan", StringResources.language_Akan, "ak"));
            this.languages.add(new LanguageVO("Ukrainian", StringResources.language_Ukrainian, "uk"));
            this.languages.add(new LanguageVO("Urdu", StringResources.language_Urdu, "ur"));
            this.languages.add(new LanguageVO("Uyghur", StringResources.language_Uyghur, "ug"));
            this.languages.add(new LanguageVO("Uzbek ", StringResources.language_Uzbek, "uz"));
            this.languages.add(new LanguageVO("Vietnamese", StringResources.language_Vietnamese, "vi"));
            this.languages.add(new LanguageVO("Welsh", StringResources.language_Welsh, "cy"));
            this.languages.add(new LanguageVO("Xhosa", StringResources.language_Xhosa, "xh"));
            this.languages.add(new LanguageVO("Yiddish", StringResources.language_Yiddish, "yi"));
            this.languages.add(new LanguageVO("Yoruba", StringResources.language_Yoruba, "yo"));
            this.languages.add(new LanguageVO("Zulu", StringResources.language_Zulu, "zu"));
        }
        // The cached list itself is returned, so changes a caller makes to it persist for every
        // later caller.
        return this.languages;
    }

    @Override
    public final void close() {

    }

    @Override
    public final int getProviderType() {
        // The same value, 14, is passed to onResult when content is empty, which ties those
        // results to this provider.
        return 14;
    }

    @Override
    public final void translate(BaseTranslateVO baseTranslateVO, TranslateEngineCallback callback) {
        // If either argument is null, the method returns without reporting anything to the
        // callback.
        if (callback == null || baseTranslateVO == null) {
            return;
        }
        // When the configured key equals this fixed literal, status -99 is reported with the error
        // text and no request is sent. The key is read again below for the request header, so it
        // is fetched twice on each translate call.
        if ("a7521".equals(AppUtils.getApiKey(this.context))) {
            callback.onStatusChanged(-99, this.context.getString(StringResources.error_key_tips));
            return;
        }
        // A local copy of the context that the error-mapping objects in the chains below capture.
        final Context context = this.context;
        // The list check comes before the empty-content check, so a list request is sent even when
        // its getContent is empty.
        if (baseTranslateVO instanceof ListTranslateVO) {
            ListTranslateVO listTranslateVO = (ListTranslateVO) baseTranslateVO;
            // The lock covers only building the request and subscribing. The network call and its
            // consumers run after subscribe returns, outside the lock.
            synchronized (this) {
                // The same results list goes to the success consumer along with the request. A
                // null list would throw in the loop below.
                final List<OcrResultVO> results = listTranslateVO.getOcrResultVOList();
                String toCountry = listTranslateVO.getToCountry();
                DeepTranslateJsonReq req = new DeepTranslateJsonReq();
                // The target language is looked up from the destination country. If no entry is
                // found, no target is set and the request is sent without one.
                LanguageVO languageVO2 = findLanguage(toCountry, false);
                if (languageVO2 != null) {
                    req.setTarget(languageVO2.languageCode);
                }
                // The batch keeps the order of results, one source string per OCR entry. An empty
                // results list sends an empty batch.
                ArrayList<String> arrayList = new ArrayList<>();
                for (OcrResultVO vo : results) {
                    arrayList.add(vo.getSourceStr());
                }
                req.setQ(arrayList);
                final ListTranslateVO listRequest = listTranslateVO;
                final TranslateEngineCallback listCallback = callback;
                // The request is built with a fixed host value, the API key and a JSON content
                // type as headers, and the request serialized as a UTF-8 JSON body. The work runs
                // on io and is observed on main, so both consumers run on the UI thread.
                // onErrorReturn turns network errors into a value for the success consumer. The
                // error consumer then sees only failures that escape that mapping, such as one
                // thrown by the mapper or by the success consumer. The returned Disposable is not
                // kept, so this call cannot be cancelled from here.
                ApiServices.getInstance().deepTranslate.deepJsonTranslate("deep-translate1.p.rapidapi.com", AppUtils.getApiKey(context), "application/json", RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), JsonUtils.toJson(req))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).onErrorReturn(new TranslateErrorMapper(context, 0)).subscribe(new DeepTranslateListConsumer(this, listRequest, listCallback, results), new MeResultOrDeepErrorConsumer(this, listRequest, listCallback, 1));
            }
            // Returning here keeps list requests out of the single-text path below.
            return;
        }
        // TextUtils.isEmpty is true for both null and "". Either case reports an unsuccessful
        // result with provider type 14 and makes no network call.
        if (TextUtils.isEmpty(baseTranslateVO.getContent())) {
            callback.onResult(baseTranslateVO, 14, false);
            return;
        }
        final String str = baseTranslateVO.getContent();
        baseTranslateVO.getSourceCountry();
        String toCountry2 = baseTranslateVO.getToCountry();
        DeepTranslateReq req2 = new DeepTranslateReq();
        // This uses the same country-to-language lookup as the list path. An unknown country
        // leaves the target unset.
        LanguageVO languageVO3 = findLanguage(toCountry2, false);
        if (languageVO3 != null) {
            req2.setTarget(languageVO3.languageCode);
        }
        // Here q is a single string, while the list path sends a list of strings.
        req2.setQ(str);
        final BaseTranslateVO textRequest = baseTranslateVO;
        final TranslateEngineCallback textCallback = callback;
        // This has the same header, body and threading shape as the list call. It uses the
        // single-text endpoint and its own error mapper and consumers. Unlike the list path, it
        // runs without the lock on this.
        ApiServices.getInstance().deepTranslate.deepTranslate("deep-translate1.p.rapidapi.com", AppUtils.getApiKey(context), "application/json", RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), JsonUtils.toJson(req2))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).onErrorReturn(new TranslateErrorFallback(context, 1)).subscribe(new EngineFallbackCallback(this, textRequest, textCallback, 1), new TranslateErrorConsumer(this, textRequest, textCallback, 0));
    }
}
