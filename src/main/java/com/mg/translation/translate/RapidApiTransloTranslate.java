/*
 * Sends OCR-recognized text and plain strings to a remote translation service through
 * TranslateRepository, and writes the replies back to the caller through a TranslateListener. When
 * the service is switched off in settings, or a reply is missing, failed or malformed, the batch
 * call hands its inputs to errorListDeal and the single call hands them to errorDeal. Both request
 * builders resolve the language keys to codes with getSelectLanguageVO before anything is sent.
 * The supported-language table is built lazily on the first getSupportLanguage call and then kept
 * in a field.
 */
package com.mg.translation.translate;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.lifecycle.Observer;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mg.base.LogManager;
import com.mg.base.http.req.BaseReq;
import com.mg.translation.R;
import com.mg.translation.http.req.TransloTranslateReq;
import com.mg.translation.http.tranlsate.TranslateRepository;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.translate.base.BaseTranslateControl;
import com.mg.translation.translate.base.TranslateListener;
import com.mg.translation.translate.vo.TransloJsonTranslateResult;
import com.mg.translation.translate.vo.TransloTranslateResult;
import com.mg.translation.utils.TranslateUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class RapidApiTransloTranslate extends BaseTranslateControl {
    /**
     * Used for the settings check, both repository calls and the string resource lookup in
     * getTranslateTypeName.
     */
    private final Context mContext;
    private TranslateRepository mTranslateRepository;


    /**
     * Stays null until getSupportLanguage is first called; after that the same list instance is
     * returned each time.
     */
    private List<LanguageVO> mDestLanguageList;

    public RapidApiTransloTranslate(Context context) {
        mContext = context;
        mTranslateRepository = new TranslateRepository();
    }


    /**
     * Batch path: the i-th OCR item is paired with the i-th reply, so the request must keep the
     * list order. The synchronized modifier makes calls to this method on one instance run one at
     * a time.
     */
    @Override
    public synchronized void translate(Bitmap bitmapFull, String sourceCountry, String toCountry, final List<OcrResultVO> list, final int maxTranslateCount, final int currentTranslateIndex, TranslateListener translateListener) {

        //是否启用对应接口翻译
        if (!TranslateUtils.getRapidTransloApiState(mContext)) {
            // When the service is disabled, no request is made and every argument is passed
            // unchanged to the base-class error handler.
            errorListDeal(mContext, getTranslateType(), bitmapFull, sourceCountry, toCountry, list, maxTranslateCount, currentTranslateIndex, translateListener);
            return;
        }

        // The JSON array from createJsonBaseReq is sent as one request, and the reply is delivered
        // to this observer.
        mTranslateRepository.transloJsonTranslate(mContext, createJsonBaseReq(list, sourceCountry, toCountry)).observeForever(new Observer<TransloJsonTranslateResult>() {
            @Override
            public void onChanged(TransloJsonTranslateResult result) {
                // A null reply and a reply that reports not-ok go through the same fallback as a
                // disabled service.
                if (result == null || !result.isOk()) {
                    errorListDeal(mContext, getTranslateType(), bitmapFull, sourceCountry, toCountry, list, maxTranslateCount, currentTranslateIndex, translateListener);
                    return;
                }


                List<TransloJsonTranslateResult.TransloResult> result_list = result.getBatch_translations();
                if (result_list == null || result_list.size() == 0) {
                    errorListDeal(mContext, getTranslateType(), bitmapFull, sourceCountry, toCountry, list, maxTranslateCount, currentTranslateIndex, translateListener);
                    return;
                }

                int size = result_list.size();


                // Replies are matched to items by index only, so a count mismatch rejects the
                // whole batch. For example, 3 OCR items with 2 translations go to errorListDeal
                // and no item is updated.
                if (size != list.size()) {
                    errorListDeal(mContext, getTranslateType(), bitmapFull, sourceCountry, toCountry, list, maxTranslateCount, currentTranslateIndex, translateListener);
                    return;
                }


                for (int i = 0; i < size; i++) {
                    TransloJsonTranslateResult.TransloResult transloResult = result_list.get(i);
                    // A null entry leaves that item's destStr as it was, while the other items are
                    // still filled in and onSuccess is still called.
                    if (transloResult == null) {
                        continue;
                    }

                    String showValue = transloResult.getText();

                    OcrResultVO vo = list.get(i);

                    // The caller's own OcrResultVO objects are changed in place, and that same
                    // list is what onSuccess receives.
                    vo.setDestStr(showValue);
                }

                translateListener.onSuccess(list, null, 0, bitmapFull, maxTranslateCount, currentTranslateIndex, false);
            }
        });
    }


    /***
     * 构建批量翻译请求的 JSON 数组
     */
    public String createJsonBaseReq(List<OcrResultVO> list, String sourceCountry, String toCountry) {
        // The target key is resolved before the source key. Either lookup may return null, and the
        // matching field then stays an empty string rather than failing.
        LanguageVO obj = getSelectLanguageVO(toCountry, false);
        LanguageVO sourceObj = getSelectLanguageVO(sourceCountry, false);
        String toValue = "";
        String fromValue = "";
        if (sourceObj != null) {
            fromValue = sourceObj.getValue();
        }
        LogManager.e("==toCountry=" + toCountry);
        if (obj != null) {
            toValue = obj.getValue();
        }


        // Each OCR item becomes one object carrying the same from and to codes. If the keys
        // resolve to "en" and "fr", every element looks like {"text":"...","from":"en","to":"fr"}.
        // An empty list yields "[]".
        JsonArray jsonArray = new JsonArray();
        for (OcrResultVO vo : list) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("text", vo.getSourceStr());
            jsonObject.addProperty("from", fromValue);
            jsonObject.addProperty("to", toValue);

            jsonArray.add(jsonObject);
        }

        return jsonArray.toString();
    }

    /**
     * Single-string path: it uses a separate repository call and a separate request type, and
     * returns only translated text with no list or bitmap.
     */
    @Override
    public void translate(final String content, final String sourceCountry, final String toCountry, final TranslateListener translateListener) {

        if (!TranslateUtils.getRapidTransloApiState(mContext)) {
            errorDeal(mContext, getTranslateType(), content, sourceCountry, toCountry, translateListener);
            return;
        }


        // The request comes from createBaseReq, so the text that is sent is URL-encoded.
        mTranslateRepository.transloTranslate(mContext, createBaseReq(content, sourceCountry, toCountry)).observeForever(new Observer<TransloTranslateResult>() {
            @Override
            public void onChanged(TransloTranslateResult result) {
                if (result == null || !result.isOk()) {
                    errorDeal(mContext, getTranslateType(), content, sourceCountry, toCountry, translateListener);
                    return;
                }

                // Only the translated text is passed to the listener; the list, bitmap and count
                // arguments are given as null or 0.
                translateListener.onSuccess(null, result.getTranslated_text(), 0, null, 0, 0, false);
            }
        });

    }

    @Override
    public List<LanguageVO> getSupportLanguage() {

        // The list is built on demand, so nothing is allocated until a caller asks for the
        // supported languages.
        if (mDestLanguageList == null) {
            initLanguage();
        }

        return mDestLanguageList;
    }

    /**
     * Each entry pairs a display name with a string resource id and the code that both request
     * builders send as "from" or "to". Entries from Filipino onward, except Turkish through
     * Arabic, also pass false as a fourth argument. The table starts at Sundanese, runs to
     * Chinese, then continues alphabetically from Afrikaans to Serbian.
     */
    private void initLanguage() {
        mDestLanguageList = new ArrayList<>();

        mDestLanguageList.add(new LanguageVO("Sundanese", R.string.language_Sundanese, "su"));

        mDestLanguageList.add(new LanguageVO("Swedish", R.string.language_Swedish, "sv"));

        mDestLanguageList.add(new LanguageVO("Swahili", R.string.language_Swahili, "sw"));

        mDestLanguageList.add(new LanguageVO("Tamil", R.string.language_Tamil, "ta"));

        mDestLanguageList.add(new LanguageVO("Telugu", R.string.language_Telugu, "te"));

        mDestLanguageList.add(new LanguageVO("Tajik", R.string.language_Tajik, "tg"));

        mDestLanguageList.add(new LanguageVO("Thai", R.string.language_Thai, "th"));

        mDestLanguageList.add(new LanguageVO("Turkmen", R.string.language_Turkmen, "tk"));

        // Inside the first block this entry passes false, while its neighbours use the
        // three-argument constructor.
        mDestLanguageList.add(new LanguageVO("Filipino", R.string.language_Filipino, "tl", false));

        mDestLanguageList.add(new LanguageVO("Turkish", R.string.language_Turkish, "tr"));
        mDestLanguageList.add(new LanguageVO("Tatar", R.string.language_Tatar, "tt"));

        mDestLanguageList.add(new LanguageVO("Uyghur", R.string.language_Uyghur, "ug"));

        mDestLanguageList.add(new LanguageVO("Ukrainian", R.string.language_Ukrainian, "uk"));

        mDestLanguageList.add(new LanguageVO("Urdu", R.string.language_Urdu, "ur"));

        mDestLanguageList.add(new LanguageVO("Uzbek ", R.string.language_Uzbek, "uz"));

        mDestLanguageList.add(new LanguageVO("Vietnamese", R.string.language_Vietnamese, "vi"));

        mDestLanguageList.add(new LanguageVO("Xhosa", R.string.language_Xhosa, "xh"));

        mDestLanguageList.add(new LanguageVO("Yiddish", R.string.language_Yiddish, "yi"));

        mDestLanguageList.add(new LanguageVO("Yoruba", R.string.language_Yoruba, "yo"));

        mDestLanguageList.add(new LanguageVO("Chinese", R.string.language_Chinese, "zh"));

        mDestLanguageList.add(new LanguageVO("Afrikaans", R.string.language_Afrikaans, "af"));

        mDestLanguageList.add(new LanguageVO("Amharic", R.string.language_Amharic, "am"));


        mDestLanguageList.add(new LanguageVO("Arabic", R.string.language_Arabic, "ar"));

        mDestLanguageList.add(new LanguageVO("Azerbaijani", R.string.language_Azerbaijani, "az", false));

        mDestLanguageList.add(new LanguageVO("Belarusian", R.string.language_Belarusian, "be", false));

        mDestLanguageList.add(new LanguageVO("Bulgaria", R.string.language_Bulgarian, "bg", false));

        mDestLanguageList.add(new LanguageVO("Bengali", R.string.language_Bengali, "bn", false));

        mDestLanguageList.add(new LanguageVO("Bosnian", R.string.language_Bosnian, "bs", false));

        mDestLanguageList.add(new LanguageVO("Catalan", R.string.language_Catalan, "ca", false));

        mDestLanguageList.add(new LanguageVO("Corsican", R.string.language_Corsican, "co", false));

        mDestLanguageList.add(new LanguageVO("Czech", R.string.language_Czech, "cs", false));

        mDestLanguageList.add(new LanguageVO("Welsh", R.string.language_Welsh, "cy", false));

        mDestLanguageList.add(new LanguageVO("Danish", R.string.language_Danish, "da", false));

        mDestLanguageList.add(new LanguageVO("German", R.string.language_German, "de", false));

        mDestLanguageList.add(new LanguageVO("Greek", R.string.language_Greek, "el", false));

        mDestLanguageList.add(new LanguageVO("English", R.string.language_English, "en", false));

        mDestLanguageList.add(new LanguageVO("Esperanto ", R.string.language_Esperanto, "eo", false));

        mDestLanguageList.add(new LanguageVO("Spanish", R.string.language_Spanish, "es", false));

        mDestLanguageList.add(new LanguageVO("Estonian", R.string.language_Estonian, "et", false));

        mDestLanguageList.add(new LanguageVO("Basque ", R.string.language_Basque, "eu", false));

        mDestLanguageList.add(new LanguageVO("Persian", R.string.language_Persian, "fa", false));

        mDestLanguageList.add(new LanguageVO("Finnish", R.string.language_Finnish, "fi", false));

        mDestLanguageList.add(new LanguageVO("French", R.string.language_French, "fr", false));

        mDestLanguageList.add(new LanguageVO("Frisian", R.string.language_Frisian, "fy", false));

        mDestLanguageList.add(new LanguageVO("irish", R.string.language_Irish, "ga", false));

        mDestLanguageList.add(new LanguageVO("Gaelic", R.string.language_Gaelic, "gd", false));

        mDestLanguageList.add(new LanguageVO("Galician", R.string.language_Galician, "gl", false));

        mDestLanguageList.add(new LanguageVO("Gujarati", R.string.language_Gujarati, "gu", false));

        mDestLanguageList.add(new LanguageVO("Hausa", R.string.language_Hausa, "ha", false));

        mDestLanguageList.add(new LanguageVO("Hebrew", R.string.language_Hebrew, "he", false));

        mDestLanguageList.add(new LanguageVO("Hindi", R.string.language_Hindi, "hi", false));

        mDestLanguageList.add(new LanguageVO("Croatian", R.string.language_Croatian, "hr", false));

        mDestLanguageList.add(new LanguageVO("Haitian", R.string.language_Haitian, "ht", false));

        mDestLanguageList.add(new LanguageVO("Hungarian", R.string.language_Hungarian, "hu", false));

        mDestLanguageList.add(new LanguageVO("Armenian", R.string.language_Armenian, "hy", false));

        mDestLanguageList.add(new LanguageVO("Indonesian", R.string.language_Indonesian, "id", false));

        mDestLanguageList.add(new LanguageVO("Igbo", R.string.language_Igbo, "ig", false));

        mDestLanguageList.add(new LanguageVO("Icelandic", R.string.language_Icelandic, "is", false));

        mDestLanguageList.add(new LanguageVO("Italian", R.string.language_Italian, "it", false));

        mDestLanguageList.add(new LanguageVO("Japanese", R.string.language_Japanese, "ja", false));

        mDestLanguageList.add(new LanguageVO("Javanese", R.string.language_Javanese, "jv", false));

        mDestLanguageList.add(new LanguageVO("Georgian", R.string.language_Georgian, "ka", false));

        mDestLanguageList.add(new LanguageVO("Kazakh", R.string.language_Kazakh, "kk", false));

        mDestLanguageList.add(new LanguageVO("Khmer", R.string.language_Khmer, "km", false));

        mDestLanguageList.add(new LanguageVO("Kannada", R.string.language_Kannada, "kn", false));

        mDestLanguageList.add(new LanguageVO("Korean", R.string.language_Korean, "ko", false));

        mDestLanguageList.add(new LanguageVO("Kurdish", R.string.language_Kurdish, "ku", false));

        mDestLanguageList.add(new LanguageVO("Kyrgyz", R.string.language_Kyrgyz, "ky", false));

        mDestLanguageList.add(new LanguageVO("Latin", R.string.language_Latin, "la", false));

        mDestLanguageList.add(new LanguageVO("Luxembourgish", R.string.language_Luxembourgish, "lb", false));

        mDestLanguageList.add(new LanguageVO("Lao", R.string.language_Lao, "lo", false));

        mDestLanguageList.add(new LanguageVO("Lithuanian", R.string.language_Lithuanian, "lt", false));

        mDestLanguageList.add(new LanguageVO("Latvian", R.string.language_Latvian, "lv", false));

        mDestLanguageList.add(new LanguageVO("Maori", R.string.language_Maori, "mi", false));

        mDestLanguageList.add(new LanguageVO("Macedonian", R.string.language_Macedonian, "mk", false));

        mDestLanguageList.add(new LanguageVO("Malayalam", R.string.language_Malayalam, "ml", false));

        mDestLanguageList.add(new LanguageVO("Mongolian ", R.string.language_Mongolian, "mn", false));

        mDestLanguageList.add(new LanguageVO("Marathi", R.string.language_Marathi, "mr", false));

        mDestLanguageList.add(new LanguageVO("Malay", R.string.language_Malay, "ms", false));

        mDestLanguageList.add(new LanguageVO("Maltese", R.string.language_Maltese, "mt", false));

        mDestLanguageList.add(new LanguageVO("Burmese", R.string.language_Burmese, "my", false));

        mDestLanguageList.add(new LanguageVO("Nepali", R.string.language_Nepali, "ne", false));

        mDestLanguageList.add(new LanguageVO("Dutch", R.string.language_Dutch, "nl", false));

        mDestLanguageList.add(new LanguageVO("Norwegian", R.string.language_Norwegian, "no", false));

        mDestLanguageList.add(new LanguageVO("Chichewa", R.string.language_Chichewa, "ny", false));

        mDestLanguageList.add(new LanguageVO("Oriya", R.string.language_Oriya, "or", false));

        mDestLanguageList.add(new LanguageVO("Punjabi", R.string.language_Punjabi, "pa", false));

        mDestLanguageList.add(new LanguageVO("Polish", R.string.language_Polish, "pl", false));

        mDestLanguageList.add(new LanguageVO("Pashto", R.string.language_Pashto, "ps", false));

        mDestLanguageList.add(new LanguageVO("Portuguese", R.string.language_Portuguese, "pt", false));

        mDestLanguageList.add(new LanguageVO("Romanian", R.string.language_Romanian, "ro", false));

        mDestLanguageList.add(new LanguageVO("Russian", R.string.language_Russian, "ru", false));

        mDestLanguageList.add(new LanguageVO("Kinyarwanda", R.string.language_Kinyarwanda, "rw", false));

        mDestLanguageList.add(new LanguageVO("Sindhi", R.string.language_Sindhi, "sd", false));

        mDestLanguageList.add(new LanguageVO("Sinhala", R.string.language_Sinhala, "si", false));

        mDestLanguageList.add(new LanguageVO("Slovak", R.string.language_Slovak, "sk", false));

        mDestLanguageList.add(new LanguageVO("Slovenian", R.string.language_Slovenian, "sl", false));

        mDestLanguageList.add(new LanguageVO("Samoan", R.string.language_Samoan, "sm", false));

        mDestLanguageList.add(new LanguageVO("Somali", R.string.language_Somali, "so", false));

        mDestLanguageList.add(new LanguageVO("Serbian", R.string.language_Serbian, "sr", false));


    }

    /**
     * The fixed number identifies this translator to the base-class error handlers, which receive
     * it as their type argument.
     */
    @Override
    public int getTranslateType() {
        return 12;
    }

    /**
     * The display name comes from a string resource, so it follows the device locale.
     */
    @Override
    public String getTranslateTypeName() {
        return mContext.getString(R.string.tranlsate_type_google);
    }


    /**
     * Builds the request used by the single-string translate. From and to are set only when their
     * lookup succeeds, so an unresolved key leaves that field at the request's default.
     */
    @Override
    public BaseReq createBaseReq(String content, String sourceCountry, String toCountry) {
        TransloTranslateReq req = new TransloTranslateReq();

        LanguageVO obj = getSelectLanguageVO(toCountry, false);
        LanguageVO sourceObj = getSelectLanguageVO(sourceCountry, false);
        String fromValue = "";
        if (sourceObj != null) {
            fromValue = sourceObj.getValue();
            req.setFrom(fromValue);
        }

        String toValue = "";
        LogManager.e("==toCountry=" + toCountry);
        if (obj != null) {
            toValue = obj.getValue();
            req.setTo(toValue);
        }


        try {
            // URLEncoder turns spaces into '+' and escapes non-ASCII bytes as %XX. For example "a
            // b" is sent as "a+b".
            String text = URLEncoder.encode(content, "UTF-8");
            req.setText(text);
        } catch (UnsupportedEncodingException e) {
            // If UTF-8 is reported as unsupported, the raw text is sent instead, so the request
            // still carries the content.
            req.setText(content);
            e.printStackTrace();
        }


        return req;
    }
    @Override
    public void close() {

    }
}
