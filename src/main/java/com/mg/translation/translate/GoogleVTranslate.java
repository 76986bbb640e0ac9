/*
 * Translates either a list of OCR results or a block of plain text through
 * TranslateRepository.googleTranslateVip, and delivers the outcome to a TranslateListener. Each
 * translate call first reads the API key into mApiKey, then createBaseReqTwo builds the request
 * string from that key, the target code and the "q=" parameters. If the key is empty, the response
 * is null or unsuccessful, the data is missing, or (on the OCR path only) the translation count
 * differs from the block count, the same arguments go to the translator of type 1 from
 * TranslateUtils.getTranslateByType. The supported-language table is built lazily and cached.
 */
package com.mg.translation.translate;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.mg.base.BaseApplication;
import com.mg.base.BaseUtils;
import com.mg.base.LogManager;
import com.mg.base.http.req.BaseReq;
import com.mg.translation.R;
import com.mg.translation.http.req.GoogleVTranslateReq;
import com.mg.translation.http.tranlsate.TranslateRepository;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.translate.base.BaseTranslateControl;
import com.mg.translation.translate.base.TranslateControl;
import com.mg.translation.translate.base.TranslateListener;
import com.mg.translation.translate.vo.GoogleTranslateResult;
import com.mg.translation.utils.TranslateUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Google 翻译V
 */
public class GoogleVTranslate extends BaseTranslateControl {

    /**
     * Used for resources, the API-key lookup, the network check and the repository call, so it has
     * to stay valid for as long as requests can still complete.
     */
    private final Context mContext;

    /**
     * Lower-cased language of the configuration locale, read once in the constructor, so a later
     * locale change is not picked up by this instance.
     */
    private final String mLocalLanguage;

    /**
     * Stays null until getSupportLanguage first runs initLanguage, then holds the cached table.
     */
    private List<LanguageVO> mDestLanguageList;

    /**
     * Overwritten at the start of every translate call and read later by createBaseReq and
     * createBaseReqTwo, so those builders only see a key after a translate call has set it. Only
     * the bitmap overload of translate is synchronized, so a concurrent call to the string
     * overload can still replace the key.
     */
    private String mApiKey;

    private TranslateRepository mTranslateRepository;


    public GoogleVTranslate(Context context) {
        mContext = context;

        //获取本地语言
        mLocalLanguage = mContext.getResources().getConfiguration().locale.getLanguage().toLowerCase();

        mTranslateRepository = new TranslateRepository();
    }


    /**
     * The block texts are joined by TranslateUtils.getGoogleStringSourceText and sent in one
     * request. The answers are matched to the blocks by position, so the response must hold
     * exactly one translation per OCR result, in the same order.
     */
    @Override
    public synchronized void translate(Bitmap bitmap, String srcLangCode, String destLangCode, final List<OcrResultVO> list, final int x, final int y, final TranslateListener translateListener) {

        // Read again on every call, so a key configured after construction takes effect at the
        // next translation.
        mApiKey = BaseApplication.getInstance().getModularize().getGoogleVipApiKey(mContext);

        // With no key no request is made, and the OCR list goes straight to the fallback
        // translator.
        if (TextUtils.isEmpty(mApiKey)) { //如果key为空使用 百度翻译
            errorListDealUserBaidu(bitmap, srcLangCode, destLangCode, list, x, y, translateListener);
            return;
        }

        String content = TranslateUtils.getGoogleStringSourceText(list);

        LogManager.e("======content:" + content);

        // observeForever keeps the observer active whatever the lifecycle state, so the callback
        // runs even when no UI component is active when the response arrives.
        mTranslateRepository.googleTranslateVip(mContext, createBaseReqTwo(content, srcLangCode, destLangCode)).observeForever(new Observer<GoogleTranslateResult>() {

            @Override
            public void onChanged(GoogleTranslateResult google) {

                // A null result or one that reports failure is not retried here; the whole request
                // is handed to the fallback.
                if (google == null || !google.isSuccess()) {
                    errorListDealUserBaidu(bitmap, srcLangCode, destLangCode, list, x, y, translateListener);
                } else {
                    GoogleTranslateResult.GoogleTranslateArray data = google.getData();

                    if (data == null) {
                        errorListDealUserBaidu(bitmap, srcLangCode, destLangCode, list, x, y, translateListener);
                        return;
                    }


                    // A present data object without a translations list is handled like a failed
                    // call.
                    List<GoogleTranslateResult.GoogleTranslateBlock> translations = data.getTranslations();
                    if (translations == null) {
                        errorListDealUserBaidu(bitmap, srcLangCode, destLangCode, list, x, y, translateListener);
                        return;
                    }

                    int size = translations.size();

                    LogManager.e("======size:" + size + "\t" + list.size());

                    // Matching is by index: with 3 OCR blocks and 3 translations, block 0 gets
                    // translation 0 and so on; with 3 blocks and 2 translations nothing is written
                    // and the whole list goes to the fallback.
                    if (size == list.size()) { //返回数据的数量没错
                        for (int i = 0; i < size; i++) {

                            list.get(i).setDestStr(translations.get(i).getTranslatedText());
                        }

                        // The translated strings travel inside the mutated list, so the text
                        // argument is empty and the bitmap and x, y offsets are passed back
                        // unchanged.
                        translateListener.onSuccess(list, "", 0, bitmap, x, y, false);

                        return;

                    } else {
                        errorListDealUserBaidu(bitmap, srcLangCode, destLangCode, list, x, y, translateListener);
                        return;
                    }
                }
            }
        });
    }

