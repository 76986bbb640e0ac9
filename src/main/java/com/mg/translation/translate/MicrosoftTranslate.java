/*
 * Translates typed text or a list of OCR text blocks through the repository's microsoftTranslate
 * request, and hands any failed or unusable response to other translators looked up by type
 * number. Both translate methods wrap their input as a JSON array of {"text": ...} objects, build
 * the request with createBaseReq, and observe the LiveData the repository returns. The observer
 * either writes translations back and calls onSuccess, or passes the original arguments to
 * errorDealUserBaidu or errorListDealUserBaidu. The isVip flag is read at each request, and
 * getSupportLanguage builds its language table on first use.
 */
package com.mg.translation.translate;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mg.base.BaseUtils;
import com.mg.translation.R;
import com.mg.translation.http.req.MicrosoftTranslateReq;
import com.mg.translation.http.tranlsate.TranslateRepository;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.translate.base.BaseTranslateControl;
import com.mg.translation.translate.base.TranslateControl;
import com.mg.translation.translate.base.TranslateListener;
import com.mg.translation.translate.vo.MicrosoftTranslateItemResult;
import com.mg.translation.translate.vo.MicrosoftTranslateResult;
import com.mg.translation.utils.LogManager;
import com.mg.translation.utils.TranslateUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Reports itself as translator type 15, and falls back to the translators that TranslateUtils
 * returns for types 9 and 1.
 */
public class MicrosoftTranslate extends BaseTranslateControl {

    /**
     * Used for repository calls, network checks, string resources and translator lookups, so every
     * public method depends on it.
     */
    private final Context mContext;
    /**
     * Created once in the constructor and shared by both translate methods; each call to it makes
     * a new request with its own LiveData.
     */
    private TranslateRepository mTranslateRepository;

    public MicrosoftTranslate(Context context) {
        super();
        mContext = context;

        mTranslateRepository = new TranslateRepository();
    }

    /**
     * Defaults to true and is passed by value into each microsoftTranslate call, so changing it
     * affects only requests made afterwards.
     */
    private boolean isVip = true;

    public boolean isVip() {
        return isVip;
    }

    public void setVip(boolean vip) {
        isVip = vip;
    }

    /**
     * OCR variant: results are matched to the input list by position, so the list's order and size
     * must not change until the callback fires.
     */
    @Override
    public synchronized void translate(Bitmap srcBitmap, String strSrcLanguage, String strDestLanguage, List<OcrResultVO> ocrResultList, int angle, int count, TranslateListener callback) {

        LogManager.e("======translate======");

        // One JSON object per OCR block, in list order; for blocks "Hello" and "World" the content
        // is [{"text":"Hello"},{"text":"World"}], and response item 0 goes to block 0.
        JsonArray textJsonArray = new JsonArray();
        for (OcrResultVO vo : ocrResultList) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("text", vo.getSourceStr());
            textJsonArray.add(jsonObject);
        }
        // The serialized array becomes the request content, not plain text; isVip is read here, at
        // request time.
        LiveData<MicrosoftTranslateResult> languageLiveData =
                mTranslateRepository.microsoftTranslate(mContext,
                        createBaseReq(textJsonArray.toString(), strSrcLanguage, strDestLanguage), isVip);

