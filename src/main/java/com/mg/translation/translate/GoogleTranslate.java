/*
 * Translates OCR text lines and plain strings through a remote translation endpoint reached via
 * TranslateRepository, as one engine of BaseTranslateControl. Each entry point first checks
 * TranslateUtils.getGoogleApiState. If that check fails, the request goes to the base class's
 * errorDeal or errorListDeal with engine code 2. The OCR path joins every line's source with
 * newlines into one query. It parses the JSON reply, whose first element is an array of segments,
 * each holding translated text at index 0 and source text at index 1. It then maps segments back
 * onto the OcrResultVO lines by position, by equality and then by substring matching, and reports
 * the filled list and a character count to the TranslateListener.
 */
package com.mg.translation.translate;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.mg.base.BaseUtils;
import com.mg.base.LogManager;
import com.mg.base.PreferenceUtils;
import com.mg.base.http.req.BaseReq;
import com.mg.translation.R;
import com.mg.translation.http.req.GoogleTranslateReq;
import com.mg.translation.http.tranlsate.TranslateRepository;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.translate.base.BaseTranslateControl;
import com.mg.translation.translate.base.TranslateListener;
import com.mg.translation.utils.TranslateUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * 谷歌翻译。
 */
public class GoogleTranslate extends BaseTranslateControl {

    /**
     * Application or activity context, used for preferences, resources and string lookup, and
     * passed to the repository and to the base-class error handlers.
     */
    private final Context mContext;
    //翻译列表
    private List<LanguageVO> mDestLanguageList;


    /**
     * Shared by both translate paths; each request asks it for a fresh LiveData of the raw
     * response string.
     */
    private TranslateRepository mTranslateRepository;
    //本地的语言标识
    private final String mLocalLanguage;
    //用户最后的翻译时间。
    private long mLastTranslateUserTime;


    /**
     * Captures the device language once, so a locale change after construction does not alter the
     * hl value sent by createBaseReq.
     */
    public GoogleTranslate(Context context) {
        mContext = context;
        // Lower-cased language part of the current configuration locale, for example "en" for an
        // English device, later sent as the hl parameter.
        mLocalLanguage = mContext.getResources().getConfiguration().locale.getLanguage().toLowerCase();
        mTranslateRepository = new TranslateRepository();
    }

    /**
     * OCR entry point. The synchronized lock covers only the state check and dispatch; the
     * response is handled later in an observer callback, outside the lock.
     */
    @Override
    public synchronized void translate(Bitmap bitmap, String fromCountry, String toCountry, List<OcrResultVO> list, int panelX, int panelY, TranslateListener listener) {
        // When the state check returns true the request is sent; otherwise it goes straight to
        // errorListDeal with code 2, the same value getTranslateType returns.
        boolean isLimit = TranslateUtils.getGoogleApiState(mContext);
        if (isLimit) {
            translateListApi(bitmap, fromCountry, toCountry, list, panelX, panelY, listener);

        } else {
            errorListDeal(mContext, 2, bitmap, fromCountry, toCountry, list, panelX, panelY, listener);
        }
    }

