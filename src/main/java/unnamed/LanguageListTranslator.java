/*
 * Translates text through a remote NLP translation API and lists the languages this engine offers.
 * translate handles two inputs. For a ListTranslateVO, each OCR result becomes one JSON item; for
 * a plain BaseTranslateVO, the content is split into lines that each become an item. Both paths
 * build an NlpTranslateJsonReq with the target language code and send it on the io scheduler. The
 * outcome arrives on the Android main thread at callback objects that receive this translator and
 * the caller's callback. The language table is built in the constructor and rebuilt on demand
 * whenever the field is null.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.mg.translation.http.req.NlpTranslateJsonReq;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.translate.vo.ListTranslateVO;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class LanguageListTranslator extends TranslationRouter {
    /**
     * Holds the LanguageVO entries made by initLanguages. The field is public and not final, so
     * anything that sets it to null makes getSupportedLanguages rebuild it.
     */
    public ArrayList languages;
    public final Context context;

    /**
     * initLanguages runs here, so the list exists as soon as the object does.
     */
    public LanguageListTranslator(Context context) {
        this.context = context;
        initLanguages();
    }

    @Override
    public final List<LanguageVO> getSupportedLanguages() {
        // A null field is refilled before returning. The field itself is handed back, so every
        // caller shares, and can change, the same list.
        if (this.languages == null) {
            initLanguages();
        }
        return this.languages;
    }

    @Override
    public final void translate(BaseTranslateVO baseTranslateVO, TranslateEngineCallback translateEngineCallback) {
        // A null request or a null callback ends the call without reporting anything.
        if (translateEngineCallback == null || baseTranslateVO == null) {
            return;
        }
        Context context = this.context;
        // When the configured key equals this literal, the callback gets status -99 with the
        // error_key_tips text and no request is sent.
        if ("a7521".equals(TranslateUtils.getNlpRapidApiKey())) {
            translateEngineCallback.onStatusChanged(-99, context.getString(StringResources.error_key_tips));
            return;
        }
        // List requests are handled first, so a ListTranslateVO never reaches the empty-content
        // check below, even when its content is empty.
        if (baseTranslateVO instanceof ListTranslateVO) {
            ListTranslateVO listTranslateVO = (ListTranslateVO) baseTranslateVO;
            List<OcrResultVO> ocrResultVOList = listTranslateVO.getOcrResultVOList();
            String toCountry = listTranslateVO.getToCountry();
            NlpTranslateJsonReq nlpTranslateJsonReq = new NlpTranslateJsonReq();
            // If findLanguage returns null for the target, setTo is skipped and the request goes
            // out without a target code.
            LanguageVO targetLanguage = findLanguage(toCountry, false);
            if (targetLanguage != null) {
                nlpTranslateJsonReq.setTo(targetLanguage.languageCode);
            }
            try {
                JSONObject json = new JSONObject();
                JSONArray items = new JSONArray();
                // Each OCR result adds one {"w": text} item in list order; two results reading Hi
                // and Bye give {"translate":[{"w":"Hi"},{"w":"Bye"}]}. The list must be non-null,
                // because the loop would throw a NullPointerException, which the JSONException
                // handler does not catch.
                for (OcrResultVO ocrResultVO : ocrResultVOList) {
                    JSONObject item = new JSONObject();
                    item.put("w", ocrResultVO.getSourceStr());
                    items.put(item);
                }
                json.put("translate", items);
                nlpTranslateJsonReq.setJson(json.toString());
            } catch (JSONException unused) {
            }
            // The call runs on the io scheduler, and its result is observed on the main thread.
            // onErrorReturn turns a failed call into a value from TranslationStatusFunction.
            // NlpListTranslateCallback receives the request, the caller's callback and the OCR
            // list, while errors that still reach subscribe go to TranslationErrorCallback.
            ApiServices.getInstance().nlpTranslate.nlpTranslateJson("nlp-translation.p.rapidapi.com", TranslateUtils.getNlpRapidApiKey(), GsonMapConverter.convertToMap(nlpTranslateJsonReq)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).onErrorReturn(new TranslationStatusFunction(context)).subscribe(new NlpListTranslateCallback(this, listTranslateVO, translateEngineCallback, ocrResultVOList, 0), new TranslationErrorCallback(this, listTranslateVO, translateEngineCallback));
            return;
        }
        // TextUtils.isEmpty treats null content like empty content. Either is answered at once
        // through onResult with this engine's type 11 and false, without any network call.
        if (TextUtils.isEmpty(baseTranslateVO.getContent())) {
            translateEngineCallback.onResult(baseTranslateVO, 11, false);
            return;
        }
        NlpTranslateJsonReq request = new NlpTranslateJsonReq();
        LanguageVO targetLanguage = findLanguage(baseTranslateVO.getToCountry(), false);
        if (targetLanguage != null) {
            request.setTo(targetLanguage.languageCode);
        }
        // Each line becomes one item. String.split drops trailing empty strings, so "a\n\nb" gives
        // three items, one of them empty, while "a\n\n" gives just one. A "\r\n" break leaves the
        // "\r" at the end of the line.
        String[] lines = baseTranslateVO.getContent().split("\n");
        try {
            JSONObject json = new JSONObject();
            JSONArray items = new JSONArray();
            for (String str : lines) {
                JSONObject item = new JSONObject();
                item.put("w", str);
                items.put(item);
            }
            json.put("translate", items);
            request.setJson(json.toString());
        } catch (JSONException unused) {
        }
        // Same pipeline as the list path, except that NlpTextTranslateConsumer and
        // NlpTranslationErrorCallback are built with the constant 1 and get no OCR list.
        ApiServices.getInstance().nlpTranslate.nlpTranslateJson("nlp-translation.p.rapidapi.com", TranslateUtils.getNlpRapidApiKey(), GsonMapConverter.convertToMap(request)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).onErrorReturn(new TranslationStatusFunction(context)).subscribe(new NlpTextTranslateConsumer(this, 1, baseTranslateVO, translateEngineCallback), new NlpTranslationErrorCallback(this, baseTranslateVO, translateEngineCallback, 1));
    }

    /**
     * 11 identifies this engine and is the same value passed to onResult for empty content.
     */
    @Override
    public final int getProviderType() {
        return 11;
    }

    /**
     * close has nothing to release, since this class keeps no subscription or other handle.
     */
    @Override
    public final void close() {
    }

    /**
     * Each call assigns a new ArrayList to the field before adding 91 entries, so it replaces any
     * earlier list, while holders of that earlier list keep the old one. The order of the adds is
     * the order getSupportedLanguages returns.
     */
    public final void initLanguages() {
        ArrayList arrayList = new ArrayList();
        this.languages = arrayList;
        // The third argument is the language code, such as zh-CN here or en below.
        arrayList.add(new LanguageVO("Chinese", StringResources.language_Chinese, "zh-CN"));
        this.languages.add(new LanguageVO("English", StringResources.language_English, "en"));
        this.languages.add(new LanguageVO("Japanese", StringResources.language_Japanese, "ja"));
        this.languages.add(new LanguageVO("French", StringResources.language_French, "fr"));
        this.languages.add(new LanguageVO("Spanish", StringResources.language_Spanish, "es"));
        this.languages.add(new LanguageVO("Korean", StringResources.language_Korean, "ko"));
        this.languages.add(new LanguageVO("Russian", StringResources.language_Russian, "ru"));
        this.languages.add(new LanguageVO("Thai", StringResources.language_Thai, "th"));
        this.languages.add(new LanguageVO("Portuguese", StringResources.language_Portuguese, "pt"));
        // Portuguese appears twice with the same pt code and display resource. This second entry
        // also carries the Portuguese_Brazil name and the country_Brazil resource through the
        // five-argument constructor.
        this.languages.add(new LanguageVO("Portuguese_Brazil", StringResources.language_Portuguese, "pt", "Portuguese_Brazil", StringResources.country_Brazil));
        this.languages.add(new LanguageVO("Italian", StringResources.language_Italian, "it"));
        this.languages.add(new LanguageVO("German", StringResources.language_German, "de"));
        this.languages.add(new LanguageVO("Greek", StringResources.language_Greek, "el"));
        this.languages.add(new LanguageVO("Dutch", StringResources.language_Dutch, "nl"));
        this.languages.add(new LanguageVO("Polish", StringResources.language_Polish, "pl"));
        this.languages.add(new LanguageVO("Arabic", StringResources.language_Arabic, "ar"));
        this.languages.add(new LanguageVO("Bulgaria", StringResources.language_Bulgarian, "bg"));
        this.languages.add(new LanguageVO("Estonian", StringResources.language_Estonian, "et"));
        this.languages.add(new LanguageVO("Danish", StringResources.language_Danish, "da"));
        this.languages.add(new LanguageVO("Finnish", StringResources.language_Finnish, "fi"));
        this.languages.add(new LanguageVO("Czech", StringResources.language_Czech, "cs"));
        this.languages.add(new LanguageVO("Romanian", StringResources.language_Romanian, "ro"));
        this.languages.add(new LanguageVO("Slovenian", StringResources.language_Slovenian, "sl"));
        this.languages.add(new LanguageVO("Swedish", StringResources.language_Swedish, "sv"));
        this.languages.add(new LanguageVO("Hungarian", StringResources.language_Hungarian, "hu"));
        this.languages.add(new LanguageVO("Vietnamese", StringResources.language_Vietnamese, "vi"));
        this.languages.add(new LanguageVO("Albanian", StringResources.language_Albanian, "sq"));
        // Unlike its neighbours, the name string here is lowercase and is kept exactly as written.
        this.languages.add(new LanguageVO("irish", StringResources.language_Irish, "ga"));
        this.languages.add(new LanguageVO("Amharic", StringResources.language_Amharic, "am"));
        this.languages.add(new LanguageVO("Azerbaijani", StringResources.language_Azerbaijani, "az"));
        this.languages.add(new LanguageVO("Persian", StringResources.language_Persian, "fa"));
        this.languages.add(new LanguageVO("Belarusian", StringResources.language_Belarusian, "be"));
        this.languages.add(new LanguageVO("Icelandic", StringResources.language_Icelandic, "is"));
        this.languages.add(new LanguageVO("Bosnian", StringResources.language_Bosnian, "bs"));
        this.languages.add(new LanguageVO("Tatar", StringResources.language_Tatar, "tt"));
        this.languages.add(new LanguageVO("Filipino", StringResources.language_Filipino, "tl"));
        this.languages.add(new LanguageVO("Gaelic", StringResources.language_Gaelic, "gd"));
        this.languages.add(new LanguageVO("Khmer", StringResources.language_Khmer, "km"));
        this.languages.add(new LanguageVO("Gujarati", StringResources.language_Gujarati, "gu"));
        this.languages.add(new LanguageVO("Georgian", StringResources.language_Georgian, "ka"));
        this.languages.add(new LanguageVO("Hausa", StringResources.language_Hausa, "ha"));
        this.languages.add(new LanguageVO("Haitian", StringResources.language_Haitian, "ht"));
        this.languages.add(new LanguageVO("Kyrgyz", StringResources.language_Kyrgyz, "ky"));
        this.languages.add(new LanguageVO("Catalan", StringResources.language_Catalan, "ca"));
        this.languages.add(new LanguageVO("Galician", StringResources.language_Galician, "gl"));
        this.languages.add(new LanguageVO("Corsican", StringResources.language_Corsican, "co"));
        this.languages.add(new LanguageVO("Kannada", StringResources.language_Kannada, "kn"));
        this.languages.add(new LanguageVO("Croatian", StringResources.language_Croatian, "hr"));
        this.languages.add(new LanguageVO("Latin", StringResources.language_Latin, "la"));
        this.languages.add(new LanguageVO("Lao", StringResources.language_Lao, "lo"));
        this.languages.add(new LanguageVO("Latvian", StringResources.language_Latvian, "lv"));
        this.languages.add(new LanguageVO("Luxembourgish", StringResources.language_Luxembourgish, "lb"));
        this.languages.add(new LanguageVO("Lithuanian", StringResources.language_Lithuanian, "lt"));
        this.languages.add(new LanguageVO("Macedonian", StringResources.language_Macedonian, "mk"));
        this.languages.add(new LanguageVO("Bengali", StringResources.language_Bengali, "bn"));
        this.languages.add(new LanguageVO("Norwegian", StringResources.language_Norwegian, "no"));
        this.languages.add(new LanguageVO("Pashto", StringResources.language_Pashto, "ps"));
        this.languages.add(new LanguageVO("Malay", StringResources.language_Malay, "ms"));
        this.languages.add(new LanguageVO("Maltese", StringResources.language_Maltese, "mt"));
        this.languages.add(new LanguageVO("Burmese", StringResources.language_Burmese, "my"));
        this.languages.add(new LanguageVO("Maori", StringResources.language_Maori, "mi"));
        this.languages.add(new LanguageVO("Punjabi", StringResources.language_Punjabi, "pa"));
        this.languages.add(new LanguageVO("Nepali", StringResources.language_Nepali, "ne"));
        this.languages.add(new LanguageVO("Chichewa", StringResources.language_Chichewa, "ny"));
        this.languages.add(new LanguageVO("Serbian", StringResources.language_Serbian, "sr"));
        this.languages.add(new LanguageVO("Somali", StringResources.language_Somali, "so"));
        this.languages.add(new LanguageVO("Samoan", StringResources.language_Samoan, "sm"));
        this.languages.add(new LanguageVO("Swahili", StringResources.language_Swahili, "sw"));
        this.languages.add(new LanguageVO("Turkish", StringResources.language_Turkish, "tr"));
        this.languages.add(new LanguageVO("Telugu", StringResources.language_Telugu, "te"));
        this.languages.add(new LanguageVO("Tamil", StringResources.language_Tamil, "ta"));
        this.languages.add(new LanguageVO("Sinhala", StringResources.language_Sinhala, "si"));
        this.languages.add(new LanguageVO("Slovak", StringResources.language_Slovak, "sk"));
        this.languages.add(new LanguageVO("Tajik", StringResources.language_Tajik, "tg"));
        this.languages.add(new LanguageVO("Ukrainian", StringResources.language_Ukrainian, "uk"));
        // Hebrew is listed under the code iw rather than he.
        this.languages.add(new LanguageVO("Hebrew", StringResources.language_Hebrew, "iw"));
        this.languages.add(new LanguageVO("Cebuano", StringResources.language_Cebuano, "ceb"));
        this.languages.add(new LanguageVO("Welsh", StringResources.language_Welsh, "cy"));
        this.languages.add(new LanguageVO("Urdu", StringResources.language_Urdu, "ur"));
        this.languages.add(new LanguageVO("Hawaiian", StringResources.language_Hawaiian, "haw"));
        this.languages.add(new LanguageVO("Sindhi", StringResources.language_Sindhi, "sd"));
        this.languages.add(new LanguageVO("Sundanese", StringResources.language_Sundanese, "su"));
        this.languages.add(new LanguageVO("Igbo", StringResources.language_Igbo, "ig"));
        this.languages.add(new LanguageVO("Armenian", StringResources.language_Armenian, "hy"));
        this.languages.add(new LanguageVO("Hindi", StringResources.language_Hindi, "hi"));
        this.languages.add(new LanguageVO("Indonesian", StringResources.language_Indonesian, "id"));
        this.languages.add(new LanguageVO("Yiddish", StringResources.language_Yiddish, "yi"));
        this.languages.add(new LanguageVO("Yoruba", StringResources.language_Yoruba, "yo"));
        this.languages.add(new LanguageVO("Zulu", StringResources.language_Zulu, "zu"));
        this.languages.add(new LanguageVO("Javanese", StringResources.language_Javanese, "jv"));
        // Traditional Chinese is the only zh entry besides zh-CN and is told apart by the zh-TW
        // code.
        this.languages.add(new LanguageVO("Traditional_Chinese", StringResources.language_Traditional_Chinese, "zh-TW"));
    }
}
