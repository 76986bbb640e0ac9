/*
 * Translates text through a remote HTTP translation API and supplies a fixed list of language
 * entries. getSupportedLanguages builds that list once and caches it, and translate resolves the
 * VO's target country through findLanguage to fill the request's target code. translate takes one
 * of three paths: an OCR result list sent as one JSON array, single-line content sent as a field
 * map, or multi-line content split on newlines and sent as a JSON array. Each request is
 * subscribed on an RxJava io thread, and results and mapped errors reach consumer objects on the
 * Android main thread. Each consumer holds this provider, the VO and the callback.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.mg.translation.http.req.UnderGroundTranslateJsonReq;
import com.mg.translation.http.req.UnderGroundTranslateReq;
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
 * 谷歌翻译翻译类
 */

public final class UndergroundTranslateProvider extends BaseTranslator {
    /**
     * Used on every translate call to read the API key and to load the error message string.
     */
    public final Context context;
    /**
     * Stays null until the first getSupportedLanguages call; after that it holds the list that
     * every later call returns.
     */
    public ArrayList<LanguageVO> languages;

    public UndergroundTranslateProvider(Context context) {
        this.context = context;
    }

    @Override
    public final int getProviderType() {
        // The empty-content path in translate passes the same literal 30 to onResult, so changing
        // one value without the other makes them differ.
        return 30;
    }

    /**
     * Nothing is held here to release. The Disposable values returned by the subscribe calls in
     * translate are dropped, so this method does not cancel requests already sent.
     */
    @Override
    public final void close() {

    }