        // The method returns as soon as the observer is registered, so the synchronized lock
        // covers only building and sending the request, not the handling of the response.
        languageLiveData.observeForever(new Observer<MicrosoftTranslateResult>() {
            @Override
            public void onChanged(MicrosoftTranslateResult microsoftTranslateResult) {

                // A null result or any code other than 200 goes to the list fallback with the same
                // bitmap, angle and count, so the fallback translator sees the untouched list.
                if (microsoftTranslateResult == null || microsoftTranslateResult.getCode() != 200) {
                    errorListDealUserBaidu(srcBitmap, strSrcLanguage, strDestLanguage, ocrResultList, angle, count, callback);
                    return;
                }
                List<MicrosoftTranslateItemResult> resultList = microsoftTranslateResult.getResult();
                if (resultList == null || resultList.size() == 0) {
                    errorListDealUserBaidu(srcBitmap, strSrcLanguage, strDestLanguage, ocrResultList, angle, count, callback);
                    return;
                }
                int length = resultList.size();
                // Translations are written by index, so a response whose size differs from the
                // input (for example 3 items for 2 blocks) cannot be aligned, and the whole list
                // goes to the fallback instead.
                if (length != ocrResultList.size()) {
                    errorListDealUserBaidu(srcBitmap, strSrcLanguage, strDestLanguage, ocrResultList, angle, count, callback);
                    return;
                }
                for (int index = 0; index < length; index++) {
                    MicrosoftTranslateItemResult item = resultList.get(index);
                    // An entry with no translations is skipped, leaving that block's dest string
                    // as it was; for the others only the first translation is used.
                    if (item == null || item.getTranslations() == null || item.getTranslations().size() == 0) {
                        continue;
                    }
                    String text = item.getTranslations().get(0).getText();
                    ocrResultList.get(index).setDestStr(text);
                }
                // The list variant of onSuccess passes the filled list with null text and length
                // 0, which is the reverse of the text variant below.
                callback.onSuccess(ocrResultList, null, 0, srcBitmap, angle, count, false);
            }
        });

    }

    //Fallback for text: translator type 9 first, then Baidu (type 1) with VIP enabled
    public void errorDealUserBaidu(String strTyped, String strSrcLanguage, String strDestLanguage, TranslateListener callBack) {
        // The network check comes before any lookup, so when offline neither fallback translator
        // is tried and the callback gets -1 with net_error_str.
        if (!BaseUtils.isNetworkConnected(mContext)){
            callBack.onFail(-1,mContext.getString(R.string.net_error_str));
            return;
        }
        // If the factory returns a translator for type 9 with this language pair, it takes over
        // the callback and nothing else here runs.
        TranslateControl microsoftTranslateControl = TranslateUtils.getTranslateByType(9, strSrcLanguage, strDestLanguage, mContext);
        if (microsoftTranslateControl != null) {
            microsoftTranslateControl.translate(strTyped, strSrcLanguage, strDestLanguage, callBack);
            return;
        }

        TranslateControl baiduTranslateControl = TranslateUtils.getTranslateByType(1, strSrcLanguage, strDestLanguage, mContext);
        if (baiduTranslateControl != null && baiduTranslateControl != null) {
            // Only a BaiduTranslate instance is switched to VIP mode before translating; any other
            // type-1 control is used as it is.
            if (baiduTranslateControl instanceof BaiduTranslate) {
                BaiduTranslate baiduTranslate = (BaiduTranslate) baiduTranslateControl;
                baiduTranslate.setUserVip(true);
                baiduTranslate.translate(strTyped, strSrcLanguage, strDestLanguage, callBack);
                return;
            }
            baiduTranslateControl.translate(strTyped, strSrcLanguage, strDestLanguage, callBack);
            return;
        }
        // Reached only when the factory returns no translator for type 9 or type 1.
        callBack.onFail(-1,mContext.getString(R.string.translate_error_str));
    }


    //Fallback for OCR lists: translator type 9 first, then Baidu (type 1) with VIP enabled
    public void errorListDealUserBaidu(Bitmap srcBitmap, String strSrcLanguage, String strDestLanguage, List<OcrResultVO> ocrResultList, int angle, int count, TranslateListener callback) {

        // Same network guard as the text fallback, checked before either translator is looked up.
        if (!BaseUtils.isNetworkConnected(mContext)){
            callback.onFail(-1,mContext.getString(R.string.net_error_str));
            return;
        }

        // The type 9 translator gets the full OCR argument set, so it must support the list
        // variant of translate.
        TranslateControl googleTranslateControl = TranslateUtils.getTranslateByType(9, strSrcLanguage, strDestLanguage, mContext);
        if (googleTranslateControl != null) {
            googleTranslateControl.translate(srcBitmap, strSrcLanguage, strDestLanguage, ocrResultList, angle, count, callback);

            return;
        }

        TranslateControl baiduTranslateControl = TranslateUtils.getTranslateByType(1, strSrcLanguage, strDestLanguage, mContext);
        // As in the text fallback, VIP mode is set only when the type-1 control is a
        // BaiduTranslate.
        if (baiduTranslateControl != null && baiduTranslateControl != null) {
            if (baiduTranslateControl instanceof BaiduTranslate) {
                BaiduTranslate baiduTranslate = (BaiduTranslate) baiduTranslateControl;
                baiduTranslate.setUserVip(true);
                baiduTranslate.translate(srcBitmap, strSrcLanguage, strDestLanguage, ocrResultList, angle, count, callback);
                return;
            }
            baiduTranslateControl.translate(srcBitmap, strSrcLanguage, strDestLanguage, ocrResultList, angle, count, callback);
            return;
        }
        // Fails with -1 and translate_error_str when no fallback translator exists for this
        // language pair.
        callback.onFail(-1,mContext.getString(R.string.translate_error_str));
    }


    @Override
    public int getTranslateType() {
        // Type number reported for this translator; the fallbacks above look up types 9 and 1.
        return 15;
    }

    @Override
    public MicrosoftTranslateReq createBaseReq(String typedStr, String strSrcLanguage, String strDestLanguage) {

        // Builds the request from the two language names passed in, looking each up with
        // getSelectLanguageVO and the flag false.
        MicrosoftTranslateReq reqVO = new MicrosoftTranslateReq();
        // If no entry matches the destination, "to" stays the empty string; unlike the source, it
        // gets no default.
        String typeValue = "";
        LanguageVO vo = getSelectLanguageVO(strDestLanguage, false);
        if (vo != null) {
            typeValue = vo.getValue();
        }

        com.mg.base.LogManager.e("toValue:" + strDestLanguage);
        String srcType;
        vo = getSelectLanguageVO(strSrcLanguage, false);
        if (vo != null) {
            srcType = vo.getValue();
        } else {
            // An unmatched source language falls back to "auto".
            srcType = "auto";
        }

        reqVO.setFrom(srcType);
        reqVO.setTo(typeValue);
        // The content is whatever string the caller passes; both translate methods pass a
        // serialized JSON array.
        reqVO.setContent(typedStr);

        return reqVO;
    }

    /**
     * Text variant: the whole typed string is sent as one element, with no splitting into lines.
     */
    @Override
    public void translate(String strTyped, String strSrcLanguage, String strDestLanguage, TranslateListener callback) {

        // A one-element array, for example [{"text":"Hola"}] for the input "Hola".
        JsonArray textJsonArray = new JsonArray();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("text", strTyped);
        textJsonArray.add(jsonObject);
        LiveData<MicrosoftTranslateResult> languageLiveData =
                mTranslateRepository.microsoftTranslate(mContext,
                        createBaseReq(textJsonArray.toString(), strSrcLanguage, strDestLanguage), isVip);

        languageLiveData.observeForever(new Observer<MicrosoftTranslateResult>() {
            @Override
            public void onChanged(MicrosoftTranslateResult microsoftTranslateResult) {

                if (microsoftTranslateResult == null || microsoftTranslateResult.getCode() != 200) {
                    // Failure goes to the text fallback with the original typed string and the
                    // same callback.
                    errorDealUserBaidu(strTyped, strSrcLanguage, strDestLanguage, callback);
                    return;
                }
                List<MicrosoftTranslateItemResult> resultList = microsoftTranslateResult.getResult();
                if (resultList == null || resultList.size() == 0) {
                    errorDealUserBaidu(strTyped, strSrcLanguage, strDestLanguage, callback);
                    return;
                }
                // Unlike the list variant, the response size is not checked against the input
                // here; every usable entry is joined.
                int length = resultList.size();
                StringBuffer buffer = new StringBuffer();
                for (int index = 0; index < length; index++) {
                    MicrosoftTranslateItemResult item = resultList.get(index);
                    if (item == null || item.getTranslations() == null || item.getTranslations().size() == 0) {
                        continue;
                    }
                    // Each translation is followed by "\n", so one result "Hello" gives "Hello\n"
                    // with length 6, and the output always ends in a newline when any entry was
                    // usable.
                    buffer.append(item.getTranslations().get(0).getText() + "\n");
                }
                // If every entry was skipped, onSuccess still fires, with an empty string and
                // length 0.
                callback.onSuccess(null, buffer.toString(), buffer.length(), null, 0, 0, false);
            }
        });
    }

    /**
     * Cached on first use and not rebuilt, so later changes to the entries go through this same
     * list.
     */
    private List<LanguageVO> mDestLanguageList;

    @Override
    public List<LanguageVO> getSupportLanguage() {
        // Built lazily without locking, so the first call decides the list for the instance's
        // lifetime.
        if (mDestLanguageList == null) {
            initLanguage();
        }
        return mDestLanguageList;
    }

    /**
     * No-op.
     */
    @Override
    public void close() {

    }

    private void initLanguage() {
        // Each entry holds a display name, a string resource for the label and a language code;
        // the first block uses the three-argument constructor.
        mDestLanguageList = new ArrayList<>();

        mDestLanguageList.add(new LanguageVO("Chinese", R.string.language_Chinese, "zh-Hans"));
        mDestLanguageList.add(new LanguageVO("English", R.string.language_English, "en"));
        mDestLanguageList.add(new LanguageVO("Japanese", R.string.language_Japanese, "ja"));
        mDestLanguageList.add(new LanguageVO("French", R.string.language_French, "fr"));
        mDestLanguageList.add(new LanguageVO("Spanish", R.string.language_Spanish, "es"));
        mDestLanguageList.add(new LanguageVO("Korean", R.string.language_Korean, "ko"));
        mDestLanguageList.add(new LanguageVO("Russian", R.string.language_Russian, "ru"));
        mDestLanguageList.add(new LanguageVO("Thai", R.string.language_Thai, "th"));
        mDestLanguageList.add(new LanguageVO("Portuguese", R.string.language_Portuguese, "pt"));
        mDestLanguageList.add(new LanguageVO("Italian", R.string.language_Italian, "it"));
        mDestLanguageList.add(new LanguageVO("German", R.string.language_German, "de"));
        mDestLanguageList.add(new LanguageVO("Greek", R.string.language_Greek, "el"));
        mDestLanguageList.add(new LanguageVO("Dutch", R.string.language_Dutch, "nl"));
        mDestLanguageList.add(new LanguageVO("Polish", R.string.language_Polish, "pl"));
        mDestLanguageList.add(new LanguageVO("Arabic", R.string.language_Arabic, "ar"));
        mDestLanguageList.add(new LanguageVO("Bulgaria", R.string.language_Bulgaria, "bg"));
        mDestLanguageList.add(new LanguageVO("Estonian", R.string.language_Estonian, "et"));
        mDestLanguageList.add(new LanguageVO("Danish", R.string.language_Danish, "da"));
        mDestLanguageList.add(new LanguageVO("Finnish", R.string.language_Finnish, "fi"));
        mDestLanguageList.add(new LanguageVO("Czech", R.string.language_Czech, "cs"));
        mDestLanguageList.add(new LanguageVO("Romanian", R.string.language_Romanian, "ro"));
        mDestLanguageList.add(new LanguageVO("Slovenian", R.string.language_Slovenian, "sl"));
        mDestLanguageList.add(new LanguageVO("Swedish", R.string.language_Swedish, "sv"));
        mDestLanguageList.add(new LanguageVO("Hungarian", R.string.language_Hungarian, "hu"));
        mDestLanguageList.add(new LanguageVO("Vietnamese", R.string.language_Vietnamese, "vi"));

        // From here on every entry passes false as a fourth constructor argument.
        mDestLanguageList.add(new LanguageVO("Albanian", R.string.language_Albanian, "sq", false));
        mDestLanguageList.add(new LanguageVO("Oriya", R.string.language_Oriya, "or", false));
        mDestLanguageList.add(new LanguageVO("irish", R.string.language_Irish, "ga", false));
        mDestLanguageList.add(new LanguageVO("Amharic", R.string.language_Amharic, "am", false));
        mDestLanguageList.add(new LanguageVO("Azerbaijani", R.string.language_Azerbaijani, "az", false));
        mDestLanguageList.add(new LanguageVO("Persian", R.string.language_Persian, "fa", false));
        mDestLanguageList.add(new LanguageVO("Assamese", R.string.language_Assamese, "as", false));
        mDestLanguageList.add(new LanguageVO("Icelandic", R.string.language_Icelandic, "is", false));
        mDestLanguageList.add(new LanguageVO("Bosnian", R.string.language_Bosnian, "bs", false));
        mDestLanguageList.add(new LanguageVO("Tatar", R.string.language_Tatar, "tt", false));
        mDestLanguageList.add(new LanguageVO("Filipino", R.string.language_Filipino, "fil", false));
        mDestLanguageList.add(new LanguageVO("Khmer", R.string.language_Khmer, "km", false));
        mDestLanguageList.add(new LanguageVO("Gujarati", R.string.language_Gujarati, "gu", false));
        mDestLanguageList.add(new LanguageVO("Georgian", R.string.language_Georgian, "ka", false));
        mDestLanguageList.add(new LanguageVO("Haitian", R.string.language_Haitian, "ht", false));
        mDestLanguageList.add(new LanguageVO("Kyrgyz", R.string.language_Kyrgyz, "ky", false));
        mDestLanguageList.add(new LanguageVO("Catalan", R.string.language_Catalan, "ca", false));
        mDestLanguageList.add(new LanguageVO("Kannada", R.string.language_Kannada, "kn", false));
        mDestLanguageList.add(new LanguageVO("Croatian", R.string.language_Croatian, "hr", false));
        mDestLanguageList.add(new LanguageVO("Lao", R.string.language_Lao, "lo", false));
        mDestLanguageList.add(new LanguageVO("Latvian", R.string.language_Latvian, "lv", false));
        mDestLanguageList.add(new LanguageVO("Lithuanian", R.string.language_Lithuanian, "lt", false));
        mDestLanguageList.add(new LanguageVO("Macedonian", R.string.language_Macedonian, "mk", false));
        mDestLanguageList.add(new LanguageVO("Bengali", R.string.language_Bengali, "bn", false));
        mDestLanguageList.add(new LanguageVO("Pashto", R.string.language_Pashto, "ps", false));
        mDestLanguageList.add(new LanguageVO("Malay", R.string.language_Malay, "ms", false));
        mDestLanguageList.add(new LanguageVO("Mauritian Creole", R.string.language_Mauritian_Creole, "ht", false));
        mDestLanguageList.add(new LanguageVO("Maltese", R.string.language_Maltese, "mt", false));
        mDestLanguageList.add(new LanguageVO("Burmese", R.string.language_Burmese, "my", false));
        mDestLanguageList.add(new LanguageVO("Maori", R.string.language_Maori, "mi", false));
        mDestLanguageList.add(new LanguageVO("Punjabi", R.string.language_Punjabi, "pa", false));
        mDestLanguageList.add(new LanguageVO("Nepali", R.string.language_Nepali, "ne", false));
        mDestLanguageList.add(new LanguageVO("Serbian", R.string.language_Serbian, "sr-Cyrl", false));
        mDestLanguageList.add(new LanguageVO("Samoan", R.string.language_Samoan, "sm", false));
        mDestLanguageList.add(new LanguageVO("Swahili", R.string.language_Swahili, "sw", false));
        mDestLanguageList.add(new LanguageVO("Turkish", R.string.language_Turkish, "tr", false));
        mDestLanguageList.add(new LanguageVO("Telugu", R.string.language_Telugu, "te", false));
        mDestLanguageList.add(new LanguageVO("Tamil", R.string.language_Tamil, "ta", false));
        mDestLanguageList.add(new LanguageVO("Slovak", R.string.language_Slovak, "sk", false));
        mDestLanguageList.add(new LanguageVO("Turkmen", R.string.language_Turkmen, "tk", false));
        mDestLanguageList.add(new LanguageVO("Ukrainian", R.string.language_Ukrainian, "uk", false));
        mDestLanguageList.add(new LanguageVO("Hebrew", R.string.language_Hebrew, "he", false));
        mDestLanguageList.add(new LanguageVO("Urdu", R.string.language_Urdu, "ur", false));
        mDestLanguageList.add(new LanguageVO("Armenian", R.string.language_Armenian, "hy", false));
        mDestLanguageList.add(new LanguageVO("Hindi", R.string.language_Hindi, "hi", false));
        mDestLanguageList.add(new LanguageVO("Indonesian", R.string.language_Indonesian, "id", false));
        mDestLanguageList.add(new LanguageVO("Traditional_Chinese", R.string.language_Traditional_Chinese, "zh-Hant", false));
    }
    @Override
    public String getTranslateTypeName() {
        // Display name comes from a string resource, so it needs the Context given at
        // construction.
        return mContext.getString(R.string.tranlsate_type_microsfot);
    }
}
