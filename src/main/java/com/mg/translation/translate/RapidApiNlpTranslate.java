/*
 * Translates OCR text blocks or a plain string through a remote service reached via
 * TranslateRepository, and supplies the language table the rest of the app picks from. Both
 * translate methods first check TranslateUtils.getRapidNlpApiState and hand off to the base-class
 * error handlers when it returns false. Otherwise they resolve the language arguments with
 * getSelectLanguageVO and build an NlpTranslateJsonReq whose json field holds
 * {"translate":[{"w":<URL-encoded text>},...]}. They then observe the returned LiveData and read
 * the reply from translated_json under the result's target key. That value is a JSON string with
 * the same "translate" array shape, mapped back onto each OcrResultVO or joined into one string.
 * initLanguage fills mDestLanguageList in the constructor, and createBaseReq builds a plain-text
 * request variant that the translate methods here do not call.
 */
package com.mg.translation.translate;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mg.base.LogManager;
import com.mg.base.http.req.BaseReq;
import com.mg.translation.R;
import com.mg.translation.http.req.NlpTranslateJsonReq;
import com.mg.translation.http.req.NlpTranslateReq;
import com.mg.translation.http.tranlsate.TranslateRepository;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.translate.base.BaseTranslateControl;
import com.mg.translation.translate.base.TranslateListener;
import com.mg.translation.translate.vo.NlpTranslateJsonResult;
import com.mg.translation.utils.TranslateUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description: Nlp 翻译
 */
public class RapidApiNlpTranslate extends BaseTranslateControl {
    /**
     * Used for the API-state check, the repository calls, the error handlers and string lookup, so
     * it must outlive any pending request.
     */
    private final Context mContext;
    /**
     * Built by initLanguage in the constructor; getSupportLanguage rebuilds it if it has become
     * null, so callers never receive null from that getter.
     */
    private List<LanguageVO> mDestLanguageList;

    /**
     * Only read by createBaseReq, which passes it unchanged as the protected_words field of the
     * plain-text request.
     */
    private String mSpace = ";";

    private TranslateRepository mTranslateRepository;

    /**
     * initLanguage runs before the repository exists, so the language list is ready even if a
     * later step throws; the repository is created once and shared by every request from this
     * instance.
     */
    public RapidApiNlpTranslate(Context context) {
        this.mContext = context;
        initLanguage();
        mTranslateRepository = new TranslateRepository();
    }