    @Override
    public final List<LanguageVO> getSupportedLanguages() {
        // The list is built only when the field is still null, so all the entries below are
        // created on the first call and reused on every call after it.
        if (languages == null) {
            languages = new ArrayList<>();
            // Each entry holds an English key, a string resource for the localized display name
            // and a language code string. When an entry is found as the target, translate sends
            // its languageCode.
            languages.add(new LanguageVO("Abkhaz",  StringResources.language_Abkhaz, "ab"));
            // Entries run in ascending order of code. Hyphenated codes sit right after their base
            // code, as with "fr", "fr-ca" and "fr-fr" further down.
            languages.add(new LanguageVO("Acehnese",  StringResources.language_Acehnese, "ace"));
            languages.add(new LanguageVO("Acholi",  StringResources.language_Acholi, "ach"));
            languages.add(new LanguageVO("Afrikaans",  StringResources.language_Afrikaans, "af"));
            languages.add(new LanguageVO("Akan",  StringResources.language_Akan, "ak"));
            languages.add(new LanguageVO("Alur",  StringResources.language_Alur, "alz"));
            languages.add(new LanguageVO("Amharic",  StringResources.language_Amharic, "am"));
            languages.add(new LanguageVO("Arabic",  StringResources.language_Arabic, "ar"));
            languages.add(new LanguageVO("Assamese",  StringResources.language_Assamese, "as"));
            languages.add(new LanguageVO("Awadhi",  StringResources.language_Awadhi, "awa"));
            languages.add(new LanguageVO("Aymara",  StringResources.language_Aymara, "ay"));
            languages.add(new LanguageVO("Azerbaijani",  StringResources.language_Azerbaijani, "az"));
            languages.add(new LanguageVO("Bashkir",  StringResources.language_Bashkir, "ba"));
            languages.add(new LanguageVO("Balinese",  StringResources.language_Balinese, "ban"));
            languages.add(new LanguageVO("Batak_Toba",  StringResources.language_Batak_Toba, "bbc"));
            languages.add(new LanguageVO("Belarusian",  StringResources.language_Belarusian, "be"));
            languages.add(new LanguageVO("Bemba",  StringResources.language_Bemba, "bem"));
            languages.add(new LanguageVO("Betawi",  StringResources.language_Betawi, "bew"));
            languages.add(new LanguageVO("Bhojpuri",  StringResources.language_Bhojpuri, "bho"));
            languages.add(new LanguageVO("Bikol",  StringResources.language_Bikol, "bik"));
            languages.add(new LanguageVO("Bambara",  StringResources.language_Bambara, "bm"));
            languages.add(new LanguageVO("Bengali",  StringResources.language_Bengali, "bn"));
            languages.add(new LanguageVO("Breton",  StringResources.language_Breton, "br"));
            languages.add(new LanguageVO("Bosnian",  StringResources.language_Bosnian, "bs"));
            languages.add(new LanguageVO("Batak_Simalungun",  StringResources.language_Batak_Simalungun, "bts"));
            languages.add(new LanguageVO("Batak_Karo",  StringResources.language_Batak_Karo, "btx"));
            languages.add(new LanguageVO("Buryat",  StringResources.language_Buryat, "bua"));
            languages.add(new LanguageVO("Catalan",  StringResources.language_Catalan, "ca"));
            languages.add(new LanguageVO("Cebuano",  StringResources.language_Cebuano, "ceb"));
            languages.add(new LanguageVO("Kiga",  StringResources.language_Kiga, "cgg"));
            languages.add(new LanguageVO("Meadow_Mari",  StringResources.language_Meadow_Mari, "chm"));
            languages.add(new LanguageVO("Sorani",  StringResources.language_Sorani, "ckb"));
            languages.add(new LanguageVO("Hakha_Chin",  StringResources.language_Hakha_Chin, "cnh"));
            languages.add(new LanguageVO("Corsican",  StringResources.language_Corsican, "co"));
            languages.add(new LanguageVO("Crimean_Tatar",  StringResources.language_Crimean_Tatar, "crh"));
            languages.add(new LanguageVO("Seychellois_Creole",  StringResources.language_Seychellois_Creole, "crs"));
            languages.add(new LanguageVO("Czech",  StringResources.language_Czech, "cs"));
            languages.add(new LanguageVO("Chuvash",  StringResources.language_Chuvash, "cv"));
            languages.add(new LanguageVO("Welsh",  StringResources.language_Welsh, "cy"));
            languages.add(new LanguageVO("Danish",  StringResources.language_Danish, "da"));
            languages.add(new LanguageVO("German",  StringResources.language_German, "de"));
            languages.add(new LanguageVO("Dinka",  StringResources.language_Dinka, "din"));
            languages.add(new LanguageVO("Dogri",  StringResources.language_Dogri, "doi"));
            languages.add(new LanguageVO("Dombe",  StringResources.language_Dombe, "dov"));
            languages.add(new LanguageVO("Dhivehi",  StringResources.language_Dhivehi, "dv"));
            languages.add(new LanguageVO("Dzongkha",  StringResources.language_Dzongkha, "dz"));
            languages.add(new LanguageVO("Ewe",  StringResources.language_Ewe, "ee"));
            languages.add(new LanguageVO("Greek",  StringResources.language_Greek, "el"));
            languages.add(new LanguageVO("English",  StringResources.language_English, "en"));
            languages.add(new LanguageVO("Esperanto ",  StringResources.language_Esperanto, "eo"));
            languages.add(new LanguageVO("Spanish",  StringResources.language_Spanish, "es"));
            languages.add(new LanguageVO("Estonian",  StringResources.language_Estonian, "et"));
            languages.add(new LanguageVO("Basque ",  StringResources.language_Basque, "eu"));
            languages.add(new LanguageVO("Persian",  StringResources.language_Persian, "fa"));
            languages.add(new LanguageVO("Fula",  StringResources.language_Fulfulde, "ff"));
            languages.add(new LanguageVO("Finnish",  StringResources.language_Finnish, "fi"));
            languages.add(new LanguageVO("Fijian",  StringResources.language_Fijian, "fj"));
            languages.add(new LanguageVO("French",  StringResources.language_French, "fr"));
            languages.add(new LanguageVO("French_Canada",  StringResources.language_French_Canadian, "fr-ca"));
            // This entry and the plain "fr" entry share the English key "French". They differ only
            // in their resource and their code.
            languages.add(new LanguageVO("French",  StringResources.language_French_French, "fr-fr"));
            languages.add(new LanguageVO("Frisian",  StringResources.language_Frisian, "fy"));
            languages.add(new LanguageVO("irish",  StringResources.language_Irish, "ga"));
            languages.add(new LanguageVO("Ga",  StringResources.language_Ga, "gaa"));
            languages.add(new LanguageVO("Gaelic",  StringResources.language_Gaelic, "gd"));
            languages.add(new LanguageVO("Galician",  StringResources.language_Galician, "gl"));
            languages.add(new LanguageVO("Guarani",  StringResources.language_Guarani, "gn"));
            languages.add(new LanguageVO("Konkani",  StringResources.language_Konkani, "gom"));
            languages.add(new LanguageVO("Gujarati",  StringResources.language_Gujarati, "gu"));
            languages.add(new LanguageVO("Hausa",  StringResources.language_Hausa, "ha"));
            languages.add(new LanguageVO("Hawaiian",  StringResources.language_Hawaiian, "haw"));
            languages.add(new LanguageVO("Hindi",  StringResources.language_Hindi, "hi"));
            languages.add(new LanguageVO("Hiligaynon",  StringResources.language_Hiligaynon, "hil"));
            languages.add(new LanguageVO("Hmong",  StringResources.language_Hmong, "hmn"));
            languages.add(new LanguageVO("Croatian",  StringResources.language_Croatian, "hr"));
            languages.add(new LanguageVO("Hunsrik",  StringResources.language_Hunsrik, "hrx"));
            languages.add(new LanguageVO("Haitian",  StringResources.language_Haitian, "ht"));
            languages.add(new LanguageVO("Hungarian",  StringResources.language_Hungarian, "hu"));
            languages.add(new LanguageVO("Armenian",  StringResources.language_Armenian, "hy"));
            languages.add(new LanguageVO("Indonesian",  StringResources.language_Indonesian, "id"));
            languages.add(new LanguageVO("Igbo",  StringResources.language_Igbo, "ig"));
            languages.add(new LanguageVO("Ilocano",  StringResources.language_Ilocano, "ilo"));
            languages.add(new LanguageVO("Icelandic",  StringResources.language_Icelandic, "is"));
            languages.add(new LanguageVO("Italian",  StringResources.language_Italian, "it"));
            languages.add(new LanguageVO("Hebrew",  StringResources.language_Hebrew, "iw"));
            languages.add(new LanguageVO("Japanese",  StringResources.language_Japanese, "ja"));
            languages.add(new LanguageVO("Javanese",  StringResources.language_Javanese, "jw"));
            languages.add(new LanguageVO("Georgian",  StringResources.language_Georgian, "ka"));
            languages.add(new LanguageVO("Kazakh",  StringResources.language_Kazakh, "kk"));
            languages.add(new LanguageVO("Khmer",  StringResources.language_Khmer, "km"));
            languages.add(new LanguageVO("Kannada",  StringResources.language_Kannada, "kn"));
            languages.add(new LanguageVO("Korean",  StringResources.language_Korean, "ko"));
            languages.add(new LanguageVO("Krio",  StringResources.language_Krio, "kri"));
            languages.add(new LanguageVO("Kituba",  StringResources.language_Kituba, "ktu"));
            languages.add(new LanguageVO("Kurdish",  StringResources.language_Kurdish, "ku"));
            languages.add(new LanguageVO("Kyrgyz",  StringResources.language_Kyrgyz, "ky"));
            languages.add(new LanguageVO("Latin",  StringResources.language_Latin, "la"));
            languages.add(new LanguageVO("Luganda",  StringResources.language_Luganda, "lg"));
            languages.add(new LanguageVO("Limburgish",  StringResources.language_Limburgan, "li"));
            languages.add(new LanguageVO("Ligurian",  StringResources.language_Ligurian, "lij"));
            languages.add(new LanguageVO("Lombard",  StringResources.language_Lombard, "lmo"));
            languages.add(new LanguageVO("Lingala",  StringResources.language_Lingala, "ln"));
            languages.add(new LanguageVO("Lao",  StringResources.language_Lao, "lo"));
            languages.add(new LanguageVO("Lithuanian",  StringResources.language_Lithuanian, "lt"));
            languages.add(new LanguageVO("Latgalian",  StringResources.language_Latgalian, "ltg"));
            languages.add(new LanguageVO("Luo",  StringResources.language_Luo, "luo"));
            languages.add(new LanguageVO("Mizo",  StringResources.language_Mizo, "lus"));
            languages.add(new LanguageVO("Latvian",  StringResources.language_Latvian, "lv"));
            languages.add(new LanguageVO("Maithili",  StringResources.language_Maithili, "mai"));
            languages.add(new LanguageVO("Makassar",  StringResources.language_Makassar, "mak"));
            languages.add(new LanguageVO("Malagasy",  StringResources.language_Malagasy, "mg"));
            languages.add(new LanguageVO("Maori",  StringResources.language_Maori, "mi"));
            languages.add(new LanguageVO("Minangkabau",  StringResources.language_Minang, "min"));
            languages.add(new LanguageVO("Macedonian",  StringResources.language_Macedonian, "mk"));
            languages.add(new LanguageVO("Malayalam",  StringResources.language_Malayalam, "ml"));
            languages.add(new LanguageVO("Mongolian ",  StringResources.language_Mongolian, "mn"));
            languages.add(new LanguageVO("Meiteilon",  StringResources.language_Meiteilon, "mni-mtei"));
            languages.add(new LanguageVO("Marathi",  StringResources.language_Marathi, "mr"));
            languages.add(new LanguageVO("Malay",  StringResources.language_Malay, "ms"));
            languages.add(new LanguageVO("Malay_Jawi",  StringResources.language_Malay_Jawi, "ms-arab"));
            languages.add(new LanguageVO("Maltese",  StringResources.language_Maltese, "mt"));
            languages.add(new LanguageVO("Burmese",  StringResources.language_Burmese, "my"));
            languages.add(new LanguageVO("Nepali",  StringResources.language_Nepali, "ne"));
            languages.add(new LanguageVO("Newari",  StringResources.language_Nepalbhasa_Newari, "new"));
            languages.add(new LanguageVO("Dutch",  StringResources.language_Dutch, "nl"));
            languages.add(new LanguageVO("Norwegian",  StringResources.language_Norwegian, "no"));
            languages.add(new LanguageVO("South_Ndebele",  StringResources.language_Ndebele_South, "nr"));
            languages.add(new LanguageVO("Sepedi",  StringResources.language_Sepedi, "nso"));
            languages.add(new LanguageVO("Nuer",  StringResources.language_Nuer, "nus"));
            languages.add(new LanguageVO("Chichewa",  StringResources.language_Chichewa_Nyanja, "ny"));
            languages.add(new LanguageVO("Occitan",  StringResources.language_Occitan, "oc"));
            languages.add(new LanguageVO("Oromo",  StringResources.language_Oromo, "om"));
            languages.add(new LanguageVO("Oriya",  StringResources.language_Oriya, "or"));
            languages.add(new LanguageVO("Punjabi",  StringResources.language_Punjabi, "pa"));
            languages.add(new LanguageVO("Punjabi_Arabic",  StringResources.language_Punjabi_Shahmukhi, "pa-arab"));
            languages.add(new LanguageVO("Pangasinan",  StringResources.language_Pangasinan, "pag"));
            languages.add(new LanguageVO("Kapampangan",  StringResources.language_Kapampangan, "pam"));
            languages.add(new LanguageVO("Papiamento",  StringResources.language_Papiamento, "pap"));
            languages.add(new LanguageVO("Polish",  StringResources.language_Polish, "pl"));
            languages.add(new LanguageVO("Pashto",  StringResources.language_Pashto, "ps"));
            languages.add(new LanguageVO("Portuguese",  StringResources.language_Portuguese, "pt"));
            // Only the two Portuguese regional entries use the five-argument form, which adds a
            // second key and a country string resource.
            languages.add(new LanguageVO("Portuguese_Brazil",  StringResources.language_Portuguese_Brazil, "pt-br", "Portuguese_Brazil", StringResources.country_Brazil));
            languages.add(new LanguageVO("Portuguese_Portugal",  StringResources.language_Portuguese_Portugal, "pt-pt", "Portuguese_Portugal", StringResources.country_Portugal));
            languages.add(new LanguageVO("Quechua",  StringResources.language_Quechua, "qu"));
            languages.add(new LanguageVO("Rundi",  StringResources.language_Rundi, "rn"));
            languages.add(new LanguageVO("Romanian",  StringResources.language_Romanian, "ro"));
            languages.add(new LanguageVO("Romani",  StringResources.language_Romani, "rom"));
            languages.add(new LanguageVO("Russian",  StringResources.language_Russian, "ru"));
            languages.add(new LanguageVO("Kinyarwanda",  StringResources.language_Kinyarwanda, "rw"));
            languages.add(new LanguageVO("Sanskrit",  StringResources.language_Sanskrit, "sa"));
            languages.add(new LanguageVO("Sicilian",  StringResources.language_Sicilian, "scn"));
            languages.add(new LanguageVO("Sindhi",  StringResources.language_Sindhi, "sd"));
            languages.add(new LanguageVO("Sango",  StringResources.language_Sango, "sg"));
            languages.add(new LanguageVO("Shan",  StringResources.language_Shan, "shn"));
            languages.add(new LanguageVO("Sinhala",  StringResources.language_Sinhala, "si"));
            languages.add(new LanguageVO("Slovak",  StringResources.language_Slovak, "sk"));
            languages.add(new LanguageVO("Slovenian",  StringResources.language_Slovenian, "sl"));
            languages.add(new LanguageVO("Samoan",  StringResources.language_Samoan, "sm"));
            languages.add(new LanguageVO("Shona",  StringResources.language_Shona, "sn"));
            languages.add(new LanguageVO("Somali",  StringResources.language_Somali, "so"));
            languages.add(new LanguageVO("Albanian",  StringResources.language_Albanian, "sq"));
            languages.add(new LanguageVO("Serbian",  StringResources.language_Serbian, "sr"));
            languages.add(new LanguageVO("Swati",  StringResources.language_Swati, "ss"));
            languages.add(new LanguageVO("Southern_Sotho",  StringResources.language_Southern_Sotho, "st"));
            languages.add(new LanguageVO("Sundanese",  StringResources.language_Sundanese, "su"));
            languages.add(new LanguageVO("Swedish",  StringResources.language_Swedish, "sv"));
            languages.add(new LanguageVO("Swahili",  StringResources.language_Swahili, "sw"));
            languages.add(new LanguageVO("Silesian",  StringResources.language_Silesian, "szl"));
            languages.add(new LanguageVO("Tamil",  StringResources.language_Tamil, "ta"));
            languages.add(new LanguageVO("Telugu",  StringResources.language_Telugu, "te"));
            languages.add(new LanguageVO("Tetum",  StringResources.language_Tetum, "tet"));
            languages.add(new LanguageVO("Tajik",  StringResources.language_Tajik, "tg"));
            languages.add(new LanguageVO("Thai",  StringResources.language_Thai, "th"));
            languages.add(new LanguageVO("Tigrinya",  StringResources.language_Tigrinya, "ti"));
            languages.add(new LanguageVO("Turkmen",  StringResources.language_Turkmen, "tk"));
            languages.add(new LanguageVO("Filipino",  StringResources.language_Filipino, "tl"));
            languages.add(new LanguageVO("Tswana",  StringResources.language_Tswana, "tn"));
            languages.add(new LanguageVO("Turkish",  StringResources.language_Turkish, "tr"));
            languages.add(new LanguageVO("Tsonga",  StringResources.language_Tsonga, "ts"));
            languages.add(new LanguageVO("Tatar",  StringResources.language_Tatar, "tt"));
            languages.add(new LanguageVO("Uyghur",  StringResources.language_Uyghur, "ug"));
            languages.add(new LanguageVO("Ukrainian",  StringResources.language_Ukrainian, "uk"));
            languages.add(new LanguageVO("Urdu",  StringResources.language_Urdu, "ur"));
            languages.add(new LanguageVO("Uzbek ",  StringResources.language_Uzbek, "uz"));
            languages.add(new LanguageVO("Vietnamese",  StringResources.language_Vietnamese, "vi"));
            languages.add(new LanguageVO("Xhosa",  StringResources.language_Xhosa, "xh"));
            languages.add(new LanguageVO("Yiddish",  StringResources.language_Yiddish, "yi"));
            languages.add(new LanguageVO("Yoruba",  StringResources.language_Yoruba, "yo"));
            languages.add(new LanguageVO("Yucatec_Maya",  StringResources.language_Yucatec_Maya, "yua"));
            languages.add(new LanguageVO("Cantonese",  StringResources.language_Cantonese, "yue"));
            // The two Chinese codes keep an uppercase region part, while the other hyphenated
            // codes in this list are all lowercase.
            languages.add(new LanguageVO("Chinese",  StringResources.language_Chinese, "zh-CN"));
            languages.add(new LanguageVO("Traditional_Chinese",  StringResources.language_Traditional_Chinese, "zh-TW"));
            languages.add(new LanguageVO("Zulu",  StringResources.language_Zulu, "zu"));
        }
        // Returns the cached field itself, so a change a caller makes to the returned list stays
        // in place for every later caller.
        return languages;
    }