    /**
     * Each line of the content becomes its own q parameter, and the translated lines are joined
     * back into one string for the listener.
     */
    @Override
    public void translate(final String content, final String srcLangCode, final String destLangCode, final TranslateListener translateListener) {

        mApiKey = BaseApplication.getInstance().getModularize().getGoogleVipApiKey(mContext);

        // The key check comes before the empty-content check, so empty content with no key still
        // goes through the fallback path.
        if (TextUtils.isEmpty(mApiKey)) { //如果key为空使用 百度翻译
            errorDealUserBaidu(content, srcLangCode, destLangCode, translateListener);
            return;
        }

        // Empty or null content succeeds at once, echoing the same content without a network
        // request.
        if (TextUtils.isEmpty(content)) {

            translateListener.onSuccess(null, content, 0, null, 0, 0, false);

            return;
        }


        // String.split drops trailing empty strings, so "a\n\n" yields one line while "\na" yields
        // two, the first empty.
        String[] split = content.split("\n");


        int length = split.length;


        // Builds repeated form parameters, e.g. lines "Hi" and "a b" become "q=Hi&q=a+b", because
        // URLEncoder turns spaces into '+'.
        StringBuilder stringBuilder = new StringBuilder();
        for (int index = 0; index < length; ++index) {

            // UTF-8 is a charset every Java platform must support, so the catch branch is not
            // expected to run; if it did, that line's q parameter would be omitted while its '&'
            // separator is still appended.
            try {
                stringBuilder.append("q=" + URLEncoder.encode(split[index], "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            // A separator follows every line except the last, so the string neither starts nor
            // ends with '&'.
            if (index != length - 1) {
                stringBuilder.append("&");
            }
        }


        // The already-encoded q list is passed as the content, so createBaseReqTwo only has to
        // prepend target and key.
        mTranslateRepository.googleTranslateVip(mContext, createBaseReqTwo(stringBuilder.toString(), srcLangCode, destLangCode)).observeForever(new Observer<GoogleTranslateResult>() {

            @Override
            public void onChanged(GoogleTranslateResult google) {

                if (google == null || !google.isSuccess()) {
                    errorDealUserBaidu(content, srcLangCode, destLangCode, translateListener);
                } else {
                    GoogleTranslateResult.GoogleTranslateArray data = google.getData();

                    // Either missing level is treated as a failed call and the original unsplit
                    // content is retranslated by the fallback.
                    if (data == null || data.getTranslations() == null) {
                        errorDealUserBaidu(content, srcLangCode, destLangCode, translateListener);

                        return;
                    }

                    List<GoogleTranslateResult.GoogleTranslateBlock> translations = data.getTranslations();

                    int size = translations.size();

                    StringBuilder stringBuilder = new StringBuilder();

                    // Every translation is followed by "\n", so two results "Hola" and "Adiós"
                    // give "Hola\nAdiós\n" with a trailing newline. Unlike the OCR path, the count
                    // is not compared with the number of input lines.
                    for (int index = 0; index < size; index++) {
                        String translatedText = translations.get(index).getTranslatedText();

                        stringBuilder.append(translatedText+"\n");

                    }

                    // Plain-text results carry no OCR list or bitmap, so those arguments are null
                    // and the offsets zero.
                    translateListener.onSuccess(null, stringBuilder.toString(), 0, null, 0, 0, false);
                }

            }
        });
    }

    /**
     * 错误处理   用户使用
     *
     * @param content       要翻译内容
     * @param srcLangCode   原语言
     * @param destLangCode  目标语言
     * @param translateListener 翻译回调
     */
    public void errorDealUserBaidu(String content, String srcLangCode, String destLangCode, TranslateListener translateListener) {


        // Connectivity is checked first, so an offline device reports the network-error string
        // with code -1 and no fallback translator is created.
        if (!BaseUtils.isNetworkConnected(mContext)) { //网络是否连接

            translateListener.onFail(-1, mContext.getString(R.string.net_error_str));

            return;
        } else {


            // The fallback is looked up for the same language pair, so getTranslateByType may
            // return null when it cannot serve that pair.
            TranslateControl baiduTranslate = TranslateUtils.getTranslateByType(1, srcLangCode, destLangCode, mContext);

            // A missing fallback translator is reported as a general translation error with code
            // -1.
            if (baiduTranslate == null) {

                translateListener.onFail(-1, mContext.getString(R.string.translate_error_str));

                return;
            }

            if (baiduTranslate != null) {


                // A BaiduTranslate is switched to VIP mode before it translates; any other type
                // returned for type 1 is called as is.
                if (baiduTranslate instanceof BaiduTranslate) {
                    BaiduTranslate baidu = (BaiduTranslate) baiduTranslate;

                    baidu.setUserVip(true);
                    baidu.translate(content, srcLangCode, destLangCode, translateListener);

                } else {
                    baiduTranslate.translate(content, srcLangCode, destLangCode, translateListener);
                }


            }

        }
    }

    /**
     * 错误处理
     *
     * @param bitmap       截图
     * @param srcLangCode  原语言
     * @param destLangCode 目标语言
     * @param list         识别结果
     * @param x            横坐标
     * @param y            纵坐标
     * @param translateListener 翻译回调
     */
    public void errorListDealUserBaidu(Bitmap bitmap, String srcLangCode, String destLangCode, List<OcrResultVO> list, int x, int y, TranslateListener translateListener) {

        // Same decision sequence as errorDealUserBaidu: offline check, then fallback lookup, then
        // the VIP flag for BaiduTranslate. The difference is that the OCR list, bitmap and offsets
        // are forwarded so the fallback can fill in each result itself.
        if (!BaseUtils.isNetworkConnected(mContext)) { //网络是否连接

            translateListener.onFail(-1, mContext.getString(R.string.net_error_str));

            return;
        } else {


            TranslateControl baiduTranslate = TranslateUtils.getTranslateByType(1, srcLangCode, destLangCode, mContext);

            if (baiduTranslate == null) {

                translateListener.onFail(-1, mContext.getString(R.string.translate_error_str));

                return;
            }

            if (baiduTranslate != null) {


                // setUserVip(true) changes the state of the BaiduTranslate instance returned by
                // getTranslateByType before its bitmap overload runs.
                if (baiduTranslate instanceof BaiduTranslate) {
                    BaiduTranslate baidu = (BaiduTranslate) baiduTranslate;

                    baidu.setUserVip(true);
                    baidu.translate(bitmap, srcLangCode, destLangCode, list, x, y, translateListener);

                } else {
                    baiduTranslate.translate(bitmap, srcLangCode, destLangCode, list, x, y, translateListener);
                }


            }

        }
    }

    /**
     * Each call returns the same cached list instance, so a caller that modifies it changes what
     * later callers receive. The null check is not synchronized.
     */
    @Override
    public List<LanguageVO> getSupportLanguage() {
        if (mDestLanguageList == null) {
            initLanguage();
        }

        return mDestLanguageList;
    }

    /**
     * Entries built with a trailing false use the four-argument LanguageVO constructor, and the
     * rest use the three-argument one. The third argument is the code that createBaseReq and
     * createBaseReqTwo send as target or source, so both "zh-CN" and "zh-TW" must stay distinct
     * here.
     */
    private void initLanguage() {
        mDestLanguageList = new ArrayList<>();
        mDestLanguageList.add(new LanguageVO("Chinese", R.string.language_Chinese, "zh-CN"));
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
        mDestLanguageList.add(new LanguageVO("Bulgaria", R.string.language_Bulgarian, "bg"));
        mDestLanguageList.add(new LanguageVO("Estonian", R.string.language_Estonian, "et"));
        mDestLanguageList.add(new LanguageVO("Danish", R.string.language_Danish, "da"));
        mDestLanguageList.add(new LanguageVO("Finnish", R.string.language_Finnish, "fi"));
        mDestLanguageList.add(new LanguageVO("Czech", R.string.language_Czech, "cs"));
        mDestLanguageList.add(new LanguageVO("Romanian", R.string.language_Romanian, "ro"));
        mDestLanguageList.add(new LanguageVO("Slovenian", R.string.language_Slovenian, "sl"));
        mDestLanguageList.add(new LanguageVO("Swedish", R.string.language_Swedish, "sv"));
        mDestLanguageList.add(new LanguageVO("Hungarian", R.string.language_Hungarian, "hu"));
        mDestLanguageList.add(new LanguageVO("Vietnamese", R.string.language_Vietnamese, "vi"));
        mDestLanguageList.add(new LanguageVO("Albanian", R.string.language_Albanian, "sq", false));
        mDestLanguageList.add(new LanguageVO("Oriya", R.string.language_Oriya, "or", false));
        mDestLanguageList.add(new LanguageVO("irish", R.string.language_Irish, "ga", false));
        mDestLanguageList.add(new LanguageVO("Amharic", R.string.language_Amharic, "am", false));
        mDestLanguageList.add(new LanguageVO("Azerbaijani", R.string.language_Azerbaijani, "az", false));
        mDestLanguageList.add(new LanguageVO("Persian", R.string.language_Persian, "fa", false));
        mDestLanguageList.add(new LanguageVO("Assamese", R.string.language_Assamese, "as", false));
        mDestLanguageList.add(new LanguageVO("Belarusian", R.string.language_Belarusian, "be", false));
        mDestLanguageList.add(new LanguageVO("Icelandic", R.string.language_Icelandic, "is", false));
        mDestLanguageList.add(new LanguageVO("Bosnian", R.string.language_Bosnian, "bs", false));
        mDestLanguageList.add(new LanguageVO("Tatar", R.string.language_Tatar, "tt", false));
        mDestLanguageList.add(new LanguageVO("Filipino", R.string.language_Filipino, "tl", false));
        mDestLanguageList.add(new LanguageVO("Gaelic", R.string.language_Gaelic, "gd", false));
        mDestLanguageList.add(new LanguageVO("Khmer", R.string.language_Khmer, "km", false));
        mDestLanguageList.add(new LanguageVO("Gujarati", R.string.language_Gujarati, "gu", false));
        mDestLanguageList.add(new LanguageVO("Georgian", R.string.language_Georgian, "ka", false));
        mDestLanguageList.add(new LanguageVO("Frisian", R.string.language_Frisian, "fy", false));
        mDestLanguageList.add(new LanguageVO("Hausa", R.string.language_Hausa, "ha", false));
        mDestLanguageList.add(new LanguageVO("Akan", R.string.language_Akan, "aka", false));
        mDestLanguageList.add(new LanguageVO("Haitian", R.string.language_Haitian, "ht", false));
        mDestLanguageList.add(new LanguageVO("Kyrgyz", R.string.language_Kyrgyz, "ky", false));
        mDestLanguageList.add(new LanguageVO("Catalan", R.string.language_Catalan, "ca", false));
        mDestLanguageList.add(new LanguageVO("Galician", R.string.language_Galician, "gl", false));
        mDestLanguageList.add(new LanguageVO("Corsican", R.string.language_Corsican, "co", false));
        mDestLanguageList.add(new LanguageVO("Kannada", R.string.language_Kannada, "kn", false));
        mDestLanguageList.add(new LanguageVO("Croatian", R.string.language_Croatian, "hr", false));
        mDestLanguageList.add(new LanguageVO("Latin", R.string.language_Latin, "la", false));
        mDestLanguageList.add(new LanguageVO("Lao", R.string.language_Lao, "lo", false));
        mDestLanguageList.add(new LanguageVO("Latvian", R.string.language_Latvian, "lv", false));
        mDestLanguageList.add(new LanguageVO("Kinyarwanda", R.string.language_Kinyarwanda, "rw", false));
        mDestLanguageList.add(new LanguageVO("Luxembourgish", R.string.language_Luxembourgish, "lb", false));
        mDestLanguageList.add(new LanguageVO("Lithuanian", R.string.language_Lithuanian, "lt", false));
        mDestLanguageList.add(new LanguageVO("Macedonian", R.string.language_Macedonian, "mk", false));
        mDestLanguageList.add(new LanguageVO("Bengali", R.string.language_Bengali, "bn", false));
        mDestLanguageList.add(new LanguageVO("Norwegian", R.string.language_Norwegian, "no", false));
        mDestLanguageList.add(new LanguageVO("Pashto", R.string.language_Pashto, "ps", false));
        mDestLanguageList.add(new LanguageVO("Malay", R.string.language_Malay, "ms", false));
        mDestLanguageList.add(new LanguageVO("Maltese", R.string.language_Maltese, "mt", false));
        mDestLanguageList.add(new LanguageVO("Burmese", R.string.language_Burmese, "my", false));
        mDestLanguageList.add(new LanguageVO("Maori", R.string.language_Maori, "mi", false));
        mDestLanguageList.add(new LanguageVO("Punjabi", R.string.language_Punjabi, "pa", false));
        mDestLanguageList.add(new LanguageVO("Nepali", R.string.language_Nepali, "ne", false));
        mDestLanguageList.add(new LanguageVO("Chichewa", R.string.language_Chichewa, "ny", false));
        mDestLanguageList.add(new LanguageVO("Serbian", R.string.language_Serbian, "sr", false));
        mDestLanguageList.add(new LanguageVO("Somali", R.string.language_Somali, "so", false));
        mDestLanguageList.add(new LanguageVO("Samoan", R.string.language_Samoan, "sm", false));
        mDestLanguageList.add(new LanguageVO("Swahili", R.string.language_Swahili, "sw", false));
        mDestLanguageList.add(new LanguageVO("Turkish", R.string.language_Turkish, "tr", false));
        mDestLanguageList.add(new LanguageVO("Telugu", R.string.language_Telugu, "te", false));
        mDestLanguageList.add(new LanguageVO("Tamil", R.string.language_Tamil, "ta", false));
        mDestLanguageList.add(new LanguageVO("Sinhala", R.string.language_Sinhala, "si", false));
        mDestLanguageList.add(new LanguageVO("Slovak", R.string.language_Slovak, "sk", false));
        mDestLanguageList.add(new LanguageVO("Tajik", R.string.language_Tajik, "tg", false));
        mDestLanguageList.add(new LanguageVO("Turkmen", R.string.language_Turkmen, "tk", false));
        mDestLanguageList.add(new LanguageVO("Ukrainian", R.string.language_Ukrainian, "uk", false));
        mDestLanguageList.add(new LanguageVO("Hebrew", R.string.language_Hebrew, "he", false));
        mDestLanguageList.add(new LanguageVO("Cebuano", R.string.language_Cebuano, "ceb", false));
        mDestLanguageList.add(new LanguageVO("Welsh", R.string.language_Welsh, "cy", false));
        mDestLanguageList.add(new LanguageVO("Urdu", R.string.language_Urdu, "ur", false));
        mDestLanguageList.add(new LanguageVO("Hawaiian", R.string.language_Hawaiian, "haw", false));
        mDestLanguageList.add(new LanguageVO("Sindhi", R.string.language_Sindhi, "sd", false));
        mDestLanguageList.add(new LanguageVO("Sundanese", R.string.language_Sundanese, "su", false));
        mDestLanguageList.add(new LanguageVO("Igbo", R.string.language_Igbo, "ig", false));
        mDestLanguageList.add(new LanguageVO("Armenian", R.string.language_Armenian, "hy", false));
        mDestLanguageList.add(new LanguageVO("Hindi", R.string.language_Hindi, "hi", false));
        mDestLanguageList.add(new LanguageVO("Indonesian", R.string.language_Indonesian, "id", false));
        mDestLanguageList.add(new LanguageVO("Yiddish", R.string.language_Yiddish, "yi", false));
        mDestLanguageList.add(new LanguageVO("Yoruba", R.string.language_Yoruba, "yo", false));
        mDestLanguageList.add(new LanguageVO("Zulu", R.string.language_Zulu, "zu", false));
        mDestLanguageList.add(new LanguageVO("Javanese", R.string.language_Javanese, "jv", false));
        mDestLanguageList.add(new LanguageVO("Mongolian ", R.string.language_Mongolian, "mn"));
        mDestLanguageList.add(new LanguageVO("Basque ", R.string.language_Basque, "eu"));
        mDestLanguageList.add(new LanguageVO("Uzbek ", R.string.language_Uzbek, "uz"));
        mDestLanguageList.add(new LanguageVO("Uyghur", R.string.language_Uyghur, "ug"));
        mDestLanguageList.add(new LanguageVO("Traditional_Chinese", R.string.language_Traditional_Chinese, "zh-TW", false));

    }

    /**
     * The display name comes from a string resource, so it follows the app's current locale.
     */
    @Override
    public String getTranslateTypeName() {
        return mContext.getString(R.string.tranlsate_type_google);
    }

    /**
     * Returns 2, while both fallback paths ask getTranslateByType for type 1, so the fallback is a
     * different translator type from this one.
     */
    @Override
    public int getTranslateType() {
        return 2;
    }

    /**
     * Builds a request object instead of the query string used by both translate methods. If
     * srcLangCode has no matching entry the source becomes "auto", but if destLangCode has no
     * match no target is set at all. The key is whatever mApiKey holds at the time of the call.
     */
    @Override
    public BaseReq createBaseReq(String content, String srcLangCode, String destLangCode) {

        GoogleVTranslateReq google = new GoogleVTranslateReq();

        LanguageVO toLanguageVO = getSelectLanguageVO(destLangCode, false);
        LanguageVO fromLanguageVO = getSelectLanguageVO(srcLangCode, false);

        if (fromLanguageVO != null) {
            google.setSource(fromLanguageVO.getValue());
        } else {
            google.setSource("auto");
        }

        if (toLanguageVO != null) {
            google.setTarget(toLanguageVO.getValue());

            LogManager.e("==toLanguageVO=:" + destLangCode);
        }

        google.setKey(mApiKey);
        google.setQ(content);

        return google;
    }

    /**
     * Produces the body used by both translate methods, e.g. a destination resolving to "en", key
     * "abc" and content "q=Hi" give "target=en&key=abc&q=Hi". No source parameter is added. The
     * target and key are appended without encoding, while the content is expected to be encoded
     * already.
     */
    public String createBaseReqTwo(String content, String srcLangCode, String destLangCode) {


        LanguageVO toLanguageVO = getSelectLanguageVO(destLangCode, false);
        // If the destination code has no entry the target stays empty, giving "target=&key=...".
        String target = "";
        if (toLanguageVO != null) {
            target = toLanguageVO.getValue();

            LogManager.e("==toLanguageVO=:" + destLangCode);
        }

        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("target=" + target + "&");
        stringBuilder.append("key=" + mApiKey);
        stringBuilder.append("&" + content);

        return stringBuilder.toString();
    }

    /**
     * Nothing is released: the repository and cached language list stay referenced by this
     * instance.
     */
    @Override
    public void close() {

    }
}