    /**
     * Request entries are built in list order, and reply entry i is written back to list.get(i),
     * so the caller's OcrResultVO objects are changed in place and index alignment is the only
     * link between source and translation. Every branch that does not reach onSuccess ends in
     * errorListDeal with the same arguments the caller passed.
     */
    @Override
    public void translate(final Bitmap bitmap, final String fromCountry, final String ToCountry, final List<OcrResultVO> list, final int x, final int y, final TranslateListener translateListener) {
        // When the state check fails, no request is sent and the caller gets the error callback
        // synchronously, before this method returns.
        if (!TranslateUtils.getRapidNlpApiState(mContext)) {
            errorListDeal(mContext, 11, bitmap, fromCountry, ToCountry, list, x, y, translateListener);
            return;
        }

        // observeForever needs no LifecycleOwner, so onChanged runs for every value the LiveData
        // emits, whatever the state of any screen; the anonymous observer keeps references to
        // list, bitmap and the listener.
        mTranslateRepository.nlpTranslateJson(mContext, createJsonBaseReq(list, fromCountry, ToCountry)).observeForever(new Observer<NlpTranslateJsonResult>() {
            @Override
            public void onChanged(NlpTranslateJsonResult nlpTranslateJsonResults) {
                // A null result or one whose isSuccess is false skips straight to the error call
                // at the end of onChanged.
                if (nlpTranslateJsonResults != null && nlpTranslateJsonResults.isSuccess()) {
                    JsonObject jsonObject = nlpTranslateJsonResults.getTranslated_json();
                    // translated_json is keyed by the target code the service echoes back in
                    // getTo, not by the ToCountry argument; a reply without that key is treated as
                    // a failure.
                    if (jsonObject != null && jsonObject.has(nlpTranslateJsonResults.getTo())) {

                        try {
                            JsonElement jsonElement = jsonObject.get(nlpTranslateJsonResults.getTo());
                            // The value is itself a JSON document held as a string, so it is
                            // parsed a second time with org.json after Gson's getAsString.
                            String str = jsonElement.getAsString();

                            JSONObject returenJson = new JSONObject(str);
                            JSONArray jsonArray = returenJson.getJSONArray("translate");
                            int returnLength = jsonArray.length();
                            // The count must match exactly; for example three OCR blocks with a
                            // two-entry reply sets no destStr and falls through to the error call,
                            // because the check comes before the loop. An empty list with an empty
                            // reply passes (0 == 0) and reports success with nothing changed.
                            if (returnLength == list.size()) {
                                for (int i = 0; i < returnLength; i++) {
                                    JSONObject object = jsonArray.getJSONObject(i);
                                    // getString throws JSONException if an entry has no "w"; the
                                    // entries before it already have their destStr set when the
                                    // error path then runs.
                                    String destStr = object.getString("w");
                                    list.get(i).setDestStr(destStr);
                                }
                                // The return skips the error call below; only this line reports
                                // success for the bitmap path.
                                translateListener.onSuccess(list, "", 0, bitmap, x, y, false);
                                return;
                            }
                        } catch (Exception e) {
                            // Parse failures, wrong value types and JSON errors are all caught
                            // here and fall through to the shared error call.
                            e.printStackTrace();
                        }
                    }
                }
                //其他的情况都不满足则算失败
                errorListDeal(mContext, 11, bitmap, fromCountry, ToCountry, list, x, y, translateListener);
            }
        });
    }

