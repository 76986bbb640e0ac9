/*
 * Implements an AI OCR engine on top of OcrEngineDispatcher. getLanguages builds a fixed
 * LanguageVO list on first use and caches it. recognize checks its inputs, then checks the AI OCR
 * quota unless the app is unlimited. When no API key is stored, it hands the image to the
 * inherited dispatchOcr. Otherwise it builds a QwenOcrReq, queues the bitmap with a
 * UiActionRunnable on the app's executor, and binds an OcrBitmapObserver to the shared
 * BackgroundResultHolder to carry the request, callback and unlimited flag onward.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.mg.translation.http.req.QwenOcrReq;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.ocr.vo.BaseOcrVO;

import java.util.ArrayList;
import java.util.List;

public final class QwenOcrEngine extends OcrEngineDispatcher {
    /**
     * Keeps the application context so the engine holds no reference to a shorter-lived context
     * such as an Activity. It serves string lookups, the quota singleton, the API-key lookup and
     * the unlimited check.
     */
    public final Context context;
    /**
     * Null until the first getLanguages call. After that the same list object is returned every
     * time, so a change a caller makes to it is seen by every later caller.
     */
    public ArrayList languages;

    public QwenOcrEngine(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public final List<LanguageVO> getLanguages() {
        // The null check means the entries below are added only on the first call; all 154 are
        // built together and then reused.
        if (this.languages == null) {
            ArrayList arrayList = new ArrayList();
            this.languages = arrayList;
            // Auto is added first, so it sits at index 0. Every entry takes a first string, a
            // string resource id and a third string argument.
            arrayList.add(new LanguageVO("Auto", R.string.language_Auto_Identify, "auto"));
            // Most entries pass an empty third argument. The only non-empty ones are "auto" for
            // Auto, Amharic and Assamese, and distinct values for Traditional_Chinese, Serbian,
            // Corsican, the Ewe resource, Latin and Sinhala.
            this.languages.add(new LanguageVO("English", R.string.language_English, ""));
            this.languages.add(new LanguageVO("Chinese", R.string.language_Chinese, ""));
            this.languages.add(new LanguageVO("Japanese", R.string.language_Japanese, ""));
            this.languages.add(new LanguageVO("Korean", R.string.language_Korean, ""));
            this.languages.add(new LanguageVO("Dutch", R.string.language_Dutch, ""));
            this.languages.add(new LanguageVO("Estonian", R.string.language_Estonian, ""));
            this.languages.add(new LanguageVO("Czech", R.string.language_Czech, ""));
            this.languages.add(new LanguageVO("Danish", R.string.language_Danish, ""));
            this.languages.add(new LanguageVO("Filipino", R.string.language_Filipino, ""));
            this.languages.add(new LanguageVO("Finnish", R.string.language_Finnish, ""));
            this.languages.add(new LanguageVO("French", R.string.language_French, ""));
            this.languages.add(new LanguageVO("German", R.string.language_German, ""));
            this.languages.add(new LanguageVO("Hungarian", R.string.language_Hungarian, ""));
            this.languages.add(new LanguageVO("Croatian", R.string.language_Croatian, ""));
            this.languages.add(new LanguageVO("Hindi", R.string.language_Hindi, ""));
            this.languages.add(new LanguageVO("Nepali", R.string.language_Nepali, ""));
            this.languages.add(new LanguageVO("Marathi", R.string.language_Marathi, ""));
            this.languages.add(new LanguageVO("Traditional_Chinese", R.string.language_Chinese_Traditional, "zh-Hant"));
            this.languages.add(new LanguageVO("Icelandic", R.string.language_Icelandic, ""));
            this.languages.add(new LanguageVO("Thai", R.string.language_Thai, ""));
            this.languages.add(new LanguageVO("Russian", R.string.language_Russian, ""));
            this.languages.add(new LanguageVO("Arabic", R.string.language_Arabic, ""));
            this.languages.add(new LanguageVO("Indonesian", R.string.language_Indonesian, ""));
            this.languages.add(new LanguageVO("Italian", R.string.language_Italian, ""));
            this.languages.add(new LanguageVO("Latvian", R.string.language_Latvian, ""));
            this.languages.add(new LanguageVO("Lithuanian", R.string.language_Lithuanian, ""));
            this.languages.add(new LanguageVO("Polish", R.string.language_Polish, ""));
            this.languages.add(new LanguageVO("Portuguese", R.string.language_Portuguese, ""));
            this.languages.add(new LanguageVO("Romanian", R.string.language_Romanian, ""));
            this.languages.add(new LanguageVO("Serbian", R.string.language_Serbian, "sr-Latn"));
            this.languages.add(new LanguageVO("Slovak", R.string.language_Slovak, ""));
            this.languages.add(new LanguageVO("Spanish", R.string.language_Spanish, ""));
            this.languages.add(new LanguageVO("Swedish", R.string.language_Swedish, ""));
            this.languages.add(new LanguageVO("Turkish", R.string.language_Turkish, ""));
            this.languages.add(new LanguageVO("Vietnamese", R.string.language_Vietnamese, ""));
            this.languages.add(new LanguageVO("Afrikaans", R.string.language_Afrikaans, ""));
            this.languages.add(new LanguageVO("Albanian", R.string.language_Albanian, ""));
            this.languages.add(new LanguageVO("Catalan", R.string.language_Catalan, ""));
            this.languages.add(new LanguageVO("Amharic", R.string.language_Amharic, "auto"));
            this.languages.add(new LanguageVO("Assamese", R.string.language_Assamese, "auto"));
            this.languages.add(new LanguageVO("Azerbaijani", R.string.language_Azerbaijani, ""));
            this.languages.add(new LanguageVO("Belarusian", R.string.language_Belarusian, ""));
            this.languages.add(new LanguageVO("Bengali", R.string.language_Bengali, ""));
            this.languages.add(new LanguageVO("Bosnian", R.string.language_Bosnian, ""));
            this.languages.add(new LanguageVO("Bulgaria", R.string.language_Bulgaria, ""));
            this.languages.add(new LanguageVO("Cebuano", R.string.language_Cebuano, ""));
            this.languages.add(new LanguageVO("Corsican", R.string.language_Corsican, "cos"));
            this.languages.add(new LanguageVO("Welsh", R.string.language_Welsh, ""));
            this.languages.add(new LanguageVO("Akan", R.string.language_Akan, ""));
            this.languages.add(new LanguageVO("Aymara", R.string.language_Aymara, ""));
            this.languages.add(new LanguageVO("Bambara", R.string.language_Bambara, ""));
            this.languages.add(new LanguageVO("Breton", R.string.language_Breton, ""));
            this.languages.add(new LanguageVO("Creek", R.string.language_Creek, ""));
            // This entry pairs an empty first argument with a non-empty third argument; no other
            // entry in the list does.
            this.languages.add(new LanguageVO("", R.string.language_Ewe, "ee"));
            this.languages.add(new LanguageVO("Faroese", R.string.language_Faroese, ""));
            this.languages.add(new LanguageVO("Luganda", R.string.language_Luganda, ""));
            this.languages.add(new LanguageVO("Guarani", R.string.language_Guarani, ""));
            this.languages.add(new LanguageVO("Hausa", R.string.language_Hausa, ""));
            this.languages.add(new LanguageVO("Hawaiian", R.string.language_Hawaiian, ""));
            this.languages.add(new LanguageVO("Hiligaynon", R.string.language_Hiligaynon, ""));
            this.languages.add(new LanguageVO("Igbo", R.string.language_Igbo, ""));
            this.languages.add(new LanguageVO("Kabyle", R.string.language_Kabyle, ""));
            this.languages.add(new LanguageVO("Kalaallisut", R.string.language_Kalaallisut, ""));
            this.languages.add(new LanguageVO("Kanuri", R.string.language_Kanuri, ""));
            this.languages.add(new LanguageVO("Kinyarwanda", R.string.language_Kinyarwanda, ""));
            this.languages.add(new LanguageVO("Kongo", R.string.language_Kongo, ""));
            this.languages.add(new LanguageVO("Lingala", R.string.language_Lingala, ""));
            this.languages.add(new LanguageVO("Malagasy", R.string.language_Malagasy, ""));
            this.languages.add(new LanguageVO("Manx", R.string.language_Manx, ""));
            this.languages.add(new LanguageVO("Maori", R.string.language_Maori, ""));
            this.languages.add(new LanguageVO("Marshallese", R.string.language_Marshallese, ""));
            this.languages.add(new LanguageVO("Northern_Sotho", R.string.language_Northern_Sotho, ""));
            // This entry and several later ones pass empty strings as both the first and the third
            // argument, so the string resource id is the only value that tells them apart.
            this.languages.add(new LanguageVO("", R.string.language_Nyanja, ""));
            this.languages.add(new LanguageVO("Occitan", R.string.language_Occitan, ""));
            this.languages.add(new LanguageVO("", R.string.language_Ojibwa, ""));
            this.languages.add(new LanguageVO("Pampanga", R.string.language_Pampanga, ""));
            this.languages.add(new LanguageVO("Papiamento", R.string.language_Papiamento, ""));
            this.languages.add(new LanguageVO("Quechua", R.string.language_Quechua, ""));
            this.languages.add(new LanguageVO("Romansh", R.string.language_Romansh, ""));
            this.languages.add(new LanguageVO("Romany", R.string.language_Romany, ""));
            this.languages.add(new LanguageVO("Samoan", R.string.language_Samoan, ""));
            this.languages.add(new LanguageVO("Sango", R.string.language_Sango, ""));
            this.languages.add(new LanguageVO("Scots", R.string.language_Scots, ""));
            this.languages.add(new LanguageVO("Scottish_Gaelic", R.string.language_Scottish_Gaelic, ""));
            this.languages.add(new LanguageVO("Shona", R.string.language_Shona, ""));
            this.languages.add(new LanguageVO("Songhai", R.string.language_Songhai, ""));
            this.languages.add(new LanguageVO("Southern_Sotho", R.string.language_Southern_Sotho, ""));
            this.languages.add(new LanguageVO("Sundanese", R.string.language_Sundanese, ""));
            this.languages.add(new LanguageVO("Tsonga", R.string.language_Tsonga, ""));
            this.languages.add(new LanguageVO("Turkmen", R.string.language_Turkmen, ""));
            this.languages.add(new LanguageVO("Venda", R.string.language_Venda, ""));
            this.languages.add(new LanguageVO("Wolof", R.string.language_Wolof, ""));
            this.languages.add(new LanguageVO("", R.string.language_Xhosa, ""));
            this.languages.add(new LanguageVO("Yoruba", R.string.language_Yoruba, ""));
            this.languages.add(new LanguageVO("Zapotec", R.string.language_Zapotec, ""));
            this.languages.add(new LanguageVO("Slovenian", R.string.language_Slovenian, ""));
            this.languages.add(new LanguageVO("irish", R.string.language_Irish, ""));
            this.languages.add(new LanguageVO("Persian", R.string.language_Persian, ""));
            this.languages.add(new LanguageVO("Khmer", R.string.language_Khmer, ""));
            this.languages.add(new LanguageVO("Gujarati", R.string.language_Gujarati, ""));
            this.languages.add(new LanguageVO("Georgian", R.string.language_Georgian, ""));
            this.languages.add(new LanguageVO("Haitian", R.string.language_Haitian, ""));
            this.languages.add(new LanguageVO("", R.string.language_Kyrgyz, ""));
            this.languages.add(new LanguageVO("Galician", R.string.language_Galician, ""));
            this.languages.add(new LanguageVO("Kannada", R.string.language_Kannada, ""));
            this.languages.add(new LanguageVO("Latin", R.string.language_Latin, "lat"));
            this.languages.add(new LanguageVO("", R.string.language_Lao, ""));
            this.languages.add(new LanguageVO("Luxembourgish", R.string.language_Luxembourgish, ""));
            this.languages.add(new LanguageVO("Macedonian", R.string.language_Macedonian, ""));
            this.languages.add(new LanguageVO("Norwegian", R.string.language_Norwegian, ""));
            this.languages.add(new LanguageVO("Malay", R.string.language_Malay, ""));
            this.languages.add(new LanguageVO("Maltese", R.string.language_Maltese, ""));
            this.languages.add(new LanguageVO("Burmese", R.string.language_Burmese, ""));
            this.languages.add(new LanguageVO("Swahili", R.string.language_Swahili, ""));
            this.languages.add(new LanguageVO("Telugu", R.string.language_Telugu, ""));
            this.languages.add(new LanguageVO("Tamil", R.string.language_Tamil, ""));
            this.languages.add(new LanguageVO("Sinhala", R.string.language_Sinhala, "sin"));
            this.languages.add(new LanguageVO("", R.string.language_Tajik, ""));
            this.languages.add(new LanguageVO("Ukrainian", R.string.language_Ukrainian, ""));
            this.languages.add(new LanguageVO("Hebrew", R.string.language_Hebrew, ""));
            this.languages.add(new LanguageVO("Urdu", R.string.language_Urdu, ""));
            this.languages.add(new LanguageVO("Sindhi", R.string.language_Sindhi, ""));
            this.languages.add(new LanguageVO("Armenian", R.string.language_Armenian, ""));
            this.languages.add(new LanguageVO("Yiddish", R.string.language_Yiddish, ""));
            this.languages.add(new LanguageVO("Javanese", R.string.language_Javanese, ""));
            this.languages.add(new LanguageVO("", R.string.language_Kazakh, ""));
            this.languages.add(new LanguageVO("Kurdish", R.string.language_Kurdish, ""));
            this.languages.add(new LanguageVO("Malayalam", R.string.language_Malayalam, ""));
            this.languages.add(new LanguageVO("Frisian", R.string.language_Frisian, ""));
            this.languages.add(new LanguageVO("Pashto", R.string.language_Pashto, ""));
            this.languages.add(new LanguageVO("Punjabi", R.string.language_Punjabi, ""));
            this.languages.add(new LanguageVO("Hmong", R.string.language_Hmong, ""));
            this.languages.add(new LanguageVO("Western_Frisian", R.string.language_Western_Frisian, ""));
            this.languages.add(new LanguageVO("Basque ", R.string.language_Basque, ""));
            this.languages.add(new LanguageVO("Chichewa", R.string.language_Chichewa, ""));
            this.languages.add(new LanguageVO("Esperanto ", R.string.language_Esperanto, ""));
            this.languages.add(new LanguageVO("Mongolian ", R.string.language_Mongolian, ""));
            this.languages.add(new LanguageVO("Somali", R.string.language_Somali, ""));
            this.languages.add(new LanguageVO("", R.string.language_Uzbek, ""));
            this.languages.add(new LanguageVO("", R.string.language_Zulu, ""));
            this.languages.add(new LanguageVO("Greek", R.string.language_Greek, ""));
            this.languages.add(new LanguageVO("Krio", R.string.language_Krio, ""));
            this.languages.add(new LanguageVO("Oromo", R.string.language_Oromo, ""));
            this.languages.add(new LanguageVO("", R.string.language_Bhojpur, ""));
            this.languages.add(new LanguageVO("Tatar", R.string.language_Tatar, ""));
            this.languages.add(new LanguageVO("Tigrinya", R.string.language_Tigrinya, ""));
            this.languages.add(new LanguageVO("Dogri", R.string.language_Dogri, ""));
            this.languages.add(new LanguageVO("Sanskrit", R.string.language_Sanskrit, ""));
            this.languages.add(new LanguageVO("Konkani", R.string.language_Konkani, ""));
            this.languages.add(new LanguageVO("Maithili", R.string.language_Maithili, ""));
            this.languages.add(new LanguageVO("Mizo", R.string.language_Mizo, ""));
            this.languages.add(new LanguageVO("Sepedi", R.string.language_Sepedi, ""));
            this.languages.add(new LanguageVO("", R.string.language_Uyghur, ""));
        }
        // Returns the cached list itself, not a copy.
        return this.languages;
    }

    /**
     * Reports failure only through callback.onStatusChanged, using a negative status and a
     * message. On the API-key path it returns as soon as the background work is queued.
     */
    @Override
    public final void recognize(BaseOcrVO ocrVO, StatusCallback callback) {
        Context context = this.context;
        // With a null callback there is nobody to notify, so the method returns silently. With a
        // callback but a null ocrVO or a null bitmap, it reports status -1 with the text "invalid
        // params".
        if (callback == null || ocrVO == null || ocrVO.getBitmap() == null) {
            if (callback != null) {
                callback.onStatusChanged(-1, "invalid params");
                return;
            }
            return;
        }
        // The unlimited flag is read once here, used for the quota check, and passed on to the
        // observer.
        boolean isUnlimited = AppUtils.isUnlimited(context);
        AiOcrQuota aiOcrQuota = AiOcrQuota.getInstance(context);
        boolean hasQuota;
        // hasRemainingQuota runs while holding the quota singleton's monitor, under the same lock
        // as any code that synchronizes on that instance. When isUnlimited is true, short-circuit
        // evaluation skips the call entirely.
        synchronized (aiOcrQuota) {
            hasQuota = isUnlimited || aiOcrQuota.hasRemainingQuota();
        }
        if (!hasQuota) {
            // Status -901 carries a localized message formatted with this engine's display name
            // from getName and the integer 10.
            callback.onStatusChanged(-901, context.getString(R.string.ai_ocr_free_limit_exceeded, getName(), Integer.valueOf(10)));
            return;
        }
        // A null or empty stored API key sends the work down the inherited dispatchOcr path, and
        // no Qwen request is built.
        if (TextUtils.isEmpty(AppUtils.getApiKey(context))) {
            dispatchOcr(context, ocrVO, callback);
            return;
        }
        QwenOcrReq qwenOcrReq = new QwenOcrReq();
        JsonObject jsonObject = new JsonObject();
        // Gson serializes the finished parameters as
        // {"enable_rotate_detection":true,"ocr_options":{"task":"advanced_recognition"}}.
        jsonObject.addProperty("enable_rotate_detection", Boolean.TRUE);
        JsonObject jsonObject2 = new JsonObject();
        jsonObject2.addProperty("task", "advanced_recognition");
        jsonObject.add("ocr_options", jsonObject2);
        qwenOcrReq.setParameters(jsonObject);
        // The holder is typed for a byte array and is handed to both the runnable and the
        // observer, which links the background step to the follow-up.
        BackgroundResultHolder<byte[]> future = new BackgroundResultHolder<>();
        // The work runs on the executor of App.instance.getCiInstance() rather than the calling
        // thread. The runnable receives the bitmap from ocrVO, the holder and mode 1.
        App.instance.getCiInstance().executor.execute(new UiActionRunnable(ocrVO.getBitmap(), future, 1));
        // The observer receives this engine, the callback, the unlimited flag read above, the
        // prepared request and the original ocrVO, so the later stage needs none of this method's
        // locals.
        FutureBinder.bind(future, new OcrBitmapObserver(this, callback, isUnlimited, qwenOcrReq, ocrVO));
    }

    /**
     * Localized display name from the ocr_type_ai resource; recognize also puts it into the
     * quota-exceeded message.
     */
    @Override
    public final String getName() {
        return this.context.getString(R.string.ocr_type_ai);
    }

    /**
     * Constant engine type identifier 11, independent of context or state.
     */
    @Override
    public final int getEngineType() {
        return 11;
    }
}