    /**
     * 翻译多行显示。
     */
    public void translateListApi(Bitmap bitmap, String fromCountry, String toCountry, List<OcrResultVO> list, int panelX, int panelY, TranslateListener listener) {
        // One query holds all lines, for example sources "Hi" and "Bye" become "Hi\nBye\n", so the
        // reply's segments must be mapped back onto the lines below.
        String soucreContent = getSourceText(list);
        LogManager.e("====content:" + soucreContent);
        // Stores the request time under this preference key before every network call;
        // translateApi writes the same key.
        PreferenceUtils.getInstance(mContext).setPrefrence("GOOGLE_TRANSLATE_LAST_USER_TIME", System.currentTimeMillis());
        // observeForever needs no lifecycle owner, and LiveData requires it to be called on the
        // main thread; the callback below runs once per emitted value.
        mTranslateRepository.googleTranslate(mContext, createBaseReq(soucreContent, fromCountry, toCountry)).observeForever(new Observer<String>() {
            @Override
            public void onChanged(String response) {
                // With no listener the reply is dropped, and not even the error path runs.
                if (listener == null) {
                    return;
                }
                // A null or empty response goes to the error handler, like a failed parse.
                if (TextUtils.isEmpty(response)) {
                    errorListDeal(mContext, 2, bitmap, fromCountry, toCountry, list, panelX, panelY, listener);
                    return;
                }

                try {
                    // Takes the segment array from the reply. If an element is not a JSONArray,
                    // the ClassCastException lands in the catch below and reaches errorListDeal.
                    JSONArray translateArray = (JSONArray) new JSONArray(response).get(0);
                    int length = translateArray.length();
                    int count = 0;

                    // Fast path: as many segments as OCR lines, so they pair by position. For
                    // example, two lines and two segments "Hola" and "Adios" give each line its
                    // own text and a count of 4 + 5 = 9.
                    if (list.size() == length) {
                        for (int i = 0; i < length; i++) {
                            OcrResultVO vo = list.get(i);
                            JSONArray array1 = (JSONArray) translateArray.get(i);
                            String text = array1.get(0).toString().trim();
                            // The count is the sum of the trimmed translated lengths and is
                            // reported to the listener as the translated character count.
                            count += text == null ? 0 : text.length();
                            vo.setDestStr(text);
                        }
                        // Arguments are the updated list, no plain text, the count, the original
                        // bitmap, the panel position and false.
                        listener.onSuccess(list, null, count, bitmap, panelX, panelY, false);
                        return;
                    }

                    // Becomes true once any line receives a translation through the matching
                    // passes below.
                    boolean deal = false;

                    // Collects segments whose source matched no OCR line exactly, for the
                    // containment pass that follows.
                    List<OcrResultVO> listOther = new ArrayList<>();
                    for (int i = 0; i < length; i++) {
                        JSONArray array1 = (JSONArray) translateArray.get(i);
                        // Index 1 of a segment holds its source text and index 0 its translation;
                        // both are trimmed before use.
                        String soucre = array1.get(1).toString().trim();
                        if (soucre != null && soucre.endsWith("\n")) {
                            soucre = BaseUtils.replaceLast(soucre);
                        }
                        LogManager.e("lineText:" + soucre);
                        OcrResultVO vo = new OcrResultVO();
                        vo.setSourceStr(soucre);
                        String text = array1.get(0).toString().trim();
                        count += text == null ? 0 : text.length();
                        // indexOf relies on OcrResultVO.equals, here called with a VO that has
                        // only its source set, so exact matching depends on how that class defines
                        // equality.
                        int index = list.indexOf(vo);
                        if (index != -1) {
                            list.get(index).setDestStr(text);
                            deal = true;
                            continue;
                        }
                        vo.setDestStr(text);
                        listOther.add(vo);

                    }

                    // Second pass over lines still without a translation: every unmatched segment
                    // whose source appears inside the line, ignoring case, adds its translation.
                    // Example: line "Hello world" with leftover segments "Hello" and "world"
                    // receives both translations joined with no separator.
                    for (OcrResultVO vo : list) {
                        if (!TextUtils.isEmpty(vo.getDestStr())) {
                            continue;
                        }
                        String text = vo.getSourceStr();
                        if (!TextUtils.isEmpty(text)) {
                            if (listOther.size() != 0) {
                                StringBuffer buffer = new StringBuffer();
                                for (OcrResultVO vo2 : listOther) {
                                    if (TextUtils.isEmpty(vo2.getDestStr())) {
                                        continue;
                                    }
                                    if (TextUtils.isEmpty(vo2.getSourceStr())) {
                                        continue;
                                    }
                                    LogManager.e("===========:" + vo2.getSourceStr().toLowerCase());
                                    if (text.toLowerCase().contains(vo2.getSourceStr().toLowerCase())) {
                                        buffer.append(vo2.getDestStr());
                                        // Emptying the used segment's translation stops it from
                                        // being added to another line, because the isEmpty check
                                        // above skips it from then on.
                                        vo2.setDestStr("");
                                        deal = true;
                                    }
                                }
                                // A line that matched no leftover segment receives an empty string
                                // here.
                                vo.setDestStr(buffer.toString());
                            }
                        }
                    }
                    // Any match at all counts as success, even if some lines are still empty;
                    // listOther is cleared before the callback.
                    if (deal == true) {
                        listOther.clear();
                        listener.onSuccess(list, null, count, bitmap, panelX, panelY, false);
                        return;
                    }
                    // Nothing matched. A single segment usually carries the whole multi-line
                    // query, so its translation and source are split on newlines and the lines are
                    // matched again.
                    if (length == 1) {
                        String text = ((JSONArray) translateArray.get(0)).get(0).toString();
                        String soucre = ((JSONArray) translateArray.get(0)).get(1).toString();
                        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(text)) {
                            LogManager.e("=========翻译出现问题==:");
                            errorListDeal(mContext, 2, bitmap, fromCountry, toCountry, list, panelX, panelY, listener);
                            return;
                        }
                        String[] text2 = text.split("\n");
                        String[] soucre2 = soucre.split("\n");
                        // As many translated lines as OCR lines: assign by position and keep the
                        // count from the first loop, which covers the same segment.
                        if (text2.length == list.size()) {
                            for (int i = 0; i < text2.length; i++) {
                                list.get(i).setDestStr(text2[i].trim());
                            }
                        } else {
                            // Line counts differ from the OCR list but agree with each other, so
                            // each source line pairs with the translated line at the same index
                            // and is then matched by equality or by containment, as in the passes
                            // above.
                            if (text2.length == soucre2.length) {
                                listOther.clear();
                                // The count is rebuilt from the split lines, replacing the value
                                // summed over the whole segment.
                                count = 0;
                                for (int i = 0; i < soucre2.length; i++) {
                                    OcrResultVO vo = new OcrResultVO();
                                    String lineText = soucre2[i].trim();
                                    if (lineText != null && lineText.endsWith("\n")) {
                                        lineText = BaseUtils.replaceLast(lineText);
                                    }
                                    vo.setSourceStr(lineText);
                                    String texta = text2[i].trim();
                                    count += texta == null ? 0 : texta.length();
                                    int index = list.indexOf(vo);
                                    if (index != -1) {
                                        list.get(index).setDestStr(texta);
                                        continue;
                                    }
                                    vo.setDestStr(texta);
                                    listOther.add(vo);
                                }

                                // Containment pass for the split lines. Unlike the multi-segment
                                // pass, translations are joined with a space and the result is
                                // trimmed.
                                for (OcrResultVO vo : list) {
                                    if (!TextUtils.isEmpty(vo.getDestStr())) {
                                        continue;
                                    }
                                    String source = vo.getSourceStr();
                                    if (!TextUtils.isEmpty(source)) {
                                        if (listOther.size() != 0) {
                                            StringBuffer buffer = new StringBuffer();
                                            for (OcrResultVO vob : listOther) {
                                                if (TextUtils.isEmpty(vob.getDestStr()) || TextUtils.isEmpty(vob.getSourceStr())) {
                                                    LogManager.e("====null=======:");
                                                    continue;
                                                }
                                                LogManager.e("===========:" + vob.getSourceStr().toLowerCase());
                                                if (source.toLowerCase().contains(vob.getSourceStr().toLowerCase())) {
                                                    buffer.append(vob.getDestStr() + " ");
                                                    // A used fragment is marked with null, which the
                                                    // isEmpty check above then skips.
                                                    vob.setDestStr(null);
                                                }
                                            }
                                            vo.setDestStr(buffer.toString().trim());
                                        }
                                    }
                                }
                            } else {
                                // Translated and source line counts disagree, so no pairing is
                                // possible and the error handler takes over.
                                LogManager.e("=========翻译出现问题=数据不一致=:");
                                errorListDeal(mContext, 2, bitmap, fromCountry, toCountry, list, panelX, panelY, listener);
                                return;
                            }
                        }

                    } else {
                        // Several segments and no exact or containment match: each segment goes to
                        // the first still-untranslated line whose trimmed source contains the
                        // segment source. This comparison is case-sensitive, unlike the earlier
                        // passes.
                        count = 0;
                        for (int i = 0; i < length; i++) {
                            JSONArray array1 = (JSONArray) translateArray.get(i);
                            String soucre = array1.get(1).toString().trim();
                            if (soucre != null && soucre.endsWith("\n")) {
                                soucre = BaseUtils.replaceLast(soucre);
                            }
                            String text = array1.get(0).toString().trim();
                            count += text == null ? 0 : text.length();
                            for (OcrResultVO vo : list) {
                                if (!TextUtils.isEmpty(vo.getDestStr())) {
                                    continue;
                                }
                                String source = vo.getSourceStr();
                                if (!TextUtils.isEmpty(source)) {
                                    if (vo.getSourceStr().trim().contains(soucre)) {
                                        vo.setDestStr(text);
                                        deal = true;
                                        // break limits each segment to one line; a line already
                                        // filled is skipped by later segments.
                                        break;
                                    }
                                }

                            }
                        }
                        // No segment could be placed anywhere. This is also where an empty segment
                        // array ends up when the OCR list is not empty.
                        if (deal == false) {
                            errorListDeal(mContext, 2, bitmap, fromCountry, toCountry, list, panelX, panelY, listener);
                            return;
                        }
                    }
                    // Shared success exit for the single-segment branches and for the
                    // multi-segment placement branch.
                    listOther.clear();
                    listener.onSuccess(list, null, count, bitmap, panelX, panelY, false);
                } catch (Exception e) {
                    e.printStackTrace();
                    errorListDeal(mContext, 2, bitmap, fromCountry, toCountry, list, panelX, panelY, listener);
                }
            }
        });
    }

    /**
     * @param fromCountry 原语言
     * @param toCountry   目的语言
     * @param listener    回调接口
     */
    @Override
    public void translate(String text, String fromCountry, String toCountry, TranslateListener listener) {
        // Same gate as the OCR path; on failure errorDeal receives the original text so the base
        // class can handle it with engine code 2.
        boolean isLimit = TranslateUtils.getGoogleApiState(mContext);
        if (isLimit) {
            translateApi(text, fromCountry, toCountry, listener);

        } else {
            errorDeal(mContext, 2, text, fromCountry, toCountry, listener);
        }
    }


    /**
     * Google Api方式翻译方式。
     */
    public void translateApi(String content, String fromCountry, String toCountry, TranslateListener listener) {
        // Records the request time under the same preference key as the OCR path.
        PreferenceUtils.getInstance(mContext).setPrefrence("GOOGLE_TRANSLATE_LAST_USER_TIME", System.currentTimeMillis());

        // The lambda observer receives the raw response string, just as the OCR path does.
        mTranslateRepository.googleTranslate(mContext, createBaseReq(content, fromCountry, toCountry)).observeForever(response -> {
            if (listener == null) {
                return;
            }
            if (TextUtils.isEmpty(response)) {
                errorDeal(mContext, 2, content, fromCountry, toCountry, listener);
                return;
            }
            try {
                // The reply has the same shape as in the OCR path: element 0 is the array of
                // segments.
                JSONArray array = new JSONArray(response);

                JSONArray first = (JSONArray) array.get(0);
                int len = first.length();
                StringBuffer buffer = new StringBuffer();
                // Concatenates every segment's translation in order, untrimmed and with no
                // separator. For example, segments "Hello " and "world" give "Hello world".
                for (int i = 0; i < len; i++) {
                    JSONArray item = (JSONArray) first.get(i);
                    String text = item.get(0).toString();
                    buffer.append(text);
                }
                // The count is the length of the joined text, 11 in the example above. The list
                // and bitmap are null and the position is 0, 0, because plain text has no OCR
                // layout.
                listener.onSuccess(null, buffer.toString(), buffer.length(), null, 0, 0, false);

            } catch (Exception e) {
                e.printStackTrace();
                // Malformed replies are reported through errorDeal with the original content.
                errorDeal(mContext, 2, content, fromCountry, toCountry, listener);
            }
        });
    }

    /**
     * Builds the single query for the OCR path: each line's source is followed by a newline, the
     * last one included, so n lines give n newlines. A null source becomes the text null through
     * string concatenation.
     */
    private String getSourceText(List<OcrResultVO> list) {
        StringBuffer buffer = new StringBuffer();
        for (OcrResultVO vo : list) {
            String sourcStr = vo.getSourceStr();
            buffer.append(sourcStr + "\n");
        }
        return buffer.toString();
    }

    /**
     * Builds the list on first use and returns the same instance afterwards, so every caller
     * shares one list object.
     */
    @Override
    public List<LanguageVO> getSupportLanguage() {
        if (mDestLanguageList == null) {
            initLanguage();
        }
        return mDestLanguageList;
    }

    /**
     * 创建请求BaseReq。
     */
    @Override
    public BaseReq createBaseReq(String content, String fromCountry, String toCountry) {
        // Assembles the request: source language, target language, interface language and query
        // text.
        GoogleTranslateReq googleTranslateReq = new GoogleTranslateReq();
        // Both codes are resolved through the base class's getSelectLanguageVO with a false flag,
        // which yields a LanguageVO or null.
        LanguageVO lan = getSelectLanguageVO(toCountry, false);
        LanguageVO from = getSelectLanguageVO(fromCountry, false);
        // An unresolved source language falls back to "auto" for the sl parameter.
        if (from != null) {
            googleTranslateReq.setSl(from.getValue());
        } else {
            googleTranslateReq.setSl("auto");
        }
        // An unresolved target language leaves tl unset on the request.
        if (lan != null) {
            googleTranslateReq.setTl(lan.getValue());
        }

        // hl carries the device language captured in the constructor, not the target language.
        googleTranslateReq.setHl(mLocalLanguage);
        // The query is the text as given; for OCR it is the newline-joined block from
        // getSourceText.
        googleTranslateReq.setQ(content);
        return googleTranslateReq;
    }

    /**
     * Engine code 2, the same value every error call in this class passes to errorDeal and
     * errorListDeal.
     */
    @Override
    public int getTranslateType() {
        return 2;
    }

    /**
     * The display name comes from a string resource, so it follows the app's localisation.
     */
    @Override
    public String getTranslateTypeName() {
        return mContext.getString(R.string.tranlsate_type_google);
    }

    /**
     * Nothing is released here; the class holds no open resources of its own.
     */
    @Override
    public void close() {

    }


    /**
     * Fills the supported-language list in a fixed order, which is the order getSupportLanguage
     * returns. Each entry pairs an English name, a display string resource and a language code.
     * Some entries pass a trailing false flag whose meaning lies in LanguageVO.
     */
    private void initLanguage() {
        mDestLanguageList = new ArrayList<>();
        // The first block uses the three-argument constructor. Mainland Chinese uses the
        // region-qualified code "zh-CN", which sets it apart from the "zh-TW" entry added at the
        // end.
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
        // From here on, most entries pass the extra false flag.
        mDestLanguageList.add(new LanguageVO("Albanian", R.string.language_Albanian, "sq", false));// 阿尔巴尼亚语 sq Albanian
        mDestLanguageList.add(new LanguageVO("Oriya", R.string.language_Oriya, "or", false));// 奥里亚语 或 Oriya
        mDestLanguageList.add(new LanguageVO("irish", R.string.language_Irish, "ga", false));// 爱尔兰语 ga irish
        mDestLanguageList.add(new LanguageVO("Amharic", R.string.language_Amharic, "am", false));// 阿姆哈拉语 am Amharic
        mDestLanguageList.add(new LanguageVO("Azerbaijani", R.string.language_Azerbaijani, "az", false));// 阿塞拜疆语 az Azerbaijani
        mDestLanguageList.add(new LanguageVO("Persian", R.string.language_Persian, "fa", false));// 波斯语，波斯文 fa Persian
        mDestLanguageList.add(new LanguageVO("Akan", R.string.language_Akan, "aka", false));// 阿肯语 aka Akan
        mDestLanguageList.add(new LanguageVO("Assamese", R.string.language_Assamese, "as", false));
        mDestLanguageList.add(new LanguageVO("Belarusian", R.string.language_Belarusian, "be", false));// 白俄罗斯语  be Belarusian
        mDestLanguageList.add(new LanguageVO("Icelandic", R.string.language_Icelandic, "is", false));// 冰岛语  is  Icelandic
        mDestLanguageList.add(new LanguageVO("Bosnian", R.string.language_Bosnian, "bs", false));//波斯尼亚语 bs Bosnian
        mDestLanguageList.add(new LanguageVO("Tatar", R.string.language_Tatar, "tt", false));// 鞑靼语   tt Tatar
        mDestLanguageList.add(new LanguageVO("Filipino", R.string.language_Filipino, "tl", false));// 菲律宾语 tl Filipino
        mDestLanguageList.add(new LanguageVO("Gaelic", R.string.language_Gaelic, "gd", false));// 盖尔语 gd Gaelic
        mDestLanguageList.add(new LanguageVO("Khmer", R.string.language_Khmer, "km", false));// 高棉语 km Khmer
        mDestLanguageList.add(new LanguageVO("Gujarati", R.string.language_Gujarati, "gu", false));// 古吉拉特语 gu Gujarati
        mDestLanguageList.add(new LanguageVO("Georgian", R.string.language_Georgian, "ka", false));// 格鲁吉亚语 ka Georgian
        mDestLanguageList.add(new LanguageVO("Hausa", R.string.language_Hausa, "ha", false));// 豪萨语 ha Hausa
        mDestLanguageList.add(new LanguageVO("Haitian", R.string.language_Haitian, "ht", false)); // 海地语 ht Haitian Creole
        mDestLanguageList.add(new LanguageVO("Kyrgyz", R.string.language_Kyrgyz, "ky", false));// 吉尔吉斯语 ky Kyrgyz
        mDestLanguageList.add(new LanguageVO("Catalan", R.string.language_Catalan, "ca", false));//加泰隆语 ca  Catalan
        mDestLanguageList.add(new LanguageVO("Galician", R.string.language_Galician, "gl", false));// 加利西亚语 gl Galician
        mDestLanguageList.add(new LanguageVO("Corsican", R.string.language_Corsican, "co", false));// 科西嘉语 co Corsican
        mDestLanguageList.add(new LanguageVO("Kannada", R.string.language_Kannada, "kn", false));// 坎纳达语 kn Kannada
        mDestLanguageList.add(new LanguageVO("Croatian", R.string.language_Croatian, "hr", false));// 克罗地亚语
        mDestLanguageList.add(new LanguageVO("Latin", R.string.language_Latin, "la", false));// 拉丁语
        mDestLanguageList.add(new LanguageVO("Lao", R.string.language_Lao, "lo", false));// 老挝语
        mDestLanguageList.add(new LanguageVO("Latvian", R.string.language_Latvian, "lv", false));// 拉脱维亚语
        mDestLanguageList.add(new LanguageVO("Kinyarwanda", R.string.language_Kinyarwanda, "rw", false));// 卢旺达语
        mDestLanguageList.add(new LanguageVO("Luxembourgish", R.string.language_Luxembourgish, "lb", false));// 卢森堡语 lb Luxembourgish
        mDestLanguageList.add(new LanguageVO("Lithuanian", R.string.language_Lithuanian, "lt", false));// 立陶宛语 lt Lithuanian
        mDestLanguageList.add(new LanguageVO("Macedonian", R.string.language_Macedonian, "mk", false));//马其顿语 mk Macedonian
        mDestLanguageList.add(new LanguageVO("Bengali", R.string.language_Bengali, "bn", false));// 孟加拉语 bn Bengali
        mDestLanguageList.add(new LanguageVO("Norwegian", R.string.language_Norwegian, "no", false));//挪威语 no Norwegian
        mDestLanguageList.add(new LanguageVO("Pashto", R.string.language_Pashto, "ps", false));// 普什图语 ps Pashto
        mDestLanguageList.add(new LanguageVO("Malay", R.string.language_Malay, "ms", false));// 马来语 ms Malay
        mDestLanguageList.add(new LanguageVO("Mauritian Creole", R.string.language_Mauritian_Creole, "ht", false));//毛里求斯克里奥尔语 ht Mauritian Creole
        mDestLanguageList.add(new LanguageVO("Maltese", R.string.language_Maltese, "mt", false));// 马耳他语 mt Maltese
        mDestLanguageList.add(new LanguageVO("Burmese", R.string.language_Burmese, "my", false));//缅甸语 my Burmese
        mDestLanguageList.add(new LanguageVO("Maori", R.string.language_Maori, "mi", false));// 毛利语 mi Maori
        mDestLanguageList.add(new LanguageVO("Punjabi", R.string.language_Punjabi, "pa", false));// 旁遮普语 pa Punjabi
        mDestLanguageList.add(new LanguageVO("Nepali", R.string.language_Nepali, "ne", false));//尼泊尔语 ne Nepali
        mDestLanguageList.add(new LanguageVO("Chichewa", R.string.language_Chichewa, "ny", false));// 尼杨扎语（齐切瓦语） ny Chichewa; Chewa; Nyanja
        mDestLanguageList.add(new LanguageVO("Serbian", R.string.language_Serbian, "sr", false));//塞尔维亚语 sr Serbian
        mDestLanguageList.add(new LanguageVO("Somali", R.string.language_Somali, "so", false));// 索马里语 so Somali
        mDestLanguageList.add(new LanguageVO("Samoan", R.string.language_Samoan, "sm", false));// 萨摩亚语 sm Samoan
        mDestLanguageList.add(new LanguageVO("Swahili", R.string.language_Swahili, "sw", false));//斯瓦希里语 sw Swahili
        mDestLanguageList.add(new LanguageVO("Turkish", R.string.language_Turkish, "tr", false));//土耳其语 tr Turkish
        mDestLanguageList.add(new LanguageVO("Telugu", R.string.language_Telugu, "te", false));// 泰卢固语 te Telugu
        mDestLanguageList.add(new LanguageVO("Tamil", R.string.language_Tamil, "ta", false));// 泰米尔语 ta Tamil
        mDestLanguageList.add(new LanguageVO("Sinhala", R.string.language_Sinhala, "si", false));// 僧伽罗语 si Sinhala
        mDestLanguageList.add(new LanguageVO("Slovak", R.string.language_Slovak, "sk", false));// 斯洛伐克语 sk Slovak
        mDestLanguageList.add(new LanguageVO("Tajik", R.string.language_Tajik, "tg", false));//塔吉克语 tg Tajik
        mDestLanguageList.add(new LanguageVO("Turkmen", R.string.language_Turkmen, "tk", false));// 土库曼语 tk Turkmen
        mDestLanguageList.add(new LanguageVO("Ukrainian", R.string.language_Ukrainian, "uk", false));// 乌克兰语 uk Ukrainian
        mDestLanguageList.add(new LanguageVO("Hebrew", R.string.language_Hebrew, "he", false));//希伯来语 he  Hebrew
        mDestLanguageList.add(new LanguageVO("Cebuano", R.string.language_Cebuano, "ceb", false));// 宿务语 ceb Cebuano
        mDestLanguageList.add(new LanguageVO("Welsh", R.string.language_Welsh, "cy", false));//威尔士语 cy Welsh
        mDestLanguageList.add(new LanguageVO("Urdu", R.string.language_Urdu, "ur", false));//乌尔都语 ur Urdu
        mDestLanguageList.add(new LanguageVO("Hawaiian", R.string.language_Hawaiian, "haw", false));// 夏威夷语 haw Hawaiian
        mDestLanguageList.add(new LanguageVO("Sindhi", R.string.language_Sindhi, "sd", false));//信德语、辛德语 sd Sindhi
        mDestLanguageList.add(new LanguageVO("Shona", R.string.language_Shona, "sn", false));// 修纳语 sn Shona
        mDestLanguageList.add(new LanguageVO("Sundanese", R.string.language_Sundanese, "su", false));// 巽他语 su Sundanese
        mDestLanguageList.add(new LanguageVO("Igbo", R.string.language_Igbo, "ig", false));// 伊布语 ig Igbo
        mDestLanguageList.add(new LanguageVO("Armenian", R.string.language_Armenian, "hy", false));//亚美尼亚语 hy Armenian
        mDestLanguageList.add(new LanguageVO("Hindi", R.string.language_Hindi, "hi", false));//印地语 hi Hindi
        mDestLanguageList.add(new LanguageVO("Indonesian", R.string.language_Indonesian, "id", false));//印度尼西亚语 id Indonesian
        mDestLanguageList.add(new LanguageVO("Yiddish", R.string.language_Yiddish, "yi", false));// 依地语 yi Yiddish
        mDestLanguageList.add(new LanguageVO("Yoruba", R.string.language_Yoruba, "yo", false));// 约鲁巴语 yo Yoruba
        mDestLanguageList.add(new LanguageVO("Zulu", R.string.language_Zulu, "zu", false));// 祖鲁语 zu Zulu
        mDestLanguageList.add(new LanguageVO("Javanese", R.string.language_Javanese, "jv", false));// 爪哇语 jv Javanese
        // These four entries use the three-argument constructor again.
        mDestLanguageList.add(new LanguageVO("Mongolian ", R.string.language_Mongolian, "mn"));// 蒙古语
        mDestLanguageList.add(new LanguageVO("Basque ", R.string.language_Basque, "eu"));// 巴斯克语
        mDestLanguageList.add(new LanguageVO("Uzbek ", R.string.language_Uzbek, "uz"));// 乌兹别克语
        mDestLanguageList.add(new LanguageVO("Uyghur", R.string.language_Uyghur, "ug"));// 维吾尔语


        // Traditional Chinese is appended last and takes the false flag.
        mDestLanguageList.add(new LanguageVO("Traditional_Chinese", R.string.language_Traditional_Chinese, "zh-TW", false));
    }

}
