/*
 * Wraps one static int-to-int StringUtil call so it can be passed wherever an IntUnaryOperator is
 * expected.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.mg.translation.http.req.IrctcapiJsonTranslateReq;
import com.mg.translation.http.req.IrctcapiTranslateReq;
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

/**
 * Google翻译.
 */
public final class GoogleTranslator extends BaseTranslator {
    /**
     * Used to resolve the error-tip string, to read the API key through irctcapiKey, and handed to
     * ErrorFallback2 on each request.
     */
    public final Context context;
    /**
     * Cache of supported languages, null until the first getSupportedLanguages call fills it;
     * later calls return that same instance unless initLanguages runs again, which replaces it
     * with a fresh list.
     */
    public ArrayList<LanguageVO> languages;

    /**
     * Only stores the context; the language table is built on first demand, not here.
     */
    public GoogleTranslator(Context context) {
        this.context = context;
    }

    /**
     * No-op. translate discards the subscription returned by subscribe, so nothing is held here to
     * cancel, and requests already in flight still reach their callbacks after close.
     */
    @Override
    public void close() {

    }

    /**
     * Lazy build: the first call sees languages == null, runs initLanguages and returns the new
     * list; a second call skips straight to the return.
     */
    @Override
    public List<LanguageVO> getSupportedLanguages() {
        if (languages == null) {
            initLanguages();
        }
        return languages;
    }

