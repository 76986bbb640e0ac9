/*
 * Translation engine that reports provider type 34, offers a fixed list of language entries, and
 * sends text to a remote multi-language service through ApiServices. translate picks one of three
 * request shapes: a list of OCR strings, a single string, or the lines of a multi-line string.
 * Each shape posts a JSON body built from a request object plus the target code that findLanguage
 * returns. Results and failures come back on the Android main thread through consumer objects that
 * receive this instance and the caller's callback. The language list is built on first request and
 * then shared through the languages field.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.mg.translation.http.req.MultiTranslateJsonReq;
import com.mg.translation.http.req.MultiTranslateReq;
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

public final class MultiTraductionTranslator extends TranslationRouter {
    /**
     * Used to read the API key and error strings, and handed to the error mappers in each request
     * chain.
     */
    public final Context context;

    public MultiTraductionTranslator(Context context) {
        super();
        this.context = context;
    }

    /**
     * Stays null until getSupportedLanguages first runs; after that the same list instance is
     * returned on every call, so a caller that changes the returned list changes what later
     * callers see.
     */
    public ArrayList languages;

    @Override
    public List<LanguageVO> getSupportedLanguages() {
        // The entries are created on the first call only. Each pairs an English name, a string
        // resource for the display name, and the code sent as the request's target language.
        if (languages == null) {
            languages = new ArrayList<>();
            languages.add(new LanguageVO("Afrikaans", StringResources.language_Afrikaans, "af"));
            languages.add(new LanguageVO("Albanian", StringResources.language_Albanian, "sq"));
            languages.add(new LanguageVO("Amharic", StringResources.language_Amharic, "am"));
            languages.add(new LanguageVO("Arabic", StringResources.language_Arabic, "ar"));
            languages.add(new LanguageVO("Armenian", StringResources.language_Armenian, "hy"));
            languages.add(new LanguageVO("Azerbaijani", StringResources.language_Azerbaijani, "az"));

            languages.add(new LanguageVO("Bashkir", StringResources.language_Bashkir, "ba"));
            languages.add(new LanguageVO("Basque ", StringResources.language_Basque, "eu"));//巴斯克语
            languages.add(new LanguageVO("Belarusian", StringResources.language_Belarusian, "be"));
            languages.add(new LanguageVO("Bengali", StringResources.language_Bengali, "bn"));
            languages.add(new LanguageVO("Bosnian", StringResources.language_Bosnian, "bs"));
            languages.add(new LanguageVO("Bulgaria", StringResources.language_Bulgarian, "bg"));
            languages.add(new LanguageVO("Catalan", StringResources.language_Catalan, "ca"));
            languages.add(new LanguageVO("Cebuano", StringResources.language_Cebuano, "ceb"));
            languages.add(new LanguageVO("Chinese", StringResources.language_Chinese, "zh-CN"));
            languages.add(new LanguageVO("Traditional_Chinese", StringResources.language_Traditional_Chinese, "zh-TW"));//繁体中文
            languages.add(new LanguageVO("Corsican", StringResources.language_Corsican, "co"));//科西嘉岛
            languages.add(new LanguageVO("Croatian", StringResources.language_Croatian, "hr"));
            languages.add(new LanguageVO("Czech", StringResources.language_Czech, "cs"));
            languages.add(new LanguageVO("Danish", StringResources.language_Danish, "da"));
            languages.add(new LanguageVO("Dutch", StringResources.language_Dutch, "nl"));

            languages.add(new LanguageVO("English", StringResources.language_English, "en"));
            languages.add(new LanguageVO("Esperanto ", StringResources.language_Esperanto, "eo"));//世界语
            languages.add(new LanguageVO("Estonian", StringResources.language_Estonian, "et"));
            languages.add(new LanguageVO("Filipino", StringResources.language_Filipino, "tl"));//菲律宾语
            languages.add(new LanguageVO("Finnish", StringResources.language_Finnish, "fi"));
            languages.add(new LanguageVO("French", StringResources.language_French, "fr"));
            languages.add(new LanguageVO("Frisian", StringResources.language_Frisian, "fy"));
            languages.add(new LanguageVO("Galician", StringResources.language_Galician, "gl"));//加利西亚语
            languages.add(new LanguageVO("Georgian", StringResources.language_Georgian, "ka"));//格鲁吉亚语
            languages.add(new LanguageVO("German", StringResources.language_German, "de"));

            languages.add(new LanguageVO("Greek", StringResources.language_Greek, "el"));
            languages.add(new LanguageVO("Gujarati", StringResources.language_Gujarati, "gu"));//印度西部古吉拉特语
            languages.add(new LanguageVO("Haitian", StringResources.language_Haitian, "ht"));//海地语
            languages.add(new LanguageVO("Hausa", StringResources.language_Hausa, "ha"));//豪萨语
            languages.add(new LanguageVO("Hawaiian", StringResources.language_Hawaiian, "haw"));//夏威夷语
            languages.add(new LanguageVO("Hebrew", StringResources.language_Hebrew, "iw"));
            languages.add(new LanguageVO("Hindi", StringResources.language_Hindi, "hi"));
            languages.add(new LanguageVO("Hmong", StringResources.language_Hmong, "hmn"));
            languages.add(new LanguageVO("Hungarian", StringResources.language_Hungarian, "hu"));
            languages.add(new LanguageVO("Icelandic", StringResources.language_Icelandic, "is"));
            languages.add(new LanguageVO("Igbo", StringResources.language_Igbo, "ig"));//伊博语
            languages.add(new LanguageVO("Indonesian", StringResources.language_Indonesian, "id"));

            languages.add(new LanguageVO("irish", StringResources.language_Irish, "ga"));
            languages.add(new LanguageVO("Italian", StringResources.language_Italian, "it"));
            languages.add(new LanguageVO("Japanese", StringResources.language_Japanese, "ja"));
            languages.add(new LanguageVO("Javanese", StringResources.language_Javanese, "jw"));
            languages.add(new LanguageVO("Kannada", StringResources.language_Kannada, "kn"));//南部印度的卡纳拉语
            languages.add(new LanguageVO("Kazakh", StringResources.language_Kazakh, "kk"));//哈萨克语
            languages.add(new LanguageVO("Khmer", StringResources.language_Khmer, "km"));//高棉语
            languages.add(new LanguageVO("Korean", StringResources.language_Korean, "ko"));

            languages.add(new LanguageVO("Kurdish", StringResources.language_Kurdish, "ku"));//库尔德语
            languages.add(new LanguageVO("Kyrgyz", StringResources.language_Kyrgyz, "ky"));//吉尔吉斯语
            languages.add(new LanguageVO("Lao", StringResources.language_Lao, "lo"));//老挝
            languages.add(new LanguageVO("Latin", StringResources.language_Latin, "la"));//拉丁语
            languages.add(new LanguageVO("Latvian", StringResources.language_Latvian, "lv"));//拉脱维亚语
            languages.add(new LanguageVO("Lithuanian", StringResources.language_Lithuanian, "lt"));//立陶宛语
            languages.add(new LanguageVO("Luxembourgish", StringResources.language_Luxembourgish, "lb"));
            languages.add(new LanguageVO("Macedonian", StringResources.language_Macedonian, "mk"));
            languages.add(new LanguageVO("Malagasy", StringResources.language_Malagasy, "mg"));//马达加斯加语
            languages.add(new LanguageVO("Malay", StringResources.language_Malay, "ms"));//马来语
            languages.add(new LanguageVO("Malayalam", StringResources.language_Malayalam, "ml"));//马拉雅拉姆语,印度
            languages.add(new LanguageVO("Maltese", StringResources.language_Maltese, "mt"));//马耳他语
            languages.add(new LanguageVO("Maori", StringResources.language_Maori, "mi"));//毛利语
            languages.add(new LanguageVO("Marathi", StringResources.language_Marathi, "mr"));
            languages.add(new LanguageVO("Mari", StringResources.language_Mari, "mhr"));
            languages.add(new LanguageVO("Hill_Mari", StringResources.language_Hill_Mari, "mrj"));
            languages.add(new LanguageVO("Mongolian ", StringResources.language_Mongolian, "mn"));//蒙古语
            languages.add(new LanguageVO("Burmese", StringResources.language_Burmese, "my"));//缅甸语
            languages.add(new LanguageVO("Nepali", StringResources.language_Nepali, "ne"));
            languages.add(new LanguageVO("Norwegian", StringResources.language_Norwegian, "no"));
            languages.add(new LanguageVO("Nyanja", StringResources.language_Nyanja, "ny"));
            languages.add(new LanguageVO("Pashto", StringResources.language_Pashto, "ps"));//普什图语
            languages.add(new LanguageVO("Papiamento", StringResources.language_Papiamento, "pap"));//帕皮安托语
            languages.add(new LanguageVO("Persian", StringResources.language_Persian, "fa"));
            languages.add(new LanguageVO("Polish", StringResources.language_Polish, "pl"));
            languages.add(new LanguageVO("Portuguese", StringResources.language_Portuguese, "pt"));
            // Shares the code pt with the plain Portuguese entry; the five-argument form adds a
            // country name and a country string resource, so both entries send the same target
            // code.
            languages.add(new LanguageVO("Portuguese_Brazil", StringResources.language_Portuguese, "pt", "Portuguese_Brazil", StringResources.country_Brazil));
            languages.add(new LanguageVO("Punjabi", StringResources.language_Punjabi, "pa"));
            languages.add(new LanguageVO("Romanian", StringResources.language_Romanian, "ro"));
            languages.add(new LanguageVO("Russian", StringResources.language_Russian, "ru"));
            languages.add(new LanguageVO("Samoan", StringResources.language_Samoan, "sm"));//萨摩亚语
            languages.add(new LanguageVO("Gaelic", StringResources.language_Gaelic, "gd"));
            languages.add(new LanguageVO("Serbian", StringResources.language_Serbian, "sr"));
            languages.add(new LanguageVO("Southern_Sotho", StringResources.language_Southern_Sotho, "st"));//塞索托南部
            languages.add(new LanguageVO("Shona", StringResources.language_Shona, "sn"));
            languages.add(new LanguageVO("Sindhi", StringResources.language_Sindhi, "sd"));//信德省
            languages.add(new LanguageVO("Sinhala", StringResources.language_Sinhala, "si"));//僧伽罗语(属于屈折语)
            languages.add(new LanguageVO("Slovak", StringResources.language_Slovak, "sk"));//斯洛伐克语
            languages.add(new LanguageVO("Slovenian", StringResources.language_Slovenian, "sl"));
            languages.add(new LanguageVO("Somali", StringResources.language_Somali, "so"));
            languages.add(new LanguageVO("Spanish", StringResources.language_Spanish, "es"));
            languages.add(new LanguageVO("Sundanese", StringResources.language_Sundanese, "su"));
            languages.add(new LanguageVO("Swahili", StringResources.language_Swahili, "sw"));//斯瓦希里语
            languages.add(new LanguageVO("Swedish", StringResources.language_Swedish, "sv"));
            languages.add(new LanguageVO("Tajik", StringResources.language_Tajik, "tg"));
            languages.add(new LanguageVO("Tamil", StringResources.language_Tamil, "ta"));//泰米尔的泰米尔语
            languages.add(new LanguageVO("Telugu", StringResources.language_Telugu, "te"));
            languages.add(new LanguageVO("Thai", StringResources.language_Thai, "th"));
            languages.add(new LanguageVO("Turkish", StringResources.language_Turkish, "tr"));
            languages.add(new LanguageVO("Udmurt", StringResources.language_Udmurt, "udm"));//乌德穆尔特语
            languages.add(new LanguageVO("Ukrainian", StringResources.language_Ukrainian, "uk"));
            languages.add(new LanguageVO("Urdu", StringResources.language_Urdu, "ur"));//印度巴卡语/乌尔都语
            languages.add(new LanguageVO("Uzbek ", StringResources.language_Uzbek, "uz"));//乌兹别克语
            languages.add(new LanguageVO("Vietnamese", StringResources.language_Vietnamese, "vi"));
            languages.add(new LanguageVO("Welsh", StringResources.language_Welsh, "cy"));//威尔士
            languages.add(new LanguageVO("Xhosa", StringResources.language_Xhosa, "xh"));
            languages.add(new LanguageVO("Yiddish", StringResources.language_Yiddish, "yi"));//意第绪语
            languages.add(new LanguageVO("Yoruba", StringResources.language_Yoruba, "yo"));
            languages.add(new LanguageVO("Zulu", StringResources.language_Zulu, "zu"));
        }
        return languages;
    }

    @Override
    public int getProviderType() {
        // Same value translate passes to onResult when the content is empty, so both identify this
        // engine.
        return 34;
    }

    @Override
    public void close() {
    }

    /**
     * Translates through the RapidAPI multi-traduction service; OCR results and
     * multi-line text are sent as a list, a single line as plain text.
     */
    @Override
    public void translate(BaseTranslateVO text, TranslateEngineCallback callBack) {
        // A null text or callback returns at once, so the caller gets no callback at all.
        if (null == callBack || null == text) {
            return;
        }
        // The key is read through TranslateUtils; a match with the fixed value below stops the
        // request before any network call and reports status -99 with the key-error message.
        final String apiKey = TranslateUtils.getMultiKey(context);
        if ("a7521".equals(apiKey)) {
            callBack.onStatusChanged(-99, context.getString(StringResources.error_key_tips));
            return;
        }
        // OCR results always take the list endpoint, however many entries they hold.
        if (text instanceof ListTranslateVO) {
            ListTranslateVO vo = (ListTranslateVO) text;
            // The lock covers only building the body and subscribing; with
            // subscribeOn(Schedulers.io()) the call itself runs on an I/O thread, so the lock is
            // released before the response arrives.
            synchronized (MultiTraductionTranslator.this) {
                List<OcrResultVO> list = vo.getOcrResultVOList();
                List<String> sources = TranslateUtils.getContentList(list);
                Context context1 = context;
                String languageKo = vo.getToCountry();
                MultiTranslateJsonReq body = new MultiTranslateJsonReq();
                // If findLanguage returns null, setTo is skipped and the body goes out with no
                // target code.
                LanguageVO vo1 = findLanguage(languageKo, false);
                if (vo1 != null) {
                    body.setTo(vo1.languageCode);
                }
                body.setQ(sources);
                // The body is the request object serialized by JsonUtils and sent with a JSON
                // media type in UTF-8; the other two branches build theirs the same way.
                RequestBody params = RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), JsonUtils.toJson(body));
                // The first argument is the service host name; the second is the key, read again
                // from storage.
                ApiServices.getInstance().multiTranslate.multiJsonTranslate("rapid-translate-multi-traduction.p.rapidapi.com", TranslateUtils.getMultiKey(context1), params)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .onErrorReturn(new TranslateStateFunction(context1, 2))
                        .subscribe(new ListTranslateResultConsumer(this, vo, callBack, list, 1), new JsonErrorConsumer(this, 2, vo, callBack));
            }
            return;
        }
        // Null or empty content goes straight to the callback as a result with provider 34 and
        // false, without a request.
        if (TextUtils.isEmpty(text.getContent())) {
            callBack.onResult(text, 34, false);
            return;
        }
        String content = text.getContent();
        // Java's split drops trailing empty strings, and that decides the branch. Hello\nWorld
        // gives two parts and the list endpoint. Hello\n\n gives one part and the single-text
        // endpoint with the original string, newlines included. \nHello gives two parts, the first
        // empty.
        String[] parts = content.split("\n");
        List<String> partList = new ArrayList();
        Collections.addAll(partList, parts);
        // One part means no interior line break, so the whole original content is sent as one
        // string, not the split part.
        if (partList.size() == 1) {
            String content1 = text.getContent();
            String countryCn = text.getSourceCountry();
            String countryKo = text.getToCountry();
            MultiTranslateReq body = new MultiTranslateReq();
            LanguageVO vo = findLanguage(countryKo, false);
            if (vo != null) {
                body.setTo(vo.languageCode);
            }
            body.setQ(content1);
            RequestBody params = RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), JsonUtils.toJson(body));
            // Single-text endpoint; failures are mapped by FeedbackOrEmptyListMapper, and both
            // consumers receive the original text object, not the request body.
            ApiServices.getInstance().multiTranslate.multiTranslate("rapid-translate-multi-traduction.p.rapidapi.com", TranslateUtils.getMultiKey(context), params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .onErrorReturn(new FeedbackOrEmptyListMapper(context, 1)).subscribe(new MultiTranslateTextConsumer(this, text, callBack), new ErrorSubscriber(this, text, callBack, 2));
        } else {
            // Multi-line text: each part, empty ones included, becomes one entry of the JSON list
            // in the original line order.
            String countryKo = text.getToCountry();
            MultiTranslateJsonReq body = new MultiTranslateJsonReq();
            LanguageVO vo = findLanguage(countryKo, false);
            if (vo != null) {
                body.setTo(vo.languageCode);
            }
            body.setQ(partList);
            RequestBody params = RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), JsonUtils.toJson(body));
            // Uses the same success consumer as the single-text path, but
            // EngineFallbackErrorHandler handles errors instead of the handlers used by the other
            // two branches.
            ApiServices.getInstance().multiTranslate.multiJsonTranslate("rapid-translate-multi-traduction.p.rapidapi.com", TranslateUtils.getMultiKey(context), params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .onErrorReturn(new TranslateStateFunction(context, 2))
                    .subscribe(new MultiTranslateTextConsumer(this, text, callBack), new EngineFallbackErrorHandler(this, text, callBack, 2));
        }
    }
}
