/*
 * Routes translation requests to the ai-translate RapidAPI service and holds the list of target
 * languages this engine offers. translate() first checks the stored key, then takes either a
 * ListTranslateVO (text lines from OCR results) or plain content split on newlines. It sends one
 * line to the plain endpoint and any other count to the JSON endpoint, using a body made by
 * buildRequest. Responses are handled asynchronously by result and error consumers that receive
 * this handler, the request object and the caller's callback. The languages list is built lazily
 * on the first getSupportedLanguages call and then reused.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.mg.translation.http.req.HeBingBingTranslateReq;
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
 * Engine whose provider number is 18; the same number is passed to onResult when plain content is
 * empty, so results from both paths carry this engine's identifier.
 */
public final class HeBingBingTranslateHandler extends TranslationRouter {
    /**
     * Cached language table, null until getSupportedLanguages first runs initLanguages. Because
     * the field is public, any non-null list assigned from outside is returned as is and
     * initLanguages is then skipped.
     */
    public ArrayList<LanguageVO> languages;
    /**
     * Used to read the API key on each translate call, to resolve the error tip string, and handed
     * to every error-return function built in translate.
     */
    public final Context context;

    /**
     * Only stores the context; no network or language work happens until translate or
     * getSupportedLanguages is called.
     */
    public HeBingBingTranslateHandler(Context context) {
        this.context = context;
    }

    /**
     * Lazy initialisation: the list is built on the first call and the same list instance is
     * returned on every later call, in insertion order from initLanguages.
     */
    @Override
    public final List<LanguageVO> getSupportedLanguages() {
        if (this.languages == null) {
            initLanguages();
        }
        return this.languages;
    }