    /**
     * Returns silently when either argument is null, so a null callback gets no error report at
     * all. Otherwise the order of checks matters: the key check runs first, then a ListTranslateVO
     * is sent as a batch whatever its own content, and only a non-list VO is checked for empty
     * content before a single-string request. The method returns before any network result
     * arrives; results reach the callback later, on the main thread.
     */
    @Override
    public void translate(BaseTranslateVO vo, TranslateEngineCallback callback) {
        if (callback == null || vo == null) {
            return;
        }
        // The key is read afresh on each call rather than cached, so a key changed elsewhere
        // applies to the next translate. The comparison below is written literal-first, so a null
        // key does not throw here and the request goes ahead.
        String key = irctcapiKey(context);
        // When the key equals this fixed literal no request is made: the callback gets status -99
        // with the error_key_tips message and the method ends.
        if ("a7521".equals(key)) {
            callback.onStatusChanged(-99, context.getString(StringResources.error_key_tips));
            return;
        }

        // Checked before the empty-content test, so a list VO is sent as a batch even if its
        // getContent() is empty.
        if (vo instanceof ListTranslateVO) {
            ListTranslateVO listVo = (ListTranslateVO) vo;
            // The lock on this engine covers only building the request and subscribing;
            // subscribeOn moves the HTTP call to an IO thread, so the lock is released before the
            // response arrives and concurrent batch calls are serialized only in their setup.
            synchronized (this) {
                List<OcrResultVO> ocrResultVOList = listVo.getOcrResultVOList();
                // Texts taken from the OCR results by AppUtils.getContentList become the q field,
                // while the OCR list itself is also handed to TranslateSuccessConsumer.
                ArrayList contentList = AppUtils.getContentList(ocrResultVOList);
                Context appContext = context;
                String sourceCountry = listVo.getSourceCountry();
                String toCountry = listVo.getToCountry();
                // Batch request type; its q takes the whole content list rather than one string.
                IrctcapiJsonTranslateReq req = new IrctcapiJsonTranslateReq();
                // Target and source come from the found LanguageVO's languageCode; when
                // findLanguage returns null the field is left unset in the request. For example,
                // if toCountry resolves to an entry whose languageCode is ja, the JSON carries
                // target ja.
                LanguageVO l = findLanguage(toCountry, false);
                if (l != null) {
                    req.setTarget(l.languageCode);
                }
                req.setQ(contentList);
                l = findLanguage(sourceCountry, false);
                if (l != null) {
                    req.setSource(l.languageCode);
                }
                req.setQ(contentList);
                // The request object is serialized by JsonUtil and sent as a UTF-8 JSON body.
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), JsonUtil.toJsonString(req));
                // The host literal and the key are passed to the service call with the body. The
                // chain runs the call on Schedulers.io() and observes on the Android main thread,
                // so both consumers run on the UI thread. onErrorReturn lets ErrorFallback2
                // replace an error with an ordinary item, which then reaches
                // TranslateSuccessConsumer; the GoogleFallbackCallback error consumer sees only
                // errors that path does not absorb.
                ApiServices.getInstance().irctcapiTranslate.irctcapiTranslate("google-translator9.p.rapidapi.com", irctcapiKey(appContext), body)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .onErrorReturn(new ErrorFallback2(appContext, 1))
                        .subscribe(new TranslateSuccessConsumer(this, listVo, callback, ocrResultVOList), new GoogleFallbackCallback(this, listVo, callback, 1));
            }
            // Return here so a batch never falls through to the single-string path.
            return;
        } else if (TextUtils.isEmpty(vo.getContent())) {
            // Empty or null content is answered at once through onResult with provider type 36 and
            // a false flag, with no network call.
            callback.onResult(vo, 36, false);
            return;
        } else {
            // Single-string path: same key, language lookup and threading as the batch path, but
            // without taking the lock.
            Context appContext = context;
            String content = vo.getContent();
            String sourceCountry = vo.getSourceCountry();
            String toCountry = vo.getToCountry();
            // Single request type, carrying one string as q instead of a list.
            IrctcapiTranslateReq req = new IrctcapiTranslateReq();
            LanguageVO l = findLanguage(toCountry, false);
            if (l != null) {
                req.setTarget(l.languageCode);
            }
            req.setQ(content);
            // As with the target, a null lookup leaves source unset in the request.
            l = findLanguage(sourceCountry, false);
            if (l != null) {
                req.setSource(l.languageCode);
            }
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), JsonUtil.toJsonString(req));
            // Success goes to TokenSubscriber with this VO and the constant 3, failures to
            // TranslateFailureConsumer; as in the batch path, ErrorFallback2 can turn an error
            // into an item first, so a failed call may arrive at the success consumer.
            ApiServices.getInstance().irctcapiTranslate.irctcapiTranslate("google-translator9.p.rapidapi.com", irctcapiKey(appContext), body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn(new ErrorFallback2(appContext, 1))
            .subscribe(new TokenSubscriber(this, vo, callback, 3),
                    new TranslateFailureConsumer(this, vo, callback));
        }
    }

    /**
     * Identifies this engine as type 36, the same value translate passes to onResult for empty
     * input.
     */
    @Override
    public int getProviderType() {
        return 36;
    }

    /**
     * Builds a fresh list on every call, replacing the previous one. Each entry holds a name
     * string, a string-resource id for the display name and a language code string. Several
     * entries share a code: Filipino and Tagalog both use tl, Chichewa and Nyanja ny, Kirundi and
     * Rundi rn, so picking either of a pair gives the same code.
     */
    public final void initLanguages() {
        languages = new ArrayList<>();
        languages.add(new LanguageVO("Afar", StringResources.language_Afar, "aa"));
        languages.add(new LanguageVO("Abkhazian", StringResources.language_Abkhazian, "ab"));
        languages.add(new LanguageVO("Acehnese", StringResources.language_Acehnese, "ace"));
        languages.add(new LanguageVO("Adangme", StringResources.language_Adangme, "ada"));
        languages.add(new LanguageVO("Acholi", StringResources.language_Acholi, "ach"));
        languages.add(new LanguageVO("Afrikaans", StringResources.language_Afrikaans, "af"));
        // Regional variants such as af-NA, ar-OM and ar-YE keep their region subtag in the code.
        languages.add(new LanguageVO("Afrikaans_Namibia", StringResources.language_Afrikaans_Namibia, "af-NA"));
        languages.add(new LanguageVO("Aghem", StringResources.language_Aghem, "agq"));
        languages.add(new LanguageVO("Albanian", StringResources.language_Albanian, "sq"));
        languages.add(new LanguageVO("Alur", StringResources.language_Alur, "alz"));
        languages.add(new LanguageVO("Amharic", StringResources.language_Amharic, "am"));
        languages.add(new LanguageVO("Aragonese", StringResources.language_Aragonese, "an"));
        languages.add(new LanguageVO("Angika", StringResources.language_Angika, "anp"));
        languages.add(new LanguageVO("Awadhi", StringResources.language_Awadhi, "awa"));
        languages.add(new LanguageVO("Arabic", StringResources.language_Arabic, "ar"));
        languages.add(new LanguageVO("Arabic_Oman", StringResources.language_Arabic_Oman, "ar-OM"));
        languages.add(new LanguageVO("Arabic_Yemen", StringResources.language_Arabic_Yemen, "ar-YE"));
        languages.add(new LanguageVO("Armenian", StringResources.language_Armenian, "hy"));
        languages.add(new LanguageVO("Assamese", StringResources.language_Assamese, "as"));
        languages.add(new LanguageVO("Asturian", StringResources.language_Asturian, "ast"));
        languages.add(new LanguageVO("Aymara", StringResources.language_Aymara, "ay"));
        languages.add(new LanguageVO("Azerbaijani", StringResources.language_Azerbaijani, "az"));
        languages.add(new LanguageVO("Balinese", StringResources.language_Balinese, "ban"));
        languages.add(new LanguageVO("Baluchi", StringResources.language_Baluchi, "bal"));
        languages.add(new LanguageVO("Bambara", StringResources.language_Bambara, "bm"));
        languages.add(new LanguageVO("Bavarian", StringResources.language_Bavarian, "bar"));
        languages.add(new LanguageVO("Bashkir", StringResources.language_Bashkir, "ba"));
        languages.add(new LanguageVO("Batak_Toba", StringResources.language_Batak_Toba, "bbc"));
        languages.add(new LanguageVO("Bassa", StringResources.language_Bassa, "bax"));
        languages.add(new LanguageVO("Basque ", StringResources.language_Basque, "eu"));
        languages.add(new LanguageVO("Belarusian", StringResources.language_Belarusian, "be"));
        languages.add(new LanguageVO("Bemba", StringResources.language_Bemba, "bem"));
        languages.add(new LanguageVO("Bengali", StringResources.language_Bengali, "bn"));
        languages.add(new LanguageVO("Berber", StringResources.language_Berber, "ber"));
        languages.add(new LanguageVO("Betawi", StringResources.language_Betawi, "bew"));
        languages.add(new LanguageVO("Bhojpuri", StringResources.language_Bhojpuri, "bho"));
        languages.add(new LanguageVO("Bikol", StringResources.language_Bikol, "bik"));
        languages.add(new LanguageVO("Bosnian", StringResources.language_Bosnian, "bs"));
        languages.add(new LanguageVO("Breton", StringResources.language_Breton, "br"));
        languages.add(new LanguageVO("Bodo", StringResources.language_Bodo, "brx"));
        languages.add(new LanguageVO("Batak_Simalungun", StringResources.language_Batak_Simalungun, "bts"));
        languages.add(new LanguageVO("Batak_Karo", StringResources.language_Batak_Karo, "btx"));
        languages.add(new LanguageVO("Buryat", StringResources.language_Buryat, "bua"));
        languages.add(new LanguageVO("Bulu", StringResources.language_Bulu, "bum"));
        languages.add(new LanguageVO("Bulgaria", StringResources.language_Bulgarian, "bg"));
        languages.add(new LanguageVO("Catalan", StringResources.language_Catalan, "ca"));
        languages.add(new LanguageVO("Caddo", StringResources.language_Caddo, "cad"));
        languages.add(new LanguageVO("Cebuano", StringResources.language_Cebuano, "ceb"));
        languages.add(new LanguageVO("Chiga", StringResources.language_Chiga, "cgg"));
        languages.add(new LanguageVO("Cham", StringResources.language_Cham, "cjm"));
        languages.add(new LanguageVO("Mari", StringResources.language_Mari, "chm"));
        languages.add(new LanguageVO("Hakha_Chin", StringResources.language_Hakha_Chin, "cnh"));
        languages.add(new LanguageVO("Chuvash", StringResources.language_Chuvash, "cv"));
        languages.add(new LanguageVO("Crimean_Tatar", StringResources.language_Crimean_Tatar, "crh"));
        languages.add(new LanguageVO("Seychellois_Creole", StringResources.language_Seychellois_Creole, "crs"));
        // Chinese variants carry region subtags (zh-CN, zh-TW), while Cantonese has its own code
        // yue.
        languages.add(new LanguageVO("Chinese", StringResources.language_Chinese, "zh-CN"));
        languages.add(new LanguageVO("Traditional_Chinese", StringResources.language_Traditional_Chinese, "zh-TW"));
        languages.add(new LanguageVO("Cantonese", StringResources.language_Cantonese, "yue"));
        languages.add(new LanguageVO("Corsican", StringResources.language_Corsican, "co"));
        languages.add(new LanguageVO("Croatian", StringResources.language_Croatian, "hr"));
        languages.add(new LanguageVO("Czech", StringResources.language_Czech, "cs"));
        languages.add(new LanguageVO("Danish", StringResources.language_Danish, "da"));
        languages.add(new LanguageVO("Dhivehi", StringResources.language_Dhivehi, "dv"));
        languages.add(new LanguageVO("Dogri", StringResources.language_Dogri, "doi"));
        languages.add(new LanguageVO("Dinka", StringResources.language_Dinka, "din"));
        languages.add(new LanguageVO("Dombe", StringResources.language_Dombe, "dov"));
        languages.add(new LanguageVO("Dzongkha", StringResources.language_Dzongkha, "dz"));
        languages.add(new LanguageVO("Dutch", StringResources.language_Dutch, "nl"));
        languages.add(new LanguageVO("English", StringResources.language_English, "en"));
        languages.add(new LanguageVO("Esperanto ", StringResources.language_Esperanto, "eo"));
        languages.add(new LanguageVO("Estonian", StringResources.language_Estonian, "et"));
        languages.add(new LanguageVO("Ewe", StringResources.language_Ewe, "ee"));
        languages.add(new LanguageVO("Fulani", StringResources.language_Fulani, "ff"));
        languages.add(new LanguageVO("Filipino", StringResources.language_Filipino, "tl"));
        languages.add(new LanguageVO("Fijian", StringResources.language_Fijian, "fj"));
        languages.add(new LanguageVO("Finnish", StringResources.language_Finnish, "fi"));
        languages.add(new LanguageVO("French", StringResources.language_French, "fr"));
        languages.add(new LanguageVO("Frisian", StringResources.language_Frisian, "fy"));
        languages.add(new LanguageVO("Ga", StringResources.language_Ga, "gaa"));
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
        languages.add(new LanguageVO("Hiligaynon", StringResources.language_Hiligaynon, "hil"));
        languages.add(new LanguageVO("Hindi", StringResources.language_Hindi, "hi"));
        languages.add(new LanguageVO("Hunsrik", StringResources.language_Hunsrik, "hrx"));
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
        languages.add(new LanguageVO("Kanuri", StringResources.language_Kanuri, "ktu"));
        languages.add(new LanguageVO("Korean", StringResources.language_Korean, "ko"));
        languages.add(new LanguageVO("Krio", StringResources.language_Krio, "kri"));
        languages.add(new LanguageVO("Kurdish", StringResources.language_Kurdish, "ku"));
        languages.add(new LanguageVO("Sorani", StringResources.language_Sorani, "ckb"));
        languages.add(new LanguageVO("Kyrgyz", StringResources.language_Kyrgyz, "ky"));
        languages.add(new LanguageVO("Lao", StringResources.language_Lao, "lo"));
        languages.add(new LanguageVO("Latin", StringResources.language_Latin, "la"));
        languages.add(new LanguageVO("Latvian", StringResources.language_Latvian, "lv"));
        languages.add(new LanguageVO("Limburgish", StringResources.language_Limburgish, "li"));
        languages.add(new LanguageVO("Ligurian", StringResources.language_Ligurian, "lij"));
        languages.add(new LanguageVO("Lombard", StringResources.language_Lombard, "lmo"));
        languages.add(new LanguageVO("Lingala", StringResources.language_Lingala, "ln"));
        languages.add(new LanguageVO("Lithuanian", StringResources.language_Lithuanian, "lt"));
        languages.add(new LanguageVO("Latgalian", StringResources.language_Latgalian, "ltg"));
        languages.add(new LanguageVO("Luo", StringResources.language_Luo, "luo"));
        languages.add(new LanguageVO("Luganda", StringResources.language_Luganda, "lg"));
        languages.add(new LanguageVO("Luxembourgish", StringResources.language_Luxembourgish, "lb"));
        languages.add(new LanguageVO("Macedonian", StringResources.language_Macedonian, "mk"));
        languages.add(new LanguageVO("Maithili", StringResources.language_Maithili, "mai"));
        languages.add(new LanguageVO("Makasar", StringResources.language_Makasar, "mak"));
        languages.add(new LanguageVO("Malagasy", StringResources.language_Malagasy, "mg"));
        languages.add(new LanguageVO("Meadow_Mari", StringResources.language_Meadow_Mari, "mhr"));
        languages.add(new LanguageVO("Mende", StringResources.language_Mende, "men"));
        languages.add(new LanguageVO("Minangkabau", StringResources.language_Minangkabau, "min"));
        languages.add(new LanguageVO("Malay", StringResources.language_Malay, "ms"));
        // Script subtags such as ms-Arab, mni-Mtei, mni-Beng and pa-Arab are stored as written,
        // not reduced to the base code.
        languages.add(new LanguageVO("Malay_Jawi", StringResources.language_Malay_Jawi, "ms-Arab"));
        languages.add(new LanguageVO("Malayalam", StringResources.language_Malayalam, "ml"));
        languages.add(new LanguageVO("Maltese", StringResources.language_Maltese, "mt"));
        languages.add(new LanguageVO("Maori", StringResources.language_Maori, "mi"));
        languages.add(new LanguageVO("Marathi", StringResources.language_Marathi, "mr"));
        languages.add(new LanguageVO("Meiteilon", StringResources.language_Meiteilon, "mni-Mtei"));
        languages.add(new LanguageVO("Manipuri_Bengali", StringResources.language_Manipuri_Bengali, "mni-Beng"));
        languages.add(new LanguageVO("Mizo", StringResources.language_Mizo, "lus"));
        languages.add(new LanguageVO("Mongolian ", StringResources.language_Mongolian, "mn"));
        languages.add(new LanguageVO("Burmese", StringResources.language_Burmese, "my"));
        languages.add(new LanguageVO("Nepali", StringResources.language_Nepali, "ne"));
        languages.add(new LanguageVO("Newari", StringResources.language_Newari, "new"));
        languages.add(new LanguageVO("Nahuatl", StringResources.language_Nahuatl, "nah"));
        languages.add(new LanguageVO("Navajo", StringResources.language_Navajo, "nv"));
        languages.add(new LanguageVO("Ndau", StringResources.language_Ndau, "ndc"));
        languages.add(new LanguageVO("Nko", StringResources.language_Nko, "nqo"));
        languages.add(new LanguageVO("South_Ndebele", StringResources.language_South_Ndebele, "nr"));
        languages.add(new LanguageVO("Nuer", StringResources.language_Nuer, "nus"));
        // nus-ET sits beside plain nus, so the two Nuer entries differ only by the region subtag.
        languages.add(new LanguageVO("Nuer_Ethiopia", StringResources.language_Nuer_Ethiopia, "nus-ET"));
        languages.add(new LanguageVO("Norwegian", StringResources.language_Norwegian, "no"));
        languages.add(new LanguageVO("Chichewa", StringResources.language_Chichewa, "ny"));
        languages.add(new LanguageVO("Nyanja", StringResources.language_Nyanja, "ny"));
        languages.add(new LanguageVO("Nyankole", StringResources.language_Nyankole, "nyn"));
        languages.add(new LanguageVO("Occitan", StringResources.language_Occitan, "oc"));
        languages.add(new LanguageVO("Ojibwe", StringResources.language_Ojibwe, "oj"));
        languages.add(new LanguageVO("Oriya", StringResources.language_Oriya, "or"));
        languages.add(new LanguageVO("Oromo", StringResources.language_Oromo, "om"));
        languages.add(new LanguageVO("Ossetian", StringResources.language_Ossetian, "os"));
        languages.add(new LanguageVO("Pashto", StringResources.language_Pashto, "ps"));
        languages.add(new LanguageVO("Persian", StringResources.language_Persian, "fa"));
        languages.add(new LanguageVO("Polish", StringResources.language_Polish, "pl"));
        languages.add(new LanguageVO("Portuguese", StringResources.language_Portuguese, "pt"));
        // Uses the longer constructor that adds a second name string and a country resource, but
        // its code is still pt, the same as the plain Portuguese entry above.
        languages.add(new LanguageVO("Portuguese_Brazil", StringResources.language_Portuguese, "pt", "Portuguese_Brazil", StringResources.country_Brazil));
        languages.add(new LanguageVO("Punjabi", StringResources.language_Punjabi, "pa"));
        languages.add(new LanguageVO("Punjabi_Arabic", StringResources.language_Punjabi_Arabic, "pa-Arab"));
        languages.add(new LanguageVO("Pangasinan", StringResources.language_Pangasinan, "pag"));
        languages.add(new LanguageVO("Pampanga", StringResources.language_Pampanga, "pam"));
        languages.add(new LanguageVO("Papiamento", StringResources.language_Papiamento, "pap"));
        languages.add(new LanguageVO("Pangwa", StringResources.language_Pangwa, "pbr"));
        languages.add(new LanguageVO("Quechua", StringResources.language_Quechua, "qu"));
        languages.add(new LanguageVO("Kirundi", StringResources.language_Kirundi, "rn"));
        languages.add(new LanguageVO("Rundi", StringResources.language_Rundi, "rn"));
        languages.add(new LanguageVO("Romani", StringResources.language_Romani, "rom"));
        languages.add(new LanguageVO("Romanian", StringResources.language_Romanian, "ro"));
        languages.add(new LanguageVO("Russian", StringResources.language_Russian, "ru"));
        languages.add(new LanguageVO("Samoan", StringResources.language_Samoan, "sm"));
        languages.add(new LanguageVO("Sanskrit", StringResources.language_Sanskrit, "sa"));
        languages.add(new LanguageVO("Sango", StringResources.language_Sango, "sg"));
        languages.add(new LanguageVO("Sicilian", StringResources.language_Sicilian, "scn"));
        languages.add(new LanguageVO("Gaelic", StringResources.language_Gaelic, "gd"));
        languages.add(new LanguageVO("Sepedi", StringResources.language_Sepedi, "nso"));
        languages.add(new LanguageVO("Serbian", StringResources.language_Serbian, "sr"));
        languages.add(new LanguageVO("Shan", StringResources.language_Shan, "shn"));
        languages.add(new LanguageVO("Swati", StringResources.language_Swati, "ss"));
        languages.add(new LanguageVO("Saho", StringResources.language_Saho, "ssy"));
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
        languages.add(new LanguageVO("Silesian", StringResources.language_Silesian, "szl"));
        languages.add(new LanguageVO("Tagalog", StringResources.language_Tagalog, "tl"));
        languages.add(new LanguageVO("Tajik", StringResources.language_Tajik, "tg"));
        languages.add(new LanguageVO("Tamil", StringResources.language_Tamil, "ta"));
        languages.add(new LanguageVO("Tatar", StringResources.language_Tatar, "tt"));
        languages.add(new LanguageVO("Tetum", StringResources.language_Tetum, "tet"));
        languages.add(new LanguageVO("Telugu", StringResources.language_Telugu, "te"));
        languages.add(new LanguageVO("Thai", StringResources.language_Thai, "th"));
        languages.add(new LanguageVO("Tigrinya", StringResources.language_Tigrinya, "ti"));
        languages.add(new LanguageVO("Tiv", StringResources.language_Tiv, "tiv"));
        languages.add(new LanguageVO("Tsonga", StringResources.language_Tsonga, "ts"));
        languages.add(new LanguageVO("Turkish", StringResources.language_Turkish, "tr"));
        languages.add(new LanguageVO("Turkmen", StringResources.language_Turkmen, "tk"));
        languages.add(new LanguageVO("Tumbuka", StringResources.language_Tumbuka, "tum"));
        languages.add(new LanguageVO("Tswana", StringResources.language_Tswana, "tn"));
        languages.add(new LanguageVO("Tamazight", StringResources.language_Tamazight, "tzm"));
        languages.add(new LanguageVO("Akan", StringResources.language_Akan, "ak"));
        languages.add(new LanguageVO("Ukrainian", StringResources.language_Ukrainian, "uk"));
        languages.add(new LanguageVO("Urdu", StringResources.language_Urdu, "ur"));
        languages.add(new LanguageVO("Uyghur", StringResources.language_Uyghur, "ug"));
        languages.add(new LanguageVO("Uzbek ", StringResources.language_Uzbek, "uz"));
        languages.add(new LanguageVO("Venda", StringResources.language_Venda, "ve"));
        languages.add(new LanguageVO("Vietnamese", StringResources.language_Vietnamese, "vi"));
        languages.add(new LanguageVO("Makhuwa", StringResources.language_Makhuwa, "vmw"));
        languages.add(new LanguageVO("Welsh", StringResources.language_Welsh, "cy"));
        languages.add(new LanguageVO("Wolof", StringResources.language_Wolof, "wo"));
        languages.add(new LanguageVO("Xhosa", StringResources.language_Xhosa, "xh"));
        languages.add(new LanguageVO("Yiddish", StringResources.language_Yiddish, "yi"));
        languages.add(new LanguageVO("Yoruba", StringResources.language_Yoruba, "yo"));
        languages.add(new LanguageVO("Yucatec_Maya", StringResources.language_Yucatec_Maya, "yua"));
        languages.add(new LanguageVO("Zande", StringResources.language_Zande, "zne"));
        languages.add(new LanguageVO("Zulu", StringResources.language_Zulu, "zu"));
    }

    /** This engine's own RapidAPI key (the one the router checks before choosing type 36). */
    public static String irctcapiKey(Context context) {
        // Resolves the key through the shared modularize object each time it is called, so nothing
        // is cached here.
        com.mg.base.IModularize modularize = com.mg.translation.utils.TranslateUtils.getModularize();
        // Returns null when no modularize is registered; translate's literal-first equals check
        // tolerates that null.
        return modularize == null ? null : modularize.getIrctcapiRapidApiKey(context);
    }
}