    /**
     * Splits the text into lines, sends one request entry per line, and joins the reply entries
     * back with a newline after each. For example "a\nb" goes out as two entries and comes back as
     * "A\nB\n", with a trailing newline added. Unlike the bitmap path, the reply count is not
     * compared with the line count.
     */
    @Override
    public void translate(String sourceStr, String fromCountry, String toCountry, final TranslateListener translateListener) {
        // Same gate as the bitmap path; a disabled API reports through errorDeal without any
        // network call.
        if (!TranslateUtils.getRapidNlpApiState(mContext)) {
            errorDeal(mContext, 11, sourceStr, fromCountry, toCountry, translateListener);
            return;
        }

        // TextUtils.isEmpty is true for both null and "", so either value is echoed back as a
        // success without a request; this also keeps split from running on null.
        if (TextUtils.isEmpty(sourceStr)) {
            translateListener.onSuccess(null, sourceStr, 0, null, 0, 0, false);
            return;
        }

        NlpTranslateJsonReq nlpTranslateJsonReq = new NlpTranslateJsonReq();
        LanguageVO destLanguageVO = getSelectLanguageVO(toCountry, false);
        LanguageVO sourceLanguageVO = getSelectLanguageVO(fromCountry, false);
        if (sourceLanguageVO != null) {
            nlpTranslateJsonReq.setFrom(sourceLanguageVO.getValue());
        }
        if (destLanguageVO != null) {
            nlpTranslateJsonReq.setTo(destLanguageVO.getValue());
        }

        // String.split drops trailing empty strings, so "a\n\n" yields one entry ["a"], while
        // blank lines in the middle ("a\n\nb") stay as empty entries.
        String strArray[] = sourceStr.split("\n");
        try {
            JSONObject jsonObject = new JSONObject();
            JSONArray jsonArray = new JSONArray();
            for (String sItem : strArray) {
                JSONObject itemJson = new JSONObject();
                // URLEncoder produces form encoding, so a space becomes "+" and non-ASCII text
                // becomes %XX bytes of its UTF-8 form; "hi there" is sent as "hi+there". Reply
                // strings are used as returned, with no decoding step here.
                String encoderWord = URLEncoder.encode(sItem, "UTF-8");
                itemJson.put("w", encoderWord);
                jsonArray.put(itemJson);
            }
            jsonObject.put("translate", jsonArray);
            nlpTranslateJsonReq.setJson(jsonObject.toString());

        } catch (JSONException | UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        LiveData<NlpTranslateJsonResult> nlpTranslateJsonResultLiveData = mTranslateRepository.nlpTranslateJson(mContext, nlpTranslateJsonReq);
        // The callback holds sourceStr and the language arguments so the error path can pass the
        // original inputs back to errorDeal.
        nlpTranslateJsonResultLiveData.observeForever(new Observer<NlpTranslateJsonResult>() {
            @Override
            public void onChanged(NlpTranslateJsonResult nlpTranslateJsonResults) {
                if (nlpTranslateJsonResults != null && nlpTranslateJsonResults.isSuccess()) {
                    JsonObject jsonObject = nlpTranslateJsonResults.getTranslated_json();
                    if (jsonObject != null && jsonObject.has(nlpTranslateJsonResults.getTo())) {
                        try {
                            JsonElement jsonElement = jsonObject.get(nlpTranslateJsonResults.getTo());
                            String str = jsonElement.getAsString();
                            JSONObject returenJson = new JSONObject(str);
                            JSONArray jsonArray = returenJson.getJSONArray("translate");
                            int returnLength = jsonArray.length();
                            // Each reply entry is appended followed by "\n", so the result always
                            // ends with a newline when at least one entry exists, and is "" for an
                            // empty array.
                            StringBuffer returnStr = new StringBuffer();
                            for (int i = 0; i < returnLength; i++) {
                                JSONObject object = jsonArray.getJSONObject(i);
                                String destStr = object.getString("w");
                                returnStr.append(destStr + "\n");
                            }
                            // The first argument is null because this path has no OcrResultVO
                            // list; the translated text travels in the second argument.
                            translateListener.onSuccess(null, returnStr.toString(), 0, null, 0, 0, false);
                            return;
                        } catch (Exception e) {
                            // Any failure while reading the reply lands here and continues to the
                            // errorDeal call after the if blocks.
                            e.printStackTrace();
                        }
                    }
                }
                //其他的情况都不满足则算失败
                errorDeal(mContext, 11, sourceStr, fromCountry, toCountry, translateListener);
            }
        });
    }

    @Override
    public int getTranslateType() {
        return 0;
    }

    /**
     * Rebuilds the table on demand if the field is null, which also resets the list to its initial
     * order and contents.
     */
    @Override
    public List<LanguageVO> getSupportLanguage() {
        if (mDestLanguageList == null) {
            initLanguage();
        }
        return mDestLanguageList;
    }

    @Override
    public String getTranslateTypeName() {
        return mContext.getString(R.string.tranlsate_type_google);
    }

    @Override
    public void close() {

    }

    /**
     * Same request shape as the string path, but with one entry per OcrResultVO in list order,
     * which is the order the bitmap callback relies on when it writes results back by index. An
     * empty list produces "translate":[] and the request is still returned.
     */
    public BaseReq createJsonBaseReq(List<OcrResultVO> list, String sourceCountry, String toCountry) {

        NlpTranslateJsonReq nlpTranslateJsonReq = new NlpTranslateJsonReq();
        // A language that getSelectLanguageVO cannot resolve leaves the matching from or to field
        // unset on the request instead of failing here.
        LanguageVO destLanguageVO = getSelectLanguageVO(toCountry, false);
        LanguageVO sourceLanguageVO = getSelectLanguageVO(sourceCountry, false);
        if (sourceLanguageVO != null) {
            nlpTranslateJsonReq.setFrom(sourceLanguageVO.getValue());
        }
        // Logs both language arguments at error level on every request build.
        LogManager.e("==toCountry=" + toCountry + "\t" + sourceCountry);
        if (destLanguageVO != null) {
            nlpTranslateJsonReq.setTo(destLanguageVO.getValue());
        }
        try {
            JSONObject jsonObject = new JSONObject();
            JSONArray jsonArray = new JSONArray();
            for (OcrResultVO ocrResultVO : list) {
                JSONObject itemJson = new JSONObject();
                String encoderWord = URLEncoder.encode(ocrResultVO.getSourceStr(), "UTF-8");
                itemJson.put("w", encoderWord);
                jsonArray.put(itemJson);
            }
            jsonObject.put("translate", jsonArray);
            nlpTranslateJsonReq.setJson(jsonObject.toString());

        } catch (JSONException | UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return nlpTranslateJsonReq;
    }

    /**
     * Builds a single-text request rather than the JSON-array form: the whole sourceStr goes in
     * one text field, not URL-encoded, with mSpace as protected_words.
     */
    @Override
    public BaseReq createBaseReq(String sourceStr, String sourceCountry, String toCountry) {

        NlpTranslateReq nlpTranslateReq = new NlpTranslateReq();
        LanguageVO destLanguageVO = getSelectLanguageVO(toCountry, false);
        LanguageVO sourceLanguageVO = getSelectLanguageVO(sourceCountry, false);
        if (sourceLanguageVO != null) {
            nlpTranslateReq.setFrom(sourceLanguageVO.getValue());
        }
        LogManager.e("==toCountry=" + toCountry + "\t" + sourceCountry);
        if (destLanguageVO != null) {
            nlpTranslateReq.setTo(destLanguageVO.getValue());
        }
        nlpTranslateReq.setText(sourceStr);
        nlpTranslateReq.setProtected_words(mSpace);

        return nlpTranslateReq;

    }


    /**
     * Replaces the list with a new one each call, so earlier references held by callers keep the
     * old list. List order here is the order getSupportLanguage returns. Each entry takes a
     * display key, a string resource and a code string such as "zh-CN".
     */
    private void initLanguage() {
        mDestLanguageList = new ArrayList<>();
        // Entries in this first group use the three-argument LanguageVO constructor.
        LanguageVO destLanguageVO = new LanguageVO("Chinese", R.string.language_Chinese, "zh-CN");
        mDestLanguageList.add(destLanguageVO);
        destLanguageVO = new LanguageVO("English", R.string.language_English, "en");
        mDestLanguageList.add(destLanguageVO);
        destLanguageVO = new LanguageVO("Japanese", R.string.language_Japanese, "ja");
        mDestLanguageList.add(destLanguageVO);


        destLanguageVO = new LanguageVO("French", R.string.language_French, "fr");
        mDestLanguageList.add(destLanguageVO);
        destLanguageVO = new LanguageVO("Spanish", R.string.language_Spanish, "es");
        mDestLanguageList.add(destLanguageVO);
        destLanguageVO = new LanguageVO("Korean", R.string.language_Korean, "ko");
        mDestLanguageList.add(destLanguageVO);

        destLanguageVO = new LanguageVO("Russian", R.string.language_Russian, "ru");
        mDestLanguageList.add(destLanguageVO);
        destLanguageVO = new LanguageVO("Thai", R.string.language_Thai, "th");
        mDestLanguageList.add(destLanguageVO);
        destLanguageVO = new LanguageVO("Portuguese", R.string.language_Portuguese, "pt");
        mDestLanguageList.add(destLanguageVO);

        destLanguageVO = new LanguageVO("Italian", R.string.language_Italian, "it");
        mDestLanguageList.add(destLanguageVO);
        destLanguageVO = new LanguageVO("German", R.string.language_German, "de");
        mDestLanguageList.add(destLanguageVO);
        destLanguageVO = new LanguageVO("Greek", R.string.language_Greek, "el");
        mDestLanguageList.add(destLanguageVO);

        destLanguageVO = new LanguageVO("Dutch", R.string.language_Dutch, "nl");
        mDestLanguageList.add(destLanguageVO);
        destLanguageVO = new LanguageVO("Polish", R.string.language_Polish, "pl");
        mDestLanguageList.add(destLanguageVO);
        destLanguageVO = new LanguageVO("Arabic", R.string.language_Arabic, "ar");
        mDestLanguageList.add(destLanguageVO);
        destLanguageVO = new LanguageVO("Bulgaria", R.string.language_Bulgarian, "bg");
        mDestLanguageList.add(destLanguageVO);
        destLanguageVO = new LanguageVO("Estonian", R.string.language_Estonian, "et");
        mDestLanguageList.add(destLanguageVO);

        destLanguageVO = new LanguageVO("Danish", R.string.language_Danish, "da");
        mDestLanguageList.add(destLanguageVO);
        destLanguageVO = new LanguageVO("Finnish", R.string.language_Finnish, "fi");
        mDestLanguageList.add(destLanguageVO);
        destLanguageVO = new LanguageVO("Czech", R.string.language_Czech, "cs");
        mDestLanguageList.add(destLanguageVO);
        destLanguageVO = new LanguageVO("Romanian", R.string.language_Romanian, "ro");
        mDestLanguageList.add(destLanguageVO);
        destLanguageVO = new LanguageVO("Slovenian", R.string.language_Slovenian, "sl");
        mDestLanguageList.add(destLanguageVO);
        destLanguageVO = new LanguageVO("Swedish", R.string.language_Swedish, "sv");
        mDestLanguageList.add(destLanguageVO);
        destLanguageVO = new LanguageVO("Hungarian", R.string.language_Hungarian, "hu");
        mDestLanguageList.add(destLanguageVO);

        destLanguageVO = new LanguageVO("Vietnamese", R.string.language_Vietnamese, "vi");
        mDestLanguageList.add(destLanguageVO);


        // From here on, every entry passes false as a fourth constructor argument, which sets them
        // apart from the entries above.
        destLanguageVO = new LanguageVO("Albanian", R.string.language_Albanian, "sq", false);
        mDestLanguageList.add(destLanguageVO);
        destLanguageVO = new LanguageVO("irish", R.string.language_Irish, "ga", false);
        mDestLanguageList.add(destLanguageVO);
        destLanguageVO = new LanguageVO("Amharic", R.string.language_Amharic, "am", false);
        mDestLanguageList.add(destLanguageVO);
        destLanguageVO = new LanguageVO("Azerbaijani", R.string.language_Azerbaijani, "az", false);
        mDestLanguageList.add(destLanguageVO);
        destLanguageVO = new LanguageVO("Persian", R.string.language_Persian, "fa", false);
        mDestLanguageList.add(destLanguageVO);
        destLanguageVO = new LanguageVO("Belarusian", R.string.language_Belarusian, "be", false);
        mDestLanguageList.add(destLanguageVO);

        destLanguageVO = new LanguageVO("Icelandic", R.string.language_Icelandic, "is", false);
        mDestLanguageList.add(destLanguageVO);
        destLanguageVO = new LanguageVO("Bosnian", R.string.language_Bosnian, "bs", false);
        mDestLanguageList.add(destLanguageVO);

        destLanguageVO = new LanguageVO("Tatar", R.string.language_Tatar, "tt", false);
        mDestLanguageList.add(destLanguageVO);
        destLanguageVO = new LanguageVO("Filipino", R.string.language_Filipino, "tl", false);
        mDestLanguageList.add(destLanguageVO);
        destLanguageVO = new LanguageVO("Gaelic", R.string.language_Gaelic, "gd", false);
        mDestLanguageList.add(destLanguageVO);
        destLanguageVO = new LanguageVO("Khmer", R.string.language_Khmer, "km", false);
        mDestLanguageList.add(destLanguageVO);
        destLanguageVO = new LanguageVO("Gujarati", R.string.language_Gujarati, "gu", false);
        mDestLanguageList.add(destLanguageVO);
        destLanguageVO = new LanguageVO("Georgian", R.string.language_Georgian, "ka", false);
        mDestLanguageList.add(destLanguageVO);
        destLanguageVO = new LanguageVO("Hausa", R.string.language_Hausa, "ha", false);
        mDestLanguageList.add(destLanguageVO);
        destLanguageVO = new LanguageVO("Haitian", R.string.language_Haitian, "ht", false);
        mDestLanguageList.add(destLanguageVO);

        destLanguageVO = new LanguageVO("Kyrgyz", R.string.language_Kyrgyz, "ky", false);
        mDestLanguageList.add(destLanguageVO);
        destLanguageVO = new LanguageVO("Catalan", R.string.language_Catalan, "ca", false);
        mDestLanguageList.add(destLanguageVO);
        destLanguageVO = new LanguageVO("Galician", R.string.language_Galician, "gl", false);
        mDestLanguageList.add(destLanguageVO);
        destLanguageVO = new LanguageVO("Corsican", R.string.language_Corsican, "co", false);
        mDestLanguageList.add(destLanguageVO);
        destLanguageVO = new LanguageVO("Kannada", R.string.language_Kannada, "kn", false);
        mDestLanguageList.add(destLanguageVO);
        destLanguageVO = new LanguageVO("Croatian", R.string.language_Croatian, "hr", false);
        mDestLanguageList.add(destLanguageVO);

        destLanguageVO = new LanguageVO("Latin", R.string.language_Latin, "la", false);
        mDestLanguageList.add(destLanguageVO);
        destLanguageVO = new LanguageVO("Lao", R.string.language_Lao, "lo", false);
        mDestLanguageList.add(destLanguageVO);
        destLanguageVO = new LanguageVO("Latvian", R.string.language_Latvian, "lv", false);
        mDestLanguageList.add(destLanguageVO);
        destLanguageVO = new LanguageVO("Luxembourgish", R.string.language_Luxembourgish, "lb", false);
        mDestLanguageList.add(destLanguageVO);
        destLanguageVO = new LanguageVO("Lithuanian", R.string.language_Lithuanian, "lt", false);
        mDestLanguageList.add(destLanguageVO);
        destLanguageVO = new LanguageVO("Macedonian", R.string.language_Macedonian, "mk", false);
        mDestLanguageList.add(destLanguageVO);
        destLanguageVO = new LanguageVO("Bengali", R.string.language_Bengali, "bn", false);
        mDestLanguageList.add(destLanguageVO);
        destLanguageVO = new LanguageVO("Norwegian", R.string.language_Norwegian, "no", false);
        mDestLanguageList.add(destLanguageVO);
        destLanguageVO = new LanguageVO("Pashto", R.string.language_Pashto, "ps", false);
        mDestLanguageList.add(destLanguageVO);
        destLanguageVO = new LanguageVO("Malay", R.string.language_Malay, "ms", false);
        mDestLanguageList.add(destLanguageVO);
        destLanguageVO = new LanguageVO("Maltese", R.string.language_Maltese, "mt", false);
        mDestLanguageList.add(destLanguageVO);

        destLanguageVO = new LanguageVO("Burmese", R.string.language_Burmese, "my", false);
        mDestLanguageList.add(destLanguageVO);
        destLanguageVO = new LanguageVO("Maori", R.string.language_Maori, "mi", false);
        mDestLanguageList.add(destLanguageVO);
        destLanguageVO = new LanguageVO("Punjabi", R.string.language_Punjabi, "pa", false);
        mDestLanguageList.add(destLanguageVO);
        destLanguageVO = new LanguageVO("Nepali", R.string.language_Nepali, "ne", false);
        mDestLanguageList.add(destLanguageVO);
        destLanguageVO = new LanguageVO("Chichewa", R.string.language_Chichewa, "ny", false);
        mDestLanguageList.add(destLanguageVO);
        destLanguageVO = new LanguageVO("Serbian", R.string.language_Serbian, "sr", false);
        mDestLanguageList.add(destLanguageVO);
        destLanguageVO = new LanguageVO("Somali", R.string.language_Somali, "so", false);
        mDestLanguageList.add(destLanguageVO);
        destLanguageVO = new LanguageVO("Samoan", R.string.language_Samoan, "sm", false);
        mDestLanguageList.add(destLanguageVO);
        destLanguageVO = new LanguageVO("Swahili", R.string.language_Swahili, "sw", false);
        mDestLanguageList.add(destLanguageVO);
        destLanguageVO = new LanguageVO("Turkish", R.string.language_Turkish, "tr", false);
        mDestLanguageList.add(destLanguageVO);
        destLanguageVO = new LanguageVO("Telugu", R.string.language_Telugu, "te", false);
        mDestLanguageList.add(destLanguageVO);
        destLanguageVO = new LanguageVO("Tamil", R.string.language_Tamil, "ta", false);
        mDestLanguageList.add(destLanguageVO);
        destLanguageVO = new LanguageVO("Sinhala", R.string.language_Sinhala, "si", false);
        mDestLanguageList.add(destLanguageVO);
        destLanguageVO = new LanguageVO("Slovak", R.string.language_Slovak, "sk", false);
        mDestLanguageList.add(destLanguageVO);
        destLanguageVO = new LanguageVO("Tajik", R.string.language_Tajik, "tg", false);
        mDestLanguageList.add(destLanguageVO);
        destLanguageVO = new LanguageVO("Ukrainian", R.string.language_Ukrainian, "uk", false);
        mDestLanguageList.add(destLanguageVO);
        destLanguageVO = new LanguageVO("Hebrew", R.string.language_Hebrew, "iw", false);
        mDestLanguageList.add(destLanguageVO);

        // Codes are not all two letters; this one and "haw" below use three, so code handling
        // should not assume a fixed length.
        destLanguageVO = new LanguageVO("Cebuano", R.string.language_Cebuano, "ceb", false);
        mDestLanguageList.add(destLanguageVO);
        destLanguageVO = new LanguageVO("Welsh", R.string.language_Welsh, "cy", false);
        mDestLanguageList.add(destLanguageVO);
        destLanguageVO = new LanguageVO("Urdu", R.string.language_Urdu, "ur", false);
        mDestLanguageList.add(destLanguageVO);
        destLanguageVO = new LanguageVO("Hawaiian", R.string.language_Hawaiian, "haw", false);
        mDestLanguageList.add(destLanguageVO);
        destLanguageVO = new LanguageVO("Sindhi", R.string.language_Sindhi, "sd", false);
        mDestLanguageList.add(destLanguageVO);
        destLanguageVO = new LanguageVO("Sundanese", R.string.language_Sundanese, "su", false);
        mDestLanguageList.add(destLanguageVO);
        destLanguageVO = new LanguageVO("Igbo", R.string.language_Igbo, "ig", false);
        mDestLanguageList.add(destLanguageVO);
        destLanguageVO = new LanguageVO("Armenian", R.string.language_Armenian, "hy", false);
        mDestLanguageList.add(destLanguageVO);
        destLanguageVO = new LanguageVO("Hindi", R.string.language_Hindi, "hi", false);
        mDestLanguageList.add(destLanguageVO);
        destLanguageVO = new LanguageVO("Indonesian", R.string.language_Indonesian, "id", false);
        mDestLanguageList.add(destLanguageVO);
        destLanguageVO = new LanguageVO("Yiddish", R.string.language_Yiddish, "yi", false);
        mDestLanguageList.add(destLanguageVO);
        destLanguageVO = new LanguageVO("Yoruba", R.string.language_Yoruba, "yo", false);
        mDestLanguageList.add(destLanguageVO);
        destLanguageVO = new LanguageVO("Zulu", R.string.language_Zulu, "zu", false);
        mDestLanguageList.add(destLanguageVO);
        destLanguageVO = new LanguageVO("Javanese", R.string.language_Javanese, "jv", false);
        mDestLanguageList.add(destLanguageVO);
        // Added last with "zh-TW", which keeps it a separate entry from the "zh-CN" one at the top
        // of the list.
        destLanguageVO = new LanguageVO("Traditional_Chinese", R.string.language_Traditional_Chinese, "zh-TW", false);
        mDestLanguageList.add(destLanguageVO);
    }
}