    /**
     * Nothing is returned here; outcomes come back through translateCallback, either at once (key
     * check, empty content) or later from the Rx consumers after the network call finishes.
     */
    @Override
    public final void translate(BaseTranslateVO baseTranslateVO, TranslateEngineCallback translateCallback) {
        // With a null callback or a null request the method returns silently, so no result or
        // status is ever reported for that call.
        if (translateCallback != null && baseTranslateVO != null) {
            // The key is read from the context at call time rather than cached, so a key stored
            // later is used on the next call. When it equals this fixed value no request is sent
            // and status -99 is reported.
            if ("a7521".equals(TranslateUtils.getAiRapidKey(this.context))) {
                // Returning here keeps both the list branch and the plain-content branch from
                // reaching the network.
                translateCallback.onStatusChanged(-99, this.context.getString(StringResources.error_key_tips));
                return;
            }
            // List requests carry OCR results; they are tested first, so the getContent path below
            // handles only non-list requests.
            if (baseTranslateVO instanceof ListTranslateVO) {
                ListTranslateVO listTranslateVO = (ListTranslateVO) baseTranslateVO;
                // The lock covers only building and dispatching the request.
                // subscribeOn(Schedulers.io()) makes subscribe return at once, so the responses
                // arrive later outside this block.
                synchronized (this) {
                    // The OCR result list is passed on to the result consumers as well, so they
                    // work with the same results whose text is sent here.
                    List<OcrResultVO> ocrResultVOList = listTranslateVO.getOcrResultVOList();
                    List list = TranslateUtils.getContentList(ocrResultVOList);
                    // Any size other than exactly 1, including 0, falls through to the JSON
                    // endpoint below.
                    int size = list.size();
                    Context context = this.context;
                    // A single line uses the plain endpoint, several lines the JSON endpoint
                    if (size == 1) {
                        // The target language comes from getToCountry; the source language is not
                        // set on the request.
                        HeBingBingTranslateReq buildRequest = buildRequest(listTranslateVO.getToCountry(), list);
                        // Work runs on the io scheduler and consumers run on the Android main
                        // thread. onErrorReturn turns a failed call into a value for the first
                        // consumer, so the second subscribe argument only sees errors that escape
                        // that function or are thrown further down the chain.
                        ApiServices.getInstance().aiTranslate.aiTranslate("ai-translate.p.rapidapi.com", TranslateUtils.getAiRapidKey(context), RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), JsonUtils.toJson(buildRequest))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).onErrorReturn(new ErrorReturnFunction(context, 1)).subscribe(new TranslateResultCallback(this, listTranslateVO, translateCallback, ocrResultVOList, 3), new ErrorSubscriber(this, listTranslateVO, translateCallback, 1));
                    } else {
                        // Same request shape as the single-line case; only the endpoint and the
                        // consumer types differ.
                        HeBingBingTranslateReq buildRequest2 = buildRequest(listTranslateVO.getToCountry(), list);
                        // Same threading and error path as the single-line call, but through
                        // aiJsonTranslate with the JSON-specific error-return function and result
                        // consumer.
                        ApiServices.getInstance().aiTranslate.aiJsonTranslate("ai-translate.p.rapidapi.com", TranslateUtils.getAiRapidKey(context), RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), JsonUtils.toJson(buildRequest2))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).onErrorReturn(new TranslateErrorHandler(context, 0)).subscribe(new JsonResultCallback(this, listTranslateVO, translateCallback, ocrResultVOList, 3), new EngineFallbackErrorHandler(this, listTranslateVO, translateCallback, 1));
                    }
                }
                // Without this return, a ListTranslateVO would fall through and be sent a second
                // time as plain content.
                return;
            }
            // TextUtils.isEmpty treats both null and "" as empty, so neither reaches split below.
            if (TextUtils.isEmpty(baseTranslateVO.getContent())) {
                // An empty request is answered right away with provider number 18 and false, and
                // no network call is made.
                translateCallback.onResult(baseTranslateVO, 18, false);
            } else {
                // String.split drops trailing empty strings: "abc\n" gives ["abc"] (1 line),
                // "\nabc" gives ["", "abc"] (2 lines), and "\n\n" gives an empty array (0 lines).
                String[] split = baseTranslateVO.getContent().split("\n");
                // The split array is copied into a list because buildRequest and setTexts take a
                // List.
                List arrayList = new ArrayList();
                Collections.addAll(arrayList, split);
                Context context = this.context;
                // One line goes to the plain endpoint; 0 or 2 or more lines go to the JSON
                // endpoint, matching the list branch.
                if (arrayList.size() == 1) {
                    HeBingBingTranslateReq buildRequest3 = buildRequest(baseTranslateVO.getToCountry(), arrayList);
                    // Same endpoint and error-return function as the single-line list case, but
                    // the consumers receive the original request instead of OCR results.
                    ApiServices.getInstance().aiTranslate.aiTranslate("ai-translate.p.rapidapi.com", TranslateUtils.getAiRapidKey(context), RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), JsonUtils.toJson(buildRequest3))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).onErrorReturn(new ErrorReturnFunction(context, 1)).subscribe(new TranslateResultConsumer(this, baseTranslateVO, translateCallback, 1), new TranslationResultConsumer(this, baseTranslateVO, translateCallback, 1));
                } else {
                    HeBingBingTranslateReq buildRequest4 = buildRequest(baseTranslateVO.getToCountry(), arrayList);
                    // Multi-line plain content; like every branch here, failures of the call
                    // itself are first turned into a value by onErrorReturn and only then reach
                    // the consumers.
                    ApiServices.getInstance().aiTranslate.aiJsonTranslate("ai-translate.p.rapidapi.com", TranslateUtils.getAiRapidKey(context), RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), JsonUtils.toJson(buildRequest4))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).onErrorReturn(new TranslateErrorHandler(context, 0)).subscribe(new TranslateResultConsumer2(this, baseTranslateVO, translateCallback, 2), new NextEngineErrorHandler(this, 1, baseTranslateVO, translateCallback));
                }
            }
        }
    }

    /**
     * The fixed number this engine reports; translate uses the same 18 when it answers an empty
     * request.
     */
    @Override
    public final int getProviderType() {
        return 18;
    }

    /**
     * Holds no resources: requests are not tracked, so any call still in flight finishes and
     * reports back after close.
     */
    @Override
    public final void close() {
    }

    /**
     * Builds the request body shared by every translate branch; str is the target language key and
     * list holds the lines to translate, in order.
     */
    public final HeBingBingTranslateReq buildRequest(String str, List<String> list) {
        HeBingBingTranslateReq hebingBingTranslateReq = new HeBingBingTranslateReq();
        // Uses the inherited findLanguage lookup; its second argument is passed as false here in
        // every call.
        LanguageVO findLanguage = findLanguage(str, false);
        if (findLanguage != null) {
            // The language code from the table, such as "zh-CN" for Chinese, goes into the
            // request. When the lookup finds nothing, tl stays unset and the request is still
            // sent.
            hebingBingTranslateReq.setTl(findLanguage.languageCode);
        }
        // The list handed in is passed straight to setTexts; the single- and multi-line choice is
        // made by the caller before this point.
        hebingBingTranslateReq.setTexts(list);
        return hebingBingTranslateReq;
    }

    /**
     * Builds the table every time it runs, replacing any earlier list; getSupportedLanguages calls
     * it only while the field is null.
     */
    public final void initLanguages() {
        // A fresh list is assigned before any entries are added, so a caller that reads the field
        // during this loop sees a partly filled list.
        this.languages = new ArrayList<>();
        // Each entry takes a key name, a display string resource and the code sent as tl; the
        // entries keep the insertion order shown, not alphabetical order.
        this.languages.add(new LanguageVO("Afar", StringResources.language_Afar, "aa"));
        this.languages.add(new LanguageVO("Abkhaz", StringResources.language_Abkhaz, "ab"));
        this.languages.add(new LanguageVO("Acehnese", StringResources.language_Acehnese, "ace"));
        this.languages.add(new LanguageVO("Acholi", StringResources.language_Acholi, "ach"));
        this.languages.add(new LanguageVO("Afrikaans", StringResources.language_Afrikaans, "af"));
        this.languages.add(new LanguageVO("Albanian", StringResources.language_Albanian, "sq"));
        this.languages.add(new LanguageVO("Alur", StringResources.language_Alur, "alz"));
        this.languages.add(new LanguageVO("Amharic", StringResources.language_Amharic, "am"));
        this.languages.add(new LanguageVO("Arabic", StringResources.language_Arabic, "ar"));
        this.languages.add(new LanguageVO("Armenian", StringResources.language_Armenian, "hy"));
        this.languages.add(new LanguageVO("Assamese", StringResources.language_Assamese, "as"));
        this.languages.add(new LanguageVO("Avar", StringResources.language_Avar, "av"));
        this.languages.add(new LanguageVO("Awadhi", StringResources.language_Awadhi, "awa"));
        this.languages.add(new LanguageVO("Aymara", StringResources.language_Aymara, "ay"));
        this.languages.add(new LanguageVO("Azerbaijani", StringResources.language_Azerbaijani, "az"));
        this.languages.add(new LanguageVO("Bashkir", StringResources.language_Bashkir, "ba"));
        this.languages.add(new LanguageVO("Baluchi", StringResources.language_Baluchi, "bal"));
        this.languages.add(new LanguageVO("Balinese", StringResources.language_Balinese, "ban"));
        this.languages.add(new LanguageVO("Baoule", StringResources.language_Baoule, "bci"));
        this.languages.add(new LanguageVO("Bambara", StringResources.language_Bambara, "bm"));
        this.languages.add(new LanguageVO("Basque ", StringResources.language_Basque, "eu"));
        this.languages.add(new LanguageVO("Batak_Toba", StringResources.language_Batak_Toba, "bbc"));
        this.languages.add(new LanguageVO("Batak_Simalungun", StringResources.language_Batak_Simalungun, "bts"));
        this.languages.add(new LanguageVO("Batak_Karo", StringResources.language_Batak_Karo, "btx"));
        this.languages.add(new LanguageVO("Belarusian", StringResources.language_Belarusian, "be"));
        this.languages.add(new LanguageVO("Bemba", StringResources.language_Bemba, "bem"));
        this.languages.add(new LanguageVO("Bengali", StringResources.language_Bengali, "bn"));
        this.languages.add(new LanguageVO("Betawi", StringResources.language_Betawi, "bew"));
        this.languages.add(new LanguageVO("Bhojpuri", StringResources.language_Bhojpuri, "bho"));
        this.languages.add(new LanguageVO("Bikol", StringResources.language_Bikol, "bik"));
        this.languages.add(new LanguageVO("Nko", StringResources.language_Nko, "bm-nkoo"));
        this.languages.add(new LanguageVO("Bosnian", StringResources.language_Bosnian, "bs"));
        this.languages.add(new LanguageVO("Breton", StringResources.language_Breton, "br"));
        this.languages.add(new LanguageVO("Bulgaria", StringResources.language_Bulgarian, "bg"));
        this.languages.add(new LanguageVO("Buryat", StringResources.language_Buryat, "bua"));
        this.languages.add(new LanguageVO("Catalan", StringResources.language_Catalan, "ca"));
        this.languages.add(new LanguageVO("Cebuano", StringResources.language_Cebuano, "ceb"));
        this.languages.add(new LanguageVO("Chechen", StringResources.language_Chechen, "ce"));
        this.languages.add(new LanguageVO("Kiga", StringResources.language_Kiga, "cgg"));
        this.languages.add(new LanguageVO("Chamorro", StringResources.language_Chamorro, "ch"));
        this.languages.add(new LanguageVO("Meadow_Mari", StringResources.language_Meadow_Mari, "chm"));
        this.languages.add(new LanguageVO("Chuukese", StringResources.language_Chuukese, "chk"));
        this.languages.add(new LanguageVO("Hakha_Chin", StringResources.language_Hakha_Chin, "cnh"));
        this.languages.add(new LanguageVO("Chichewa", StringResources.language_Chichewa, "ny"));
        // The two Chinese entries are told apart only by region suffix, "zh-CN" and "zh-TW", which
        // buildRequest sends unchanged.
        this.languages.add(new LanguageVO("Chinese", StringResources.language_Chinese, "zh-CN"));
        this.languages.add(new LanguageVO("Traditional_Chinese", StringResources.language_Traditional_Chinese, "zh-TW"));
        this.languages.add(new LanguageVO("Corsican", StringResources.language_Corsican, "co"));
        this.languages.add(new LanguageVO("Crimean_Tatar", StringResources.language_Crimean_Tatar, "crh"));
        this.languages.add(new LanguageVO("Crimean_Tatar_Latin", StringResources.language_Crimean_Tatar_Latin, "crh-latn"));
        this.languages.add(new LanguageVO("Seychellois_Creole", StringResources.language_Seychellois_Creole, "crs"));
        this.languages.add(new LanguageVO("Croatian", StringResources.language_Croatian, "hr"));
        this.languages.add(new LanguageVO("Chuvash", StringResources.language_Chuvash, "cv"));
        this.languages.add(new LanguageVO("Czech", StringResources.language_Czech, "cs"));
        this.languages.add(new LanguageVO("Danish", StringResources.language_Danish, "da"));
        this.languages.add(new LanguageVO("Dinka", StringResources.language_Dinka, "din"));
        this.languages.add(new LanguageVO("Dogri", StringResources.language_Dogri, "doi"));
        this.languages.add(new LanguageVO("Dombe", StringResources.language_Dombe, "dov"));
        this.languages.add(new LanguageVO("Dhivehi", StringResources.language_Dhivehi, "dv"));
        this.languages.add(new LanguageVO("Dyula", StringResources.language_Dyula, "dyu"));
        this.languages.add(new LanguageVO("Dzongkha", StringResources.language_Dzongkha, "dz"));
        this.languages.add(new LanguageVO("Dutch", StringResources.language_Dutch, "nl"));
        this.languages.add(new LanguageVO("English", StringResources.language_English, "en"));
        this.languages.add(new LanguageVO("Esperanto ", StringResources.language_Esperanto, "eo"));
        this.languages.add(new LanguageVO("Estonian", StringResources.language_Estonian, "et"));
        this.languages.add(new LanguageVO("Ewe", StringResources.language_Ewe, "ee"));
        this.languages.add(new LanguageVO("Dari", StringResources.language_Dari, "fa-af"));
        this.languages.add(new LanguageVO("Fula", StringResources.language_Fula, "ff"));
        this.languages.add(new LanguageVO("Fijian", StringResources.language_Fijian, "fj"));
        this.languages.add(new LanguageVO("Faroese", StringResources.language_Faroese, "fo"));
        this.languages.add(new LanguageVO("Fon", StringResources.language_Fon, "fon"));
        this.languages.add(new LanguageVO("Filipino", StringResources.language_Filipino, "tl"));
        this.languages.add(new LanguageVO("Finnish", StringResources.language_Finnish, "fi"));
        this.languages.add(new LanguageVO("French", StringResources.language_French, "fr"));
        this.languages.add(new LanguageVO("French_Canada", StringResources.language_French_Canada, "fr-ca"));
        this.languages.add(new LanguageVO("Friulian", StringResources.language_Friulian, "fur"));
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
        this.languages.add(new LanguageVO("Ga", StringResources.language_Ga, "gaa"));
        this.languages.add(new LanguageVO("Manx", StringResources.language_Manx, "gv"));
        this.languages.add(new LanguageVO("Hiligaynon", StringResources.language_Hiligaynon, "hil"));
        this.languages.add(new LanguageVO("Hunsrik", StringResources.language_Hunsrik, "hrx"));
        this.languages.add(new LanguageVO("Iban", StringResources.language_Iban, "iba"));
        this.languages.add(new LanguageVO("Inuktut", StringResources.language_Inuktut, "iu"));
        this.languages.add(new LanguageVO("Inuktut_Latin", StringResources.language_Inuktut_Latin, "iu-latn"));
        this.languages.add(new LanguageVO("Italian", StringResources.language_Italian, "it"));
        this.languages.add(new LanguageVO("Jamaican_Patois", StringResources.language_Jamaican_Patois, "jam"));
        this.languages.add(new LanguageVO("Japanese", StringResources.language_Japanese, "ja"));
        this.languages.add(new LanguageVO("Javanese", StringResources.language_Javanese, "jw"));
        this.languages.add(new LanguageVO("Jingpo", StringResources.language_Jingpo, "kac"));
        this.languages.add(new LanguageVO("Kannada", StringResources.language_Kannada, "kn"));
        this.languages.add(new LanguageVO("Kazakh", StringResources.language_Kazakh, "kk"));
        this.languages.add(new LanguageVO("Kekchi", StringResources.language_Kekchi, "kek"));
        this.languages.add(new LanguageVO("Kongo", StringResources.language_Kongo, "kg"));
        this.languages.add(new LanguageVO("Khasi", StringResources.language_Khasi, "kha"));
        this.languages.add(new LanguageVO("Khmer", StringResources.language_Khmer, "km"));
        this.languages.add(new LanguageVO("Greenlandic", StringResources.language_Greenlandic, "kl"));
        this.languages.add(new LanguageVO("Kinyarwanda", StringResources.language_Kinyarwanda, "rw"));
        this.languages.add(new LanguageVO("Komi", StringResources.language_Komi, "kv"));
        this.languages.add(new LanguageVO("Kanuri", StringResources.language_Kanuri, "kr"));
        this.languages.add(new LanguageVO("Kituba", StringResources.language_Kituba, "ktu"));
        this.languages.add(new LanguageVO("Konkani", StringResources.language_Konkani, "gom"));
        this.languages.add(new LanguageVO("Korean", StringResources.language_Korean, "ko"));
        this.languages.add(new LanguageVO("Krio", StringResources.language_Krio, "kri"));
        this.languages.add(new LanguageVO("Kurdish", StringResources.language_Kurdish, "ku"));
        this.languages.add(new LanguageVO("Sorani", StringResources.language_Sorani, "ckb"));
        this.languages.add(new LanguageVO("Kyrgyz", StringResources.language_Kyrgyz, "ky"));
        this.languages.add(new LanguageVO("Lao", StringResources.language_Lao, "lo"));
        this.languages.add(new LanguageVO("Latin", StringResources.language_Latin, "la"));
        this.languages.add(new LanguageVO("Latvian", StringResources.language_Latvian, "lv"));
        this.languages.add(new LanguageVO("Latgalian", StringResources.language_Latgalian, "ltg"));
        this.languages.add(new LanguageVO("Limburgish", StringResources.language_Limburgish, "li"));
        this.languages.add(new LanguageVO("Ligurian", StringResources.language_Ligurian, "lij"));
        this.languages.add(new LanguageVO("Lingala", StringResources.language_Lingala, "ln"));
        this.languages.add(new LanguageVO("Lithuanian", StringResources.language_Lithuanian, "lt"));
        this.languages.add(new LanguageVO("Lombard", StringResources.language_Lombard, "lmo"));
        this.languages.add(new LanguageVO("Luba_Kasai", StringResources.language_Luba_Kasai, "lua"));
        this.languages.add(new LanguageVO("Luo", StringResources.language_Luo, "luo"));
        this.languages.add(new LanguageVO("Luganda", StringResources.language_Luganda, "lg"));
        this.languages.add(new LanguageVO("Luxembourgish", StringResources.language_Luxembourgish, "lb"));
        this.languages.add(new LanguageVO("Macedonian", StringResources.language_Macedonian, "mk"));
        this.languages.add(new LanguageVO("Madurese", StringResources.language_Madurese, "mad"));
        this.languages.add(new LanguageVO("Maithili", StringResources.language_Maithili, "mai"));
        this.languages.add(new LanguageVO("Makassar", StringResources.language_Makassar, "mak"));
        this.languages.add(new LanguageVO("Malagasy", StringResources.language_Malagasy, "mg"));
        this.languages.add(new LanguageVO("Malay", StringResources.language_Malay, "ms"));
        this.languages.add(new LanguageVO("Malay_Arabic", StringResources.language_Malay_Arabic, "ms-arab"));
        this.languages.add(new LanguageVO("Malayalam", StringResources.language_Malayalam, "ml"));
        this.languages.add(new LanguageVO("Mam", StringResources.language_Mam, "mam"));
        this.languages.add(new LanguageVO("Marshallese", StringResources.language_Marshallese, "mh"));
        this.languages.add(new LanguageVO("Marwari", StringResources.language_Marwari, "mwr"));
        this.languages.add(new LanguageVO("Mauritian_Creole", StringResources.language_Mauritian_Creole, "mfe"));
        this.languages.add(new LanguageVO("Maltese", StringResources.language_Maltese, "mt"));
        this.languages.add(new LanguageVO("Maori", StringResources.language_Maori, "mi"));
        this.languages.add(new LanguageVO("Marathi", StringResources.language_Marathi, "mr"));
        this.languages.add(new LanguageVO("Meiteilon", StringResources.language_Meiteilon, "mni-Mtei"));
        this.languages.add(new LanguageVO("Minangkabau", StringResources.language_Minangkabau, "min"));
        this.languages.add(new LanguageVO("Mizo", StringResources.language_Mizo, "lus"));
        this.languages.add(new LanguageVO("Mongolian ", StringResources.language_Mongolian, "mn"));
        this.languages.add(new LanguageVO("Burmese", StringResources.language_Burmese, "my"));
        this.languages.add(new LanguageVO("Ndau", StringResources.language_Ndau, "ndc-zw"));
        this.languages.add(new LanguageVO("Nepali", StringResources.language_Nepali, "ne"));
        this.languages.add(new LanguageVO("Newari", StringResources.language_Newari, "new"));
        this.languages.add(new LanguageVO("Eastern_Huasteca_Nahuatl", StringResources.language_Eastern_Huasteca_Nahuatl, "nhe"));
        this.languages.add(new LanguageVO("Southern_Ndebele", StringResources.language_Southern_Ndebele, "nr"));
        this.languages.add(new LanguageVO("Nuer", StringResources.language_Nuer, "nus"));
        this.languages.add(new LanguageVO("Norwegian", StringResources.language_Norwegian, "no"));
        this.languages.add(new LanguageVO("Occitan", StringResources.language_Occitan, "oc"));
        this.languages.add(new LanguageVO("Oriya", StringResources.language_Oriya, "or"));
        this.languages.add(new LanguageVO("Oromo", StringResources.language_Oromo, "om"));
        this.languages.add(new LanguageVO("Ossetian", StringResources.language_Ossetian, "os"));
        this.languages.add(new LanguageVO("Pampanga", StringResources.language_Pampanga, "pam"));
        this.languages.add(new LanguageVO("Pangasinan", StringResources.language_Pangasinan, "pag"));
        this.languages.add(new LanguageVO("Papiamento", StringResources.language_Papiamento, "pap"));
        this.languages.add(new LanguageVO("Pashto", StringResources.language_Pashto, "ps"));
        this.languages.add(new LanguageVO("Persian", StringResources.language_Persian, "fa"));
        this.languages.add(new LanguageVO("Polish", StringResources.language_Polish, "pl"));
        // Three Portuguese entries follow, with codes "pt-PT", "pt" and "pt-pt"; each key name is
        // distinct, so a lookup by key reaches only one of them.
        this.languages.add(new LanguageVO("Portuguese", StringResources.language_Portuguese, "pt-PT"));
        // The only entry built with the five-argument constructor: it reuses the
        // language_Portuguese label and adds a second name and the country_Brazil resource.
        this.languages.add(new LanguageVO("Portuguese_Brazil", StringResources.language_Portuguese, "pt", "Portuguese_Brazil", StringResources.country_Brazil));
        this.languages.add(new LanguageVO("Portuguese_Portugal", StringResources.language_Portuguese_Portugal, "pt-pt"));
        this.languages.add(new LanguageVO("Punjabi", StringResources.language_Punjabi, "pa"));
        this.languages.add(new LanguageVO("Punjabi_Arabic", StringResources.language_Punjabi_Arabic, "pa-arab"));
        this.languages.add(new LanguageVO("Quechua", StringResources.language_Quechua, "qu"));
        this.languages.add(new LanguageVO("Romani", StringResources.language_Romani, "rom"));
        this.languages.add(new LanguageVO("Romanian", StringResources.language_Romanian, "ro"));
        this.languages.add(new LanguageVO("Rundi", StringResources.language_Rundi, "rn"));
        this.languages.add(new LanguageVO("Russian", StringResources.language_Russian, "ru"));
        this.languages.add(new LanguageVO("Sakha", StringResources.language_Sakha, "sah"));
        this.languages.add(new LanguageVO("Samoan", StringResources.language_Samoan, "sm"));
        this.languages.add(new LanguageVO("Sango", StringResources.language_Sango, "sg"));
        this.languages.add(new LanguageVO("Sanskrit", StringResources.language_Sanskrit, "sa"));
        this.languages.add(new LanguageVO("Santali", StringResources.language_Santali, "sat"));
        this.languages.add(new LanguageVO("Santali_Latin", StringResources.language_Santali_Latin, "sat-latn"));
        this.languages.add(new LanguageVO("Gaelic", StringResources.language_Gaelic, "gd"));
        this.languages.add(new LanguageVO("Northern_Sami", StringResources.language_Northern_Sami, "se"));
        this.languages.add(new LanguageVO("Sepedi", StringResources.language_Sepedi, "nso"));
        this.languages.add(new LanguageVO("Serbian", StringResources.language_Serbian, "sr"));
        this.languages.add(new LanguageVO("Shan", StringResources.language_Shan, "shn"));
        this.languages.add(new LanguageVO("Sicilian", StringResources.language_Sicilian, "scn"));
        this.languages.add(new LanguageVO("Silesian", StringResources.language_Silesian, "szl"));
        this.languages.add(new LanguageVO("Southern_Sotho", StringResources.language_Southern_Sotho, "st"));
        this.languages.add(new LanguageVO("Shona", StringResources.language_Shona, "sn"));
        this.languages.add(new LanguageVO("Sindhi", StringResources.language_Sindhi, "sd"));
        this.languages.add(new LanguageVO("Sinhala", StringResources.language_Sinhala, "si"));
        this.languages.add(new LanguageVO("Slovak", StringResources.language_Slovak, "sk"));
        this.languages.add(new LanguageVO("Slovenian", StringResources.language_Slovenian, "sl"));
        this.languages.add(new LanguageVO("Somali", StringResources.language_Somali, "so"));
        this.languages.add(new LanguageVO("Spanish", StringResources.language_Spanish, "es"));
        this.languages.add(new LanguageVO("Sundanese", StringResources.language_Sundanese, "su"));
        this.languages.add(new LanguageVO("Susu", StringResources.language_Susu, "sus"));
        this.languages.add(new LanguageVO("Swahili", StringResources.language_Swahili, "sw"));
        this.languages.add(new LanguageVO("Swati", StringResources.language_Swati, "ss"));
        this.languages.add(new LanguageVO("Swedish", StringResources.language_Swedish, "sv"));
        this.languages.add(new LanguageVO("Tajik", StringResources.language_Tajik, "tg"));
        this.languages.add(new LanguageVO("Tamil", StringResources.language_Tamil, "ta"));
        this.languages.add(new LanguageVO("Tatar", StringResources.language_Tatar, "tt"));
        this.languages.add(new LanguageVO("Telugu", StringResources.language_Telugu, "te"));
        this.languages.add(new LanguageVO("Tetum", StringResources.language_Tetum, "tet"));
        this.languages.add(new LanguageVO("Thai", StringResources.language_Thai, "th"));
        this.languages.add(new LanguageVO("Tigrinya", StringResources.language_Tigrinya, "ti"));
        this.languages.add(new LanguageVO("Tiv", StringResources.language_Tiv, "tiv"));
        this.languages.add(new LanguageVO("Tok_Pisin", StringResources.language_Tok_Pisin, "tpi"));
        this.languages.add(new LanguageVO("Tongan", StringResources.language_Tongan, "to"));
        this.languages.add(new LanguageVO("Kokborok", StringResources.language_Kokborok, "trp"));
        this.languages.add(new LanguageVO("Tsonga", StringResources.language_Tsonga, "ts"));
        this.languages.add(new LanguageVO("Tswana", StringResources.language_Tswana, "tn"));
        this.languages.add(new LanguageVO("Tulu", StringResources.language_Tulu, "tcy"));
        this.languages.add(new LanguageVO("Tumbuka", StringResources.language_Tumbuka, "tum"));
        this.languages.add(new LanguageVO("Turkish", StringResources.language_Turkish, "tr"));
        this.languages.add(new LanguageVO("Turkmen", StringResources.language_Turkmen, "tk"));
        this.languages.add(new LanguageVO("Tuvan", StringResources.language_Tuvan, "tyv"));
        this.languages.add(new LanguageVO("Tahitian", StringResources.language_Tahitian, "ty"));
        this.languages.add(new LanguageVO("Akan", StringResources.language_Akan, "ak"));
        this.languages.add(new LanguageVO("Udmurt", StringResources.language_Udmurt, "udm"));
        this.languages.add(new LanguageVO("Ukrainian", StringResources.language_Ukrainian, "uk"));
        this.languages.add(new LanguageVO("Urdu", StringResources.language_Urdu, "ur"));
        this.languages.add(new LanguageVO("Uyghur", StringResources.language_Uyghur, "ug"));
        this.languages.add(new LanguageVO("Uzbek ", StringResources.language_Uzbek, "uz"));
        this.languages.add(new LanguageVO("Venda", StringResources.language_Venda, "ve"));
        this.languages.add(new LanguageVO("Venetian", StringResources.language_Venetian, "vec"));
        this.languages.add(new LanguageVO("Vietnamese", StringResources.language_Vietnamese, "vi"));
        this.languages.add(new LanguageVO("Waray", StringResources.language_Waray, "war"));
        this.languages.add(new LanguageVO("Welsh", StringResources.language_Welsh, "cy"));
        this.languages.add(new LanguageVO("Wolof", StringResources.language_Wolof, "wo"));
        this.languages.add(new LanguageVO("Xhosa", StringResources.language_Xhosa, "xh"));
        this.languages.add(new LanguageVO("Yiddish", StringResources.language_Yiddish, "yi"));
        this.languages.add(new LanguageVO("Yoruba", StringResources.language_Yoruba, "yo"));
        this.languages.add(new LanguageVO("Yucatec_Maya", StringResources.language_Yucatec_Maya, "yua"));
        this.languages.add(new LanguageVO("Cantonese", StringResources.language_Cantonese, "yue"));
        this.languages.add(new LanguageVO("Zapotec", StringResources.language_Zapotec, "zap"));
        // Last entry; the list is complete once this returns, and later getSupportedLanguages
        // calls return it without rebuilding.
        this.languages.add(new LanguageVO("Zulu", StringResources.language_Zulu, "zu"));
    }
}