    /**
     * Every path either answers through the callback before returning or starts exactly one
     * asynchronous request. The exception is null input, which gets no answer at all.
     */
    @Override
    public final void translate(BaseTranslateVO baseTranslateVO, final TranslateEngineCallback callback) {
        // A null callback or a null VO returns silently, because there is nothing to translate or
        // no one to report to.
        if (callback == null || baseTranslateVO == null) {
            return;
        }
        // "a7521" marks an unusable key
        if ("a7521".equals(TranslateUtils.getUndergroundKey(context))) {
            // A key equal to the marked value stops here with status -99 and the localized error
            // text, before any request is built. The key is read again when the request is made,
            // so the value sent comes from a second read.
            callback.onStatusChanged(-99, context.getString(StringResources.error_key_tips));
            return;
        }
        // OCR input: TranslateUtils.getContentList pulls the texts out of the OCR result list, and
        // they go out as the JSON array of a single request. OcrListResultConsumer receives that
        // same OCR list along with the VO and the callback.
        if (baseTranslateVO instanceof ListTranslateVO) {
            ListTranslateVO vo = (ListTranslateVO) baseTranslateVO;
            // The lock on this provider covers only building and subscribing the request. With
            // subscribeOn(Schedulers.io()), the network call itself runs later on an io thread, so
            // concurrent translate calls are not serialized beyond this block.
            synchronized (this) {
                final List<OcrResultVO> ocrResultList = vo.getOcrResultVOList();
                ArrayList<String> texts = TranslateUtils.getContentList(ocrResultList);
                final Context context = this.context;
                String toCountry = vo.getToCountry();
                UnderGroundTranslateJsonReq req = new UnderGroundTranslateJsonReq();
                // The lookup uses the VO's toCountry with false as the second argument. When it
                // returns null, setTo is skipped and the request goes out with no target set.
                LanguageVO languageVO = findLanguage(toCountry, false);
                if (languageVO != null) {
                    req.setTo(languageVO.languageCode);
                }
                req.setJson(texts);
                // The request object is serialized and sent as a UTF-8 JSON body. The chain below
                // runs the call on an io thread and delivers on the Android main thread.
                // onErrorReturn turns a failed call into a value from TranslateErrorMapper, which
                // the first consumer receives; the second consumer sees only errors that this
                // mapping does not absorb.
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=UTF-8"),
                        JsonUtils.toJson(req));
                // 使用异步的方式请求RapidApi数据
                ApiServices.getInstance().undergroundTranslate.underGroundTranslateTextJson("google-translate113.p.rapidapi.com",
                        TranslateUtils.getUndergroundKey(context), body).subscribeOn(Schedulers.io()).observeOn(
                        AndroidSchedulers.mainThread()
                ).onErrorReturn(new TranslateErrorMapper(context, 1))
                        .subscribe(new OcrListResultConsumer(this, vo, callback, ocrResultList),
                                new TranslateErrorConsumer(this, vo, callback, 1));
            }
            // This return makes the OCR request the only one sent. Without it, control would fall
            // through and the list VO's getContent would also be treated as plain text.
            return;
        }
        Context context = this.context;
        String text = baseTranslateVO.getContent();
        // TextUtils.isEmpty is true for both null and "", so either one reports a result at once
        // with 30 and false, and no request is sent.
        if (TextUtils.isEmpty(text)) {
            callback.onResult(baseTranslateVO, 30, false);
            return;
        }
        // String.split drops trailing empty parts. For example, "Hello\nWorld" gives two parts and
        // takes the multi-text branch, while "Hello" and "Hello\n" both give one part and take the
        // single-text branch. Content made only of newlines, such as "\n", gives zero parts and
        // reaches the multi-text branch with an empty list.
        String[] texts = text.split("\n");
        // One part means there is no inner newline. The request then sends getContent() again
        // rather than texts[0], so a trailing newline that split removed is still sent.
        if(texts.length == 1){
            // 单个文本的情况
            String oriText = baseTranslateVO.getContent();
            baseTranslateVO.getSourceCountry();
            String toCountry = baseTranslateVO.getToCountry();
            UnderGroundTranslateReq req = new UnderGroundTranslateReq();
            // Same target lookup as in the other paths: a null result leaves the target unset.
            LanguageVO languageVO = findLanguage(toCountry, false);
            if (languageVO != null) {
                req.setTo(languageVO.languageCode);
            }
            req.setText(oriText);
            // This request goes out as a field map that GsonMapConverter builds from the request
            // object, not as a JSON body. Results go to TextSuccessConsumer, and
            // SingleTranslateErrorMapper turns a failed call into a value for that consumer.
            ApiServices.getInstance().undergroundTranslate.underGroundTranslateText("google-translate113.p.rapidapi.com",
                            TranslateUtils.getUndergroundKey(context), GsonMapConverter.convertToMap(req))
                    .subscribeOn(Schedulers.io()).observeOn(
                            AndroidSchedulers.mainThread()
                    ).onErrorReturn(new SingleTranslateErrorMapper(context, 1))
                    .subscribe(new TextSuccessConsumer(this, baseTranslateVO, callback, 1),
                            new SingleErrorConsumer(this, baseTranslateVO, callback, 2));
        }else{
            // 多个文本的情况
            ArrayList<String> oritexts = new ArrayList<>();
            // Every split part becomes one element, in order, including empty parts between
            // newlines. For example, "a\n\nb" sends three strings, the middle one empty.
            Collections.addAll(oritexts, texts);
            String toCountry = baseTranslateVO.getToCountry();
            UnderGroundTranslateJsonReq req = new UnderGroundTranslateJsonReq();
            // Same target lookup and null handling as the single-text branch.
            LanguageVO languageVO = findLanguage(toCountry, false);
            if (languageVO != null) {
                req.setTo(languageVO.languageCode);
            }
            req.setJson(oritexts);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=UTF-8"),
                    JsonUtils.toJson(req));
            // Uses the same JSON body and threading as the OCR path. Results go to
            // TranslateResultConsumer4 and unabsorbed errors go to ProviderResultFallbackConsumer.
            // Both are given the original VO, not the split list.
            ApiServices.getInstance().undergroundTranslate.underGroundTranslateTextJson("google-translate113.p.rapidapi.com",
                    TranslateUtils.getUndergroundKey(context), body).subscribeOn(Schedulers.io()).observeOn(
                    AndroidSchedulers.mainThread()
            ).onErrorReturn(new TranslateErrorMapper(context, 1))
                    .subscribe(new TranslateResultConsumer4(this, baseTranslateVO, callback, 2),
                            new ProviderResultFallbackConsumer(this, baseTranslateVO, callback, 2));
        }
    }
}
