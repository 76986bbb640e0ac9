/*
 * Picks a translation engine that supports a pair of languages, and turns lists of OCR lines into
 * request text and engine responses back into per-line translations. Engine choice runs through
 * getCanTranslateType, getVipTranslateType or selectTranslateControl. Each tries engine type
 * numbers in a fixed order and keeps the first one that getTranslateByType finds listing both
 * languages. Availability of the free engines is shared app-wide through preference keys: a
 * nonzero time stored under an engine's key blocks it for a fixed window, and for some engines a
 * stored date string blocks it for the rest of that day. The state checks reset expired entries,
 * so calling one can write preferences. The deal methods split one response string and write the
 * pieces in order into setDestStr of the given OcrResultVO list, returning whether the response
 * was accepted.
 */
package com.mg.translation.utils;

import android.content.Context;
import android.text.TextUtils;

import com.mg.base.BaseApplication;
import com.mg.base.BaseUtils;
import com.mg.base.IModularize;
import com.mg.base.EventStatisticsUtil;
import com.mg.base.PreferenceUtils;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.translate.BaiduTranslate;
import com.mg.translation.translate.base.TranslateControl;
import com.mg.translation.translate.base.TranslateFactory;
import com.mg.translation.translate.vo.BaiduAppVO;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;

public class TranslateUtils {

    /**
     * Each list holds app id and secret pairs as BaiduAppVO. They are filled once in the static
     * block: two entries here, two in mGoogleAppList and nine in mVipAppList. The getters hand out
     * these same mutable lists, so a change made through one getter is seen by every other caller.
     */
    private static List<BaiduAppVO> mGoogleVipAppList = new ArrayList<>();
    private static List<BaiduAppVO> mGoogleAppList = new ArrayList<>();
    private static List<BaiduAppVO> mVipAppList = new ArrayList<>();
    /**
     * In Java source "\\\\" is one literal backslash in the regex, so this matches a backslash,
     * "u" and exactly four hex digits.
     */
    static final Pattern reUnicode = Pattern.compile("\\\\u([0-9a-fA-F]{4})");


    static {
        // Runs once, when the class is loaded. The order of the adds is the order of the lists,
        // and getBdVipKey reads index 0 of mVipAppList.
        mVipAppList.add(new BaiduAppVO("YOUR_APP_ID_1", "YOUR_APP_SECRET_1"));
        mVipAppList.add(new BaiduAppVO("YOUR_APP_ID_2", "YOUR_APP_SECRET_2"));
        mVipAppList.add(new BaiduAppVO("YOUR_APP_ID_3", "YOUR_APP_SECRET_3"));
        mVipAppList.add(new BaiduAppVO("YOUR_APP_ID_4", "YOUR_APP_SECRET_4"));

        mVipAppList.add(new BaiduAppVO("YOUR_APP_ID_5", "YOUR_APP_SECRET_5"));
        mVipAppList.add(new BaiduAppVO("YOUR_APP_ID_6", "YOUR_APP_SECRET_6"));
        mVipAppList.add(new BaiduAppVO("YOUR_APP_ID_7", "YOUR_APP_SECRET_7"));
        mVipAppList.add(new BaiduAppVO("YOUR_APP_ID_8", "YOUR_APP_SECRET_8"));
        mVipAppList.add(new BaiduAppVO("YOUR_APP_ID_9", "YOUR_APP_SECRET_9"));


        mGoogleAppList.add(new BaiduAppVO("YOUR_APP_ID_10", "YOUR_APP_SECRET_10"));
        mGoogleAppList.add(new BaiduAppVO("YOUR_APP_ID_11", "YOUR_APP_SECRET_11"));

        mGoogleVipAppList.add(new BaiduAppVO("YOUR_APP_ID_12", "YOUR_APP_SECRET_12"));
        mGoogleVipAppList.add(new BaiduAppVO("YOUR_APP_ID_13", "YOUR_APP_SECRET_13"));
    }

    // Tries the translation engines in a fixed order and returns the first one supporting both languages.
    public static TranslateControl getCanTranslateType(Context context, String from, String target, int oldTransformType,boolean isDetectLanguage) {
        // Every attempt that finds an engine returns at once, so this variable is still null at
        // the final return whenever nothing matched.
        TranslateControl translateControl = null;
        LogManager.e("时间大于8秒");
        // oldTransformType is the engine being replaced, so that type is skipped. For example,
        // with oldTransformType 2 the search starts with type 8.
        if (oldTransformType != 2 && getGoogleApiState(context)) {
            translateControl = getTranslateByType(2, from, target, context);
            if (translateControl != null) {
                return translateControl;
            }
        }

        // Type 8 is considered only when more than 10 * 1000 = 10,000 ms have passed since the
        // time stored under GOOGLE_CLIENT_TRANSLATE_LAST_USER_TIME. With the default of 0 the
        // difference is the whole current time, so the gate passes when no time has been stored.
        long GOOGLE_CLIENT_TRANSLATE_LAST_USER_TIME = PreferenceUtils.getInstance(context).getLong("GOOGLE_CLIENT_TRANSLATE_LAST_USER_TIME", 0);
        if (System.currentTimeMillis() - GOOGLE_CLIENT_TRANSLATE_LAST_USER_TIME > 10 * 1000) {
            LogManager.e("时间client大于8秒");
            if (oldTransformType != 8 && getGoogleClientState(context)) {
                translateControl = getTranslateByType(8, from, target, context);
                if (translateControl != null) {
                    return translateControl;
                }
            }else{
                LogManager.e("时间client不能使用");
            }
        }else{
            LogManager.e("时间client小于8秒");
        }
        // The keyed engines 13, 12 and 11 are tried only when the module returns a non-empty key
        // for them and their state check allows them. An empty key skips the engine without
        // running its state check.
        if (!TextUtils.isEmpty(getHebbRapidApiKey())) {
            if ((oldTransformType != 13 && getRapidHeBingBingApiState(context))) {
                translateControl = getTranslateByType(13, from, target, context);
                if (translateControl != null) {
                    return translateControl;
                }
            }else{
                LogManager.e("getHebbRapidApiKey  不能使用");
            }
        }else{
            LogManager.e("getHebbRapidApiKey  null");
        }
        if (!TextUtils.isEmpty(getTransloRapidApiKey())) {
            if (oldTransformType != 12 && getRapidTransloApiState(context)) {
                translateControl = getTranslateByType(12, from, target, context);
                if (translateControl != null) {
                    return translateControl;
                }
            }else{
                LogManager.e("getTransloRapidApiKey  不能使用");
            }
        }else{
            LogManager.e("getTransloRapidApiKey  null");
        }

        // VIP here is read from the vipState preference, with a default of false, not from the
        // module's isVip used by isVip further down.
        boolean vip = PreferenceUtils.getInstance(context).getBoolean("vipState", false);
        if (!TextUtils.isEmpty(getNlpRapidApiKey())) {
            if (oldTransformType != 11 && getRapidNlpApiState(context)) {
                translateControl = getTranslateByType(11, from, target, context);
                if (translateControl != null) {
                    return translateControl;
                }
            }else{
                LogManager.e("getNlpRapidApiKey  不能使用");
            }
        }else{
            LogManager.e("getNlpRapidApiKey  null");
        }
        // A VIP user gets whatever getVipTranslateType returns, even null. So the type 1 attempt
        // and the second type 13 attempt below are reached only by users without VIP.
        if (vip) {
            EventStatisticsUtil.onEvent(context,"GOOGLE_VIP_translate");
            return getVipTranslateType(context, from, target);
        }
        if (oldTransformType != 1) {
            translateControl = getTranslateByType(1, from, target, context);
            if (translateControl != null) {
                // The two flags are set only when the factory returned a BaiduTranslate instance;
                // any other engine class is returned unchanged.
                if (translateControl instanceof BaiduTranslate) {
                    BaiduTranslate translate = (BaiduTranslate) translateControl;
                    translate.setGoogleFrom(true);
                    translate.setUserVip(true);
                }
                return translateControl;
            }
        }
        // Repeats the earlier type 13 attempt under the same conditions. It is skipped when the
        // call is made for language detection.
        if (!isDetectLanguage) {
            if (!TextUtils.isEmpty(getHebbRapidApiKey())) {
                if ((oldTransformType != 13 && getRapidHeBingBingApiState(context))) {
                    translateControl = getTranslateByType(13, from, target, context);
                    if (translateControl != null) {
                        return translateControl;
                    }
                }else{
                    LogManager.e("getHebbRapidApiKey  不能使用");
                }
            }else{
                LogManager.e("getHebbRapidApiKey  null");
            }
        }
        return translateControl;
    }

    /**
     * Tries types 15, 9 and 1 in that order, with no state or key checks, and returns null when
     * none of them lists both languages.
     */
    public static TranslateControl getVipTranslateType(Context context, String from, String target) {
        TranslateControl translateControl = getTranslateByType(15, from, target, context);
        if (translateControl != null) {
            return translateControl;
        }
        translateControl = getTranslateByType(9, from, target, context);
        if (translateControl != null) {
            return translateControl;
        }
        translateControl = getTranslateByType(1, from, target, context);
        if (translateControl != null) {
            if (translateControl instanceof BaiduTranslate) {
                BaiduTranslate translate = (BaiduTranslate) translateControl;
                translate.setGoogleFrom(true);
                translate.setUserVip(true);
            }
        }
        return translateControl;
    }

    public static boolean getGoogleApiState(Context context) {
        // The window 5490000L ms is 91.5 minutes. For example, a time stored one hour ago still
        // blocks, while one stored two hours ago is reset and the engine is allowed.
        long GOOGLE_FREE_TRANSLATE_STATE = PreferenceUtils.getInstance(context).getLong("GOOGLE_FREE_TRANSLATE_STATE", 0);
        if (GOOGLE_FREE_TRANSLATE_STATE == 0) {
            return true;
        } else if (System.currentTimeMillis() - GOOGLE_FREE_TRANSLATE_STATE > 5490000L) {
            // After the reset, the next call takes the 0 branch without comparing times, so the
            // engine stays allowed until a new time is stored.
            PreferenceUtils.getInstance(context).setPrefrence("GOOGLE_FREE_TRANSLATE_STATE", (long) 0);
            return true;
        }
        return false;
    }

    public static boolean getGoogleClientState(Context context) {

        // In the CN region this returns false before reading any stored state, so nothing is reset
        // there.
        if (BaseUtils.isCN(context)) {
            return false;
        }
        // A stored date blocks the engine for as long as it equals BaseUtils.getCurDate(). On a
        // later day the date is cleared and the method allows at once, without also consulting the
        // GOOGLE_FREE_CLIENT_STATE time.
        String date = PreferenceUtils.getInstance(context).getString("GOOGLE_FREE_CLIENT_ERROR", null);
        if (!TextUtils.isEmpty(date)) {
            if (!date.equals(BaseUtils.getCurDate())) {
                PreferenceUtils.getInstance(context).setPrefrence("GOOGLE_FREE_CLIENT_ERROR", null);
                return true;
            } else {
                return false;
            }
        } else {
            // Uses the same 91.5-minute window as getGoogleApiState, but under its own key.
            long GOOGLE_FREE_TRANSLATE_STATE = PreferenceUtils.getInstance(context).getLong("GOOGLE_FREE_CLIENT_STATE", 0);
            if (GOOGLE_FREE_TRANSLATE_STATE == 0) {
                return true;
            } else if (System.currentTimeMillis() - GOOGLE_FREE_TRANSLATE_STATE > 5490000L) {
                PreferenceUtils.getInstance(context).setPrefrence("GOOGLE_FREE_CLIENT_STATE", (long) 0);
                return true;
            }
        }
        return false;
    }

    /**
     * Follows the same two-gate pattern as getGoogleClientState over the JUST_ keys, with no
     * region check. The window is 1000*60*60*1 = 3,600,000 ms, one hour, which fits in int
     * arithmetic before it is widened to long.
     */
    public static boolean getRapidJustApiState(Context context) {

        String date = PreferenceUtils.getInstance(context).getString("JUST_TRANSLATE_ERROR", null);
        if (!TextUtils.isEmpty(date)) {
            if (!date.equals(BaseUtils.getCurDate())) {
                PreferenceUtils.getInstance(context).setPrefrence("JUST_TRANSLATE_ERROR", null);
                return true;
            } else {
                return false;
            }
        } else {
            long JUST_TRANSLATE_STATE = PreferenceUtils.getInstance(context).getLong("JUST_TRANSLATE_STATE", 0);
            if (JUST_TRANSLATE_STATE == 0) {
                return true;
            } else if (System.currentTimeMillis() - JUST_TRANSLATE_STATE > 1000 * 60 * 60 * 1) {
                PreferenceUtils.getInstance(context).setPrefrence("JUST_TRANSLATE_STATE", (long) 0);
                return true;
            }
        }
        return false;
    }

    /**
     * Uses the same date and time gates over the TRANSLO_ keys, with a window of 1000*60*2 =
     * 120,000 ms, two minutes.
     */
    public static boolean getRapidTransloApiState(Context context) {

        String date = PreferenceUtils.getInstance(context).getString("TRANSLO_TRANSLATE_ERROR", null);
        if (!TextUtils.isEmpty(date)) {
            if (!date.equals(BaseUtils.getCurDate())) {
                PreferenceUtils.getInstance(context).setPrefrence("TRANSLO_TRANSLATE_ERROR", null);
                return true;
            } else {
                return false;
            }
        } else {
            long TRANSLO_TRANSLATE_STATE = PreferenceUtils.getInstance(context).getLong("TRANSLO_TRANSLATE_STATE", 0);
            if (TRANSLO_TRANSLATE_STATE == 0) {
                return true;
            } else if (System.currentTimeMillis() - TRANSLO_TRANSLATE_STATE > 1000 * 60 * 2) {
                PreferenceUtils.getInstance(context).setPrefrence("TRANSLO_TRANSLATE_STATE", (long) 0);
                return true;
            }
        }
        return false;
    }

    /**
     * Uses the same gates over the HEBINGBING_ keys, also with a two-minute window of 120,000 ms.
     */
    public static boolean getRapidHeBingBingApiState(Context context) {

        String date = PreferenceUtils.getInstance(context).getString("HEBINGBING_TRANSLATE_ERROR", null);
        if (!TextUtils.isEmpty(date)) {
            if (!date.equals(BaseUtils.getCurDate())) {
                PreferenceUtils.getInstance(context).setPrefrence("HEBINGBING_TRANSLATE_ERROR", null);
                return true;
            } else {
                return false;
            }
        } else {
            long HEBINGBING_TRANSLATE_STATE = PreferenceUtils.getInstance(context).getLong("HEBINGBING_TRANSLATE_STATE", 0);
            if (HEBINGBING_TRANSLATE_STATE == 0) {
                return true;
            } else if (System.currentTimeMillis() - HEBINGBING_TRANSLATE_STATE > 1000 * 60 * 2) {
                PreferenceUtils.getInstance(context).setPrefrence("HEBINGBING_TRANSLATE_STATE", (long) 0);
                return true;
            }
        }
        return false;
    }

    /**
     * Uses the same gates over the MEMORY_ keys, with a one-hour window of 3,600,000 ms.
     */
    public static boolean getMemoryApiState(Context context) {

        String date = PreferenceUtils.getInstance(context).getString("MEMORY_TRANSLATE_ERROR", null);
        if (!TextUtils.isEmpty(date)) {
            if (!date.equals(BaseUtils.getCurDate())) {
                PreferenceUtils.getInstance(context).setPrefrence("MEMORY_TRANSLATE_ERROR", null);
                return true;
            } else {
                return false;
            }
        } else {
            long MEMORY_TRANSLATE_STATE = PreferenceUtils.getInstance(context).getLong("MEMORY_TRANSLATE_STATE", 0);
            if (MEMORY_TRANSLATE_STATE == 0) {
                return true;
            } else if (System.currentTimeMillis() - MEMORY_TRANSLATE_STATE > 1000 * 60 * 60 * 1) {
                PreferenceUtils.getInstance(context).setPrefrence("MEMORY_TRANSLATE_STATE", (long) 0);
                return true;
            }
        }
        return false;
    }

    /**
     * Reads and resets the same TRANSLO_ keys as getRapidTransloApiState, but with a window of
     * 1000*60*3 = 180,000 ms. Because the keys are shared, whichever of the two checks runs first
     * can clear them for both.
     */
    public static boolean getRapidNlpApiState(Context context) {

        String date = PreferenceUtils.getInstance(context).getString("TRANSLO_TRANSLATE_ERROR", null);
        if (!TextUtils.isEmpty(date)) {
            if (!date.equals(BaseUtils.getCurDate())) {
                PreferenceUtils.getInstance(context).setPrefrence("TRANSLO_TRANSLATE_ERROR", null);
                return true;
            } else {
                return false;
            }
        } else {
            long NLP_TRANSLATE_STATE = PreferenceUtils.getInstance(context).getLong("TRANSLO_TRANSLATE_STATE", 0);
            if (NLP_TRANSLATE_STATE == 0) {
                return true;
            } else if (System.currentTimeMillis() - NLP_TRANSLATE_STATE > 1000 * 60 * 3) {
                PreferenceUtils.getInstance(context).setPrefrence("TRANSLO_TRANSLATE_STATE", (long) 0);
                return true;
            }
        }
        return false;
    }

    /**
     * An engine is returned only if its supported list is non-empty and contains both from and
     * target. For example, a list with keys A and B accepts A to B, but a request from A to C
     * returns null.
     */
    public static TranslateControl getTranslateByType(int translateType, String from, String target, Context context) {
        TranslateControl translateControl = TranslateFactory.createTranslate(context, translateType);

        List<LanguageVO> supportLanguageList = translateControl.getSupportLanguage();

        if (supportLanguageList == null || supportLanguageList.size() == 0) {
            return null;
        }
        if (!isCanUser(from, supportLanguageList)) {
            return null;
        }
        if (!isCanUser(target, supportLanguageList)) {
            return null;
        }
        return translateControl;
    }


    /**
     * These key getters reach the module through BaseApplication.getInstance() directly, without
     * the null guard that getModularize() adds further down. Where a Context parameter exists it
     * is not used; the application instance is passed instead.
     */
    public static String getNlpRapidApiKey() {
        return BaseApplication.getInstance().getModularize().getNlpRapidApiKey(BaseApplication.getInstance());
    }

    public static String getHebbRapidApiKey() {
        return BaseApplication.getInstance().getModularize().getHebbRapidApiKey(BaseApplication.getInstance());
    }

    public static String getTransloRapidApiKey() {
        return BaseApplication.getInstance().getModularize().getTransloRapidApiKey(BaseApplication.getInstance());
    }
    public static String getSpaceApiKey() {
        return BaseApplication.getInstance().getModularize().getSpaceApiKey(BaseApplication.getInstance());
    }

    public static void uploadError(Context context, int status, String message, String error) {
    }

    public static String getMicrosoftApiKey(Context context) {
        return BaseApplication.getInstance().getModularize().getMicrosoftApiKey(BaseApplication.getInstance());
    }

    public static String getFreeMicrosoftApiKey(Context context) {
        return BaseApplication.getInstance().getModularize().getFreeMicrosoftApiKey(BaseApplication.getInstance());
    }

    public static String getAppSign(Context context) {
        return BaseApplication.getInstance().getModularize().getAppSigne(BaseApplication.getInstance());
    }



    /**
     * Returns true as soon as any character of the class occurs anywhere in the input. For
     * example, "Hello!" gives true and "Hello" gives false. Full-width forms are listed beside
     * their ASCII counterparts.
     */
    public static boolean inputJudge(String input) {
        Pattern pattern = Pattern.compile("[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’↠。，↡→、？]");
        Matcher matcher = pattern.matcher(input);
        if (matcher.find()) {
            return true;
        }
        return false;
    }

    /**
     * Puts target between the source strings and nothing after the last one. For example, lines a,
     * b, c with target "\n" give "a\nb\nc"; an empty list gives "".
     */
    public static String getSourceText(List<OcrResultVO> ocrResultList, String target) {
        int length = ocrResultList.size();
        StringBuffer source = new StringBuffer();
        for (int i = 0; i < length; i++) {
            String result = ocrResultList.get(i).getSourceStr();
            if (i == length - 1) {
                source.append(result);
            } else {
                source.append(result + target);
            }
        }
        return source.toString();
    }
    /**
     * Produces JSON array text with one string per line, in order, for example ["a","b"].
     * JSONArray handles the quoting and escaping of each string.
     */
    public static String getJsonSourceText(List<OcrResultVO> ocrResultList) {
        JSONArray jsonArray = new JSONArray();
        int length = ocrResultList.size();
        for (int i = 0; i < length; i++) {
            String result = ocrResultList.get(i).getSourceStr();
            jsonArray.put(result);
        }
        return jsonArray.toString();
    }
    /**
     * Builds the same array as getJsonSourceText but returns the JSONArray object instead of its
     * text.
     */
    public static JSONArray getJSONArraySourceText(List<OcrResultVO> ocrResultList) {
        JSONArray jsonArray = new JSONArray();
        int length = ocrResultList.size();
        for (int i = 0; i < length; i++) {
            String result = ocrResultList.get(i).getSourceStr();
            jsonArray.put(result);
        }
        return jsonArray;
    }
    /**
     * Uses the List.toString format, for example [a, b]: items are separated by ", " and are not
     * quoted, so a comma inside a line looks the same as a separator.
     */
    public static String getStringSourceText(List<OcrResultVO> ocrResultList) {
        int length = ocrResultList.size();
        List<String> list = new ArrayList<>();
        for (int i = 0; i < length; i++) {
            String result = ocrResultList.get(i).getSourceStr();
            list.add(result);
        }
        return list.toString();
    }
    public static List<String> getListStringSourceText(List<OcrResultVO> ocrResultList) {
        int length = ocrResultList.size();
        List<String> list = new ArrayList<>();
        for (int i = 0; i < length; i++) {
            String result = ocrResultList.get(i).getSourceStr();
            list.add(result);
        }
        return list;
    }

    /**
     * Builds form data with one q parameter per line. For example, "hello world" and "ok" give
     * "q=hello+world&q=ok". If encoding a line fails, its q parameter is left out but the & after
     * it is still added.
     */
    public static String getGoogleStringSourceText(List<OcrResultVO> ocrResultList) {
        int length = ocrResultList.size();
        StringBuilder query = new StringBuilder();
        for (int i=0;i<length;i++) {
            try {
                query.append("q="+URLEncoder.encode(ocrResultList.get(i).getSourceStr(),"UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            if (i!=length-1) {
                query.append("&");
            }
        }
        return query.toString();
    }

    /**
     * Builds a probe LanguageVO holding only the key and finds it with indexOf. Whether a language
     * counts as supported therefore depends entirely on LanguageVO.equals; the other two
     * constructor arguments only fill the probe.
     */
    private static boolean isCanUser(String key, List<LanguageVO> supportLanguageList) {
        LanguageVO languageVO = new LanguageVO(key, 0, "");
        int index = supportLanguageList.indexOf(languageVO);
        if (index == -1) {
            return false;
        }
        return true;
    }

    /**
     * Strips one leading [ and one trailing ], splits on commas and fills the first vos.size()
     * lines. For example, "[x,y,z]" with two lines sets x and y and ignores z. When there are
     * fewer pieces than lines, nothing is written and false is returned.
     */
    public static boolean dealArrayListResult(List<OcrResultVO> vos, String result) {
        boolean flag = false;
        if (!TextUtils.isEmpty(result)) {
            com.mg.base.LogManager.e("dealArrayListResult:" + result);
            if (result.startsWith("[")) {
                result = result.substring(1);
            }
            if (result.endsWith("]")) {
                result = result.substring(0, result.length() - 1);
            }
            // String.split drops trailing empty pieces, so "a,b," counts as two pieces, not three.
            String[] arraysData = result.split(",");
            com.mg.base.LogManager.e("dealArrayListResult:" + arraysData.length + "\t" + vos.size());

            if (arraysData.length >= vos.size()) {
                int size = vos.size();
                for (int k = 0; k < size; k++) {
                    vos.get(k).setDestStr(arraysData[k]);
                }
                flag = true;
            }
        }
        return flag;
    }

    /**
     * Behaves exactly like dealArrayListResult, with one extra log line when it accepts.
     */
    public static boolean dealGoogleVArrayListResult(List<OcrResultVO> vos, String result) {
        boolean flag = false;
        if (!TextUtils.isEmpty(result)) {
            com.mg.base.LogManager.e("dealArrayListResult:" + result);
            if (result.startsWith("[")) {
                result = result.substring(1);
            }
            if (result.endsWith("]")) {
                result = result.substring(0, result.length() - 1);
            }
            String[] arraysData = result.split(",");
            com.mg.base.LogManager.e("dealArrayListResult:" + arraysData.length + "\t" + vos.size());

            if (arraysData.length >= vos.size()) {
                int size = vos.size();
                for (int k = 0; k < size; k++) {
                    vos.get(k).setDestStr(arraysData[k]);
                }
                flag = true;
                com.mg.base.LogManager.e("dealArrayListResult 111:" + arraysData.length + "\t" + vos.size());
            }
        }
        return flag;
    }

    /**
     * Uses the same all-or-nothing rule as dealArrayListResult, but splits on the Arabic comma ،
     * instead of the ASCII comma.
     */
    public static boolean dealGoogleVArabicArrayListResult(List<OcrResultVO> vos, String result) {
        boolean flag = false;
        if (!TextUtils.isEmpty(result)) {
            com.mg.base.LogManager.e("dealGoogleVArabicArrayListResult:" + result);
            if (result.startsWith("[")) {
                result = result.substring(1);
            }
            if (result.endsWith("]")) {
                result = result.substring(0, result.length() - 1);
            }
            String[] arraysData = result.split("،");
            com.mg.base.LogManager.e("dealGoogleVArabicArrayListResult:" + arraysData.length + "\t" + vos.size());

            if (arraysData.length >= vos.size()) {
                int size = vos.size();
                for (int k = 0; k < size; k++) {
                    vos.get(k).setDestStr(arraysData[k]);
                }
                flag = true;
            }
        }
        return flag;
    }

    public static boolean dealGoogleVAssameseArrayListResult(List<OcrResultVO> vos, String result) {
        boolean flag = false;
        if (!TextUtils.isEmpty(result)) {
            com.mg.base.LogManager.e("dealGoogleVAssameseArrayListResult:" + result);
            if (result.startsWith("[")) {
                result = result.substring(1);
            }
            if (result.endsWith("]")) {
                result = result.substring(0, result.length() - 1);
            }
            String[] arraysData = result.split("\u1363");
            com.mg.base.LogManager.e("dealGoogleVAssameseArrayListResult:" + arraysData.length + "\t" + vos.size());

            int count = arraysData.length;
            if (arraysData.length >= vos.size()) {
                count = vos.size();
            }
            for (int k = 0; k < count; k++) {
                vos.get(k).setDestStr(arraysData[k]);
            }
            flag = true;
        }
        return flag;
    }


    /**
     * Strips brackets and splits on commas like dealArrayListResult, but fills min(pieces, lines)
     * and always accepts a non-empty result.
     */
    public static boolean dealLatinListResult(List<OcrResultVO> vos, String result) {
        boolean flag = false;
        if (!TextUtils.isEmpty(result)) {
            com.mg.base.LogManager.e("dealArrayListResult:" + result);
            if (result.startsWith("[")) {
                result = result.substring(1);
            }
            if (result.endsWith("]")) {
                result = result.substring(0, result.length() - 1);
            }
            String[] arraysData = result.split(",");
            com.mg.base.LogManager.e("dealArrayListResult:" + arraysData.length + "\t" + vos.size());

            if (arraysData.length >= vos.size()) {
                int size = vos.size();
                for (int k = 0; k < size; k++) {
                    vos.get(k).setDestStr(arraysData[k]);
                }
            } else {
                int size = arraysData.length;
                for (int k = 0; k < size; k++) {
                    vos.get(k).setDestStr(arraysData[k]);
                }
            }
            flag = true;
        }
        return flag;
    }

    /**
     * First parses the whole result as a JSON array. A valid array shorter than vos returns false
     * at once, without the fallback. Only a parse exception leads to splitting the raw text on
     * commas, and those pieces keep any brackets and quotes that were in it.
     */
    public static boolean dealJsonListResult(List<OcrResultVO> vos, String result) {
        boolean flag = false;
        if (!TextUtils.isEmpty(result)) {
            try {
                JSONArray jsonArray = new JSONArray(result);
                com.mg.base.LogManager.e("dealJsonListResult jsonArray:" + jsonArray.length() + "\t" + vos.size());
                if (jsonArray.length() < vos.size()) {
                    return flag;
                }
                int size = vos.size();
                for (int k = 0; k < size; k++) {
                    vos.get(k).setDestStr(jsonArray.getString(k));
                }
                flag = true;
            } catch (Exception e) {
                e.printStackTrace();
                String[] arraysData = result.split(",");
                com.mg.base.LogManager.e("dealJsonListResult:" + arraysData.length + "\t" + vos.size());
                if (arraysData.length < vos.size()) {
                    return flag;
                }
                int size = vos.size();
                for (int k = 0; k < size; k++) {
                    vos.get(k).setDestStr(arraysData[k]);
                }
                flag = true;
            }
        }
        return flag;
    }

    /**
     * Same JSON-then-split approach as dealJsonListResult, using full-width commas in both steps.
     */
    public static boolean dealGoogleVChineseJsonListResult(List<OcrResultVO> vos, String result) {
        boolean flag = false;
        if (!TextUtils.isEmpty(result)) {
            try {
                String json = result;
                // Every full-width comma becomes ; before parsing, whether it sits inside a string
                // or between items. So a line's own full-width commas come back as ; in its
                // translation.
                if (json.contains("，")) {
                    json = json.replaceAll("，",";");
                }
                JSONArray jsonArray = new JSONArray(json);
                com.mg.base.LogManager.e("dealJsonListResult jsonArray:" + jsonArray.length() + "\t" + vos.size());
                if (jsonArray.length() < vos.size()) {
                    return flag;
                }
                int size = vos.size();
                for (int k = 0; k < size; k++) {
                    vos.get(k).setDestStr(jsonArray.getString(k));
                }
                flag = true;
            } catch (Exception e) {
                e.printStackTrace();
                // The fallback splits the unmodified result on full-width commas, because json
                // only exists inside the try block.
                String[] arraysData = result.split("，");
                com.mg.base.LogManager.e("dealJsonListResult:" + arraysData.length + "\t" + vos.size());
                if (arraysData.length < vos.size()) {
                    return flag;
                }
                int size = vos.size();
                for (int k = 0; k < size; k++) {
                    vos.get(k).setDestStr(arraysData[k]);
                }
                flag = true;
            }
        }
        return flag;
    }

    /**
     * Example: "[a，b,c]" loses its brackets, both kinds of comma become 、, and the text splits
     * into a, b and c. The result is accepted only if there are at least vos.size() pieces.
     */
    public static boolean dealGoogleVJapaneseChineseJsonListResult(List<OcrResultVO> vos, String result) {
        boolean flag = false;
        if (!TextUtils.isEmpty(result)) {
            if (result.startsWith("[")) {
                result = result.substring(1);
            }
            if (result.endsWith("]")) {
                result = result.substring(0, result.length() - 1);
            }
            if (result.contains("，")) {
                result = result.replaceAll("，","、");
            }
            if (result.contains(",")) {
                result = result.replaceAll(",","、");
            }
            com.mg.base.LogManager.e("dealJsonListResult  result:" + result);
            String[] arraysData = result.split("、");
            com.mg.base.LogManager.e("dealJsonListResult:" + arraysData.length + "\t" + vos.size());
            if (arraysData.length >= vos.size()) {
                int size = vos.size();
                for (int k = 0; k < size; k++) {
                    vos.get(k).setDestStr(arraysData[k]);
                }
                flag = true;
            }
        }
        return flag;
    }

    /**
     * A valid JSON array must be at least as long as vos, otherwise false is returned with no
     * fallback. After a parse exception, the brackets are stripped, the text is split on commas,
     * min(pieces, lines) lines are filled, and the result is accepted.
     */
    public static boolean dealPashtoJsonListResult(List<OcrResultVO> vos, String result) {
        boolean flag = false;
        if (!TextUtils.isEmpty(result)) {
            try {
                JSONArray jsonArray = new JSONArray(result);
                com.mg.base.LogManager.e("dealPashtoJsonListResult  11:" + jsonArray.length() + "\t" + vos.size());
                if (jsonArray.length() < vos.size()) {
                    return flag;
                }
                int size = vos.size();
                for (int k = 0; k < size; k++) {
                    vos.get(k).setDestStr(jsonArray.getString(k));
                }
                flag = true;
            } catch (Exception e) {
                e.printStackTrace();
                if (result.startsWith("[")) {
                    result = result.substring(1);
                }
                if (result.endsWith("]")) {
                    result = result.substring(0, result.length() - 1);
                }
                String[] arraysData = result.split(",");
                com.mg.base.LogManager.e("dealPashtoJsonListResult:" + arraysData.length + "\t" + vos.size());

                if (arraysData.length >= vos.size()) {
                    int size = vos.size();
                    for (int k = 0; k < size; k++) {
                        vos.get(k).setDestStr(arraysData[k]);
                    }
                } else {
                    int size = arraysData.length;
                    for (int k = 0; k < size; k++) {
                        vos.get(k).setDestStr(arraysData[k]);
                    }
                }
                flag = true;
            }
        }
        return flag;
    }

    /**
     * space is a regular expression for String.split, so a caller that splits on "|" or "." must
     * escape it. For example, "a;;;b" with space ";;;" gives a and b. Acceptance is
     * all-or-nothing, as in dealArrayListResult.
     */
    public static boolean dealSpaceResult(List<OcrResultVO> vos, String result, String space) {
        boolean flag = false;
        if (!TextUtils.isEmpty(result)) {
            com.mg.base.LogManager.e("dealSpaceResult:" + result);
            String[] arraysData = result.split(space);
            com.mg.base.LogManager.e("dealSpaceResult:" + arraysData.length + "\t" + vos.size());
            if (arraysData.length >= vos.size()) {
                int size = vos.size();
                for (int k = 0; k < size; k++) {
                    vos.get(k).setDestStr(arraysData[k]);
                }
                flag = true;
            }
        }
        return flag;
    }

    public static boolean dealTransloSpaceResult(List<OcrResultVO> vos, String result, String space) {
        boolean flag = false;
        if (!TextUtils.isEmpty(result)) {
            com.mg.base.LogManager.e("dealTransloSpaceResult:" + result + "\t" + space);

            // Each marker spelling below is replaced by a line break before the split. For
            // example, with space "\n", the text a<hr id = "0 ">b splits into a and b. A marker
            // written as <hr id = "0"> with no extra spaces is not among these spellings and stays
            // in the text.
            if (result.contains("<hr id =\" 0 \">")) {
                result = result.replaceAll("<hr id =\" 0 \">", "\n");
            }

            if (result.contains("<hr id = \"0 \">")) {
                result = result.replaceAll("<hr id = \"0 \">", "\n");
            }

            if (result.contains("<hr id = \"0\" >")) {
                result = result.replaceAll("<hr id = \"0\" >", "\n");
            }
            if (result.contains("<hr id = \"0\" >")) {
                result = result.replaceAll("<hr id = \"0\" >", "\n");
            }
            if (result.contains("<Hr id = \"0\">")) {
                result = result.replaceAll("<Hr id = \"0\">", "\n");
            }
            if (result.contains("<sag id = \"0\">")) {
                result = result.replaceAll("<sag id = \"0\">", "\n");
            }
            String[] arraysData = result.split(space);
            com.mg.base.LogManager.e("dealTransloSpaceResult:" + arraysData.length + "\t" + vos.size());
            if (arraysData.length >= vos.size()) {
                int size = vos.size();
                for (int k = 0; k < size; k++) {
                    vos.get(k).setDestStr(arraysData[k]);
                }
                flag = true;
            }
        }
        return flag;
    }

    /**
     * The four spaced spellings of the separator are folded into ;;; first. For example, "a; ;;b"
     * becomes "a;;;b" and splits into a and b. It then fills min(pieces, lines) lines and returns
     * true for any non-empty result.
     */
    public static boolean dealMemorySpaceResult(List<OcrResultVO> vos, String result) {
        boolean flag = false;
        if (!TextUtils.isEmpty(result)) {
            com.mg.base.LogManager.e("dealMemorySpaceResult:" + result);
            if (result.contains("; ;;") || result.contains(";; ;") || result.contains(";  ;;") || result.contains(";;  ;")) {
                result = result.replaceAll("; ;;", ";;;").replaceAll(";; ;", ";;;").replaceAll(";  ;;", ";;;").replaceAll(";;  ;", ";;;");
            }
            String space = ";;;";
            String[] arraysData = result.split(space);
            com.mg.base.LogManager.e("dealMemorySpaceResult:" + result);
            com.mg.base.LogManager.e("dealMemorySpaceResult:" + arraysData.length + "\t" + vos.size());
            int size = arraysData.length;
            if (arraysData.length >= vos.size()) {
                size = vos.size();
            }
            for (int k = 0; k < size; k++) {
                vos.get(k).setDestStr(arraysData[k]);
            }
            flag = true;
        }
        return flag;
    }

    /**
     * Same logic as dealJsonListResult: a short but valid array is rejected without a fallback,
     * and only a parse exception triggers the comma split.
     */
    public static boolean dealNlpJsonListResult(List<OcrResultVO> vos, String result) {
        boolean flag = false;
        if (!TextUtils.isEmpty(result)) {
            try {
                JSONArray jsonArray = new JSONArray(result);
                com.mg.base.LogManager.e("dealNlpJsonListResult jsonArray:" + jsonArray.length() + "\t" + vos.size());
                if (jsonArray.length() < vos.size()) {
                    return flag;
                }
                int size = vos.size();
                for (int k = 0; k < size; k++) {
                    vos.get(k).setDestStr(jsonArray.getString(k));
                }
                flag = true;
            } catch (Exception e) {
                e.printStackTrace();
                String[] arraysData = result.split(",");
                com.mg.base.LogManager.e("dealNlpJsonListResult:" + arraysData.length + "\t" + vos.size());
                if (arraysData.length < vos.size()) {
                    return flag;
                }
                int size = vos.size();
                for (int k = 0; k < size; k++) {
                    vos.get(k).setDestStr(arraysData[k]);
                }
                flag = true;
            }
        }
        return flag;
    }


    public static boolean dealNlpArabicSpaceResult(List<OcrResultVO> vos, String result) {
        boolean flag = false;
        if (!TextUtils.isEmpty(result)) {
            String[] arraysData = result.split("؛");
            com.mg.base.LogManager.e("dealSpaceResult:" + arraysData.length + "\t" + vos.size());

            int count = arraysData.length;
            if (arraysData.length >= vos.size()) {
                count = vos.size();
            }
            for (int k = 0; k < count; k++) {
                vos.get(k).setDestStr(arraysData[k]);
            }
            flag = true;
        }
        return flag;
    }

    /**
     * Same code as dealNlpArabicSpaceResult.
     */
    public static boolean dealNlpArabicChineseSpaceResult(List<OcrResultVO> vos, String result) {
        boolean flag = false;
        if (!TextUtils.isEmpty(result)) {
            String[] arraysData = result.split("؛");
            com.mg.base.LogManager.e("dealSpaceResult:" + arraysData.length + "\t" + vos.size());

            int count = arraysData.length;
            if (arraysData.length >= vos.size()) {
                count = vos.size();
            }
            for (int k = 0; k < count; k++) {
                vos.get(k).setDestStr(arraysData[k]);
            }
            flag = true;
        }
        return flag;
    }

    /**
     * Folds the same spaced ;-variants as dealMemorySpaceResult, but then splits on the caller's
     * regular expression. It fills min(pieces, lines) lines and accepts any non-empty result.
     */
    public static boolean dealNlpSpaceResult(List<OcrResultVO> vos, String result,String space) {
        boolean flag = false;
        if (!TextUtils.isEmpty(result)) {
            com.mg.base.LogManager.e("dealNlpSpaceResult:" + result);
            if (result.contains("; ;;") || result.contains(";; ;") || result.contains(";  ;;") || result.contains(";;  ;")) {
                result = result.replaceAll("; ;;", ";;;").replaceAll(";; ;", ";;;").replaceAll(";  ;;", ";;;").replaceAll(";;  ;", ";;;");
            }
            String[] arraysData = result.split(space);
            com.mg.base.LogManager.e("dealNlpSpaceResult:" + result);
            com.mg.base.LogManager.e("dealSpaceResult:" + arraysData.length + "\t" + vos.size());
            int size = arraysData.length;
            if (arraysData.length >= vos.size()) {
                size = vos.size();
            }
            for (int k = 0; k < size; k++) {
                vos.get(k).setDestStr(arraysData[k]);
            }
            flag = true;
        }
        return flag;
    }


    /**
     * Splits on line breaks and uses space only in the log. result must not be null because it is
     * used before any check. An empty result gives one empty piece, so with a single line it
     * writes "" and returns true.
     */
    public static boolean dealJustSpaceResult(List<OcrResultVO> vos, String result, String space) {
        com.mg.base.LogManager.e("dealJustSpaceResult:" + result+"\t"+space);
        boolean flag = false;

        String[] arraysData = result.split("\\n");
        com.mg.base.LogManager.e("dealJustSpaceResult:" + arraysData.length + "\t" + vos.size());
        if (arraysData.length >= vos.size()) {
            int size = vos.size();
            for (int k = 0; k < size; k++) {
                vos.get(k).setDestStr(arraysData[k]);
            }
            flag = true;
        } else {
            String[] arraysData1 = result.split("\\n");
            // The indexOf argument is a backslash followed by n, not a line break, so this logs
            // where that two-character sequence appears, or -1.
            com.mg.base.LogManager.e("dealJustSpaceResult:111" + arraysData1.length + "\t" + vos.size() + "\t" + result.indexOf("\\n"));
        }
        return flag;
    }

    /**
     * First folds the spaced comma triples into ",,,". For example, "a,, ,b" becomes "a,,,b" and,
     * with space ",,,", splits into a and b. It then fills min(pieces, lines) lines and accepts
     * any non-empty result.
     */
    public static boolean dealOriyaResult(List<OcrResultVO> vos, String result, String space) {
        boolean flag = false;
        if (!TextUtils.isEmpty(result)) {
            com.mg.base.LogManager.e("dealOriyaResult:" + result);
            if (result.contains(",, ,") || result.contains(", ,,") || result.contains(",  ,,") || result.contains(",,  ,")) {
                result = result.replaceAll(",, ,", ",,,").replaceAll(", ,,", ",,,").replaceAll(",  ,,", ",,,").replaceAll(",,  ,", ",,,");
            }
            com.mg.base.LogManager.e("dealOriyaResult111:" + result);
            String[] arraysData = result.split(space);
            com.mg.base.LogManager.e("dealOriyaResult:" + arraysData.length + "\t" + vos.size());
            if (arraysData.length >= vos.size()) {
                int size = vos.size();
                for (int k = 0; k < size; k++) {
                    vos.get(k).setDestStr(arraysData[k]);
                }
            } else {
                int size = arraysData.length;
                for (int k = 0; k < size; k++) {
                    vos.get(k).setDestStr(arraysData[k]);
                }
            }
            flag = true;
        }
        return flag;
    }

    /**
     * Splits on the caller's regular expression, fills min(pieces, lines) lines and accepts any
     * non-empty result.
     */
    public static boolean dealPersianResult(List<OcrResultVO> vos, String result, String space) {
        boolean flag = false;
        if (!TextUtils.isEmpty(result)) {
            com.mg.base.LogManager.e("dealPersianResult:" + result);
            String[] arraysData = result.split(space);
            com.mg.base.LogManager.e("dealPersianResult:" + arraysData.length + "\t" + vos.size());
            if (arraysData.length >= vos.size()) {
                int size = vos.size();
                for (int k = 0; k < size; k++) {
                    vos.get(k).setDestStr(arraysData[k]);
                }
            } else {
                int size = arraysData.length;
                for (int k = 0; k < size; k++) {
                    vos.get(k).setDestStr(arraysData[k]);
                }
            }
            flag = true;
        }
        return flag;
    }

    /**
     * Brings every listed spelling of the marker to the single form <hr id = "0"> and then splits
     * on it. For example, a<sag id = "0">b gives a and b. It fills min(pieces, lines) lines and
     * accepts any non-empty result.
     */
    public static boolean dealTatarResult(List<OcrResultVO> vos, String result) {
        boolean flag = false;
        if (!TextUtils.isEmpty(result)) {
            com.mg.base.LogManager.e("dealTatarResult:" + result);

            if (result.contains("<hr id =\" 0 \">")) {
                result = result.replaceAll("<hr id =\" 0 \">", "<hr id = \"0\">");
            }

            if (result.contains("<hr id = \"0 \">")) {
                result = result.replaceAll("<hr id = \"0 \">", "<hr id = \"0\">");
            }

            if (result.contains("<hr id = \"0\" >")) {
                result = result.replaceAll("<hr id = \"0\" >", "<hr id = \"0\">");
            }
            if (result.contains("<sag id = \"0\">")) {
                result = result.replaceAll("<sag id = \"0\">", "<hr id = \"0\">");
            }

            String[] arraysData = result.split("<hr id = \"0\">");
            com.mg.base.LogManager.e("dealTatarResult:" + arraysData.length + "\t" + vos.size());
            if (arraysData.length >= vos.size()) {
                int size = vos.size();
                for (int k = 0; k < size; k++) {
                    vos.get(k).setDestStr(arraysData[k]);
                }
            } else {
                int size = arraysData.length;
                for (int k = 0; k < size; k++) {
                    vos.get(k).setDestStr(arraysData[k]);
                }
            }
            flag = true;
        }
        return flag;
    }

    /**
     * Same code as dealTatarResult.
     */
    public static boolean dealTurkmenResult(List<OcrResultVO> vos, String result) {
        boolean flag = false;
        if (!TextUtils.isEmpty(result)) {
            com.mg.base.LogManager.e("dealTatarResult:" + result);

            if (result.contains("<hr id =\" 0 \">")) {
                result = result.replaceAll("<hr id =\" 0 \">", "<hr id = \"0\">");
            }

            if (result.contains("<hr id = \"0 \">")) {
                result = result.replaceAll("<hr id = \"0 \">", "<hr id = \"0\">");
            }

            if (result.contains("<hr id = \"0\" >")) {
                result = result.replaceAll("<hr id = \"0\" >", "<hr id = \"0\">");
            }

            if (result.contains("<sag id = \"0\">")) {
                result = result.replaceAll("<sag id = \"0\">", "<hr id = \"0\">");
            }

            String[] arraysData = result.split("<hr id = \"0\">");
            com.mg.base.LogManager.e("dealTatarResult:" + arraysData.length + "\t" + vos.size());
            if (arraysData.length >= vos.size()) {
                int size = vos.size();
                for (int k = 0; k < size; k++) {
                    vos.get(k).setDestStr(arraysData[k]);
                }
            } else {
                int size = arraysData.length;
                for (int k = 0; k < size; k++) {
                    vos.get(k).setDestStr(arraysData[k]);
                }
            }
            flag = true;
        }
        return flag;
    }


    /**
     * First tries the whole result as a JSON array of at least vos.size() items. A parse exception
     * leads to the quote repair below, and after that to a comma split.
     */
    public static boolean dealFinnishResult(List<OcrResultVO> vos, String result) {
        boolean flag = false;
        if (!TextUtils.isEmpty(result)) {
            com.mg.base.LogManager.e("dealFinnishResult:" + result);
            try {
                JSONArray jsonArray = new JSONArray(result);
                if (jsonArray.length() < vos.size()) {
                    return flag;
                }
                int size = vos.size();
                for (int k = 0; k < size; k++) {
                    vos.get(k).setDestStr(jsonArray.getString(k));
                }
                flag = true;
            } catch (Exception e) {
                e.printStackTrace();
                if (result.contains("\"\"") || result.contains("\" \"") || result.contains("\" \", \"")) {
                    // Items glued together without a comma: insert the separators and retry as JSON
                    com.mg.base.LogManager.e("dealFinnishResult  111:");
                    // Example: ["a""b"] becomes ["a","b"] and is parsed again. The retry can also
                    // succeed through dealJsonListResult's own comma fallback.
                    flag = dealJsonListResult(vos, result.replaceAll("\"\"", "\",\"").replaceAll("\" \"", "\",\"").replaceAll("\" \", \"", "\",\""));
                    if (flag) {
                        return flag;
                    }
                }
                // Reached when the repair did not apply or was not accepted. The raw result is
                // split on commas and needs at least vos.size() pieces.
                String[] arraysData = result.split(",");
                com.mg.base.LogManager.e("dealFinnishResult:" + arraysData.length + "\t" + vos.size());
                if (arraysData.length < vos.size()) {
                    return flag;
                }
                int size = vos.size();
                for (int k = 0; k < size; k++) {
                    vos.get(k).setDestStr(arraysData[k]);
                }
                flag = true;
            }
        }
        return flag;
    }

    public static boolean dealArabicResult(List<OcrResultVO> vos, String result) {
        boolean flag = false;
        if (!TextUtils.isEmpty(result)) {
            com.mg.base.LogManager.e("dealArabicResult:" + result);
            // Arabic commas are first turned into ASCII commas and handed to dealJsonListResult,
            // which may accept through either the JSON path or its comma fallback.
            if (result.contains("،")) {
                flag = dealJsonListResult(vos, result.replaceAll("،", ","));
                if (flag) {
                    return flag;
                }
            }
            if (result.startsWith("[")) {
                result = result.substring(1);
            }
            if (result.endsWith("]")) {
                result = result.substring(0, result.length() - 1);
            }
            // Reached only when that attempt did not accept. Here the original text loses its
            // brackets and is split on the Arabic comma, all-or-nothing.
            String[] arraysData = result.split("،");
            if (arraysData.length >= vos.size()) {
                int size = vos.size();
                for (int k = 0; k < size; k++) {
                    vos.get(k).setDestStr(arraysData[k]);
                }
                flag = true;
            }
        }
        return flag;
    }

    /**
     * Turns Arabic commas into ASCII commas, strips the brackets, splits on commas, fills
     * min(pieces, lines) lines and accepts any non-empty result.
     */
    public static boolean dealMemoryArabicResult(List<OcrResultVO> vos, String result) {
        boolean flag = false;
        if (!TextUtils.isEmpty(result)) {
            com.mg.base.LogManager.e("dealArabicResult:" + result);
            if (result.contains("،")) {
                result = result.replaceAll("،",",");
            }

            if (result.startsWith("[")) {
                result = result.substring(1);
            }
            if (result.endsWith("]")) {
                result = result.substring(0, result.length() - 1);
            }
            String[] arraysData = result.split(",");
            if (arraysData.length >= vos.size()) {
                int size = vos.size();
                for (int k = 0; k < size; k++) {
                    vos.get(k).setDestStr(arraysData[k]);
                }
            }else{
                int size = arraysData.length;
                for (int k = 0; k < size; k++) {
                    vos.get(k).setDestStr(arraysData[k]);
                }
            }
            flag = true;
        }
        return flag;
    }

    /**
     * Strips the brackets, splits on the Arabic comma, fills min(pieces, lines) lines and accepts
     * any non-empty result.
     */
    public static boolean dealUyghurResult(List<OcrResultVO> vos, String result) {
        boolean flag = false;
        if (!TextUtils.isEmpty(result)) {
            com.mg.base.LogManager.e("dealUyghurResult:" + result);


            if (result.startsWith("[")) {
                result = result.substring(1);
            }
            if (result.endsWith("]")) {
                result = result.substring(0, result.length() - 1);
            }
            String[] arraysData = result.split("،");
            com.mg.base.LogManager.e("dealFinnishResult:" + arraysData.length + "\t" + vos.size());
            if (arraysData.length >= vos.size()) {
                int size = vos.size();
                for (int k = 0; k < size; k++) {
                    vos.get(k).setDestStr(arraysData[k]);
                }
            } else {
                int size = arraysData.length;
                for (int k = 0; k < size; k++) {
                    vos.get(k).setDestStr(arraysData[k]);
                }
            }
            flag = true;
        }
        return flag;
    }


    // Turns literal "\\uXXXX" escape sequences into the characters they stand for
    public static String decode(final String in) {
        Matcher m = reUnicode.matcher(in);
        StringBuffer sb = new StringBuffer(in.length());
        while (m.find()) {
            m.appendReplacement(sb,
                    Matcher.quoteReplacement(Character.toString((char) Integer.parseInt(m.group(1), 16))));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    /**
     * Each of these three getters returns the live static list, not a copy.
     */
    public static List<BaiduAppVO> getGoogleVipAppList() {
        return mGoogleVipAppList;
    }

    public static List<BaiduAppVO> getGoogleAppList() {
        return mGoogleAppList;
    }

    public static List<BaiduAppVO> getVipAppList() {
        return mVipAppList;
    }



    /** The app side of the module (keys, VIP state); null before the application has started. */
    public static IModularize getModularize() {
        BaseApplication application = BaseApplication.getInstance();
        return application == null ? null : application.getModularize();
    }

    public static boolean isVip(Context context) {
        // When the application or its module is null, the user counts as not VIP.
        IModularize modularize = getModularize();
        return modularize != null && modularize.isVip(context);
    }

    /** The daily story limit applies: story mode counts its uses for users without VIP. */
    public static boolean isStoryEnabled(Context context) {
        return !isVip(context);
    }

    public static boolean isNetworkAvailable(Context context) {
        return BaseUtils.isNetworkConnected(context);
    }

    /**
     * A stored value of 0 under key means the engine may be used. Any other value is the time of
     * its last failure, and the engine stays blocked until more than blockMillis have passed;
     * then the key is reset to 0.
     */
    public static boolean isTranslateStateAvailable(Context context, String key, long blockMillis) {
        // Example with blockMillis 300000: a time stored 200,000 ms ago gives false, while one
        // stored 400,000 ms ago is reset to 0 and gives true.
        long state = PreferenceUtils.getInstance(context).getLong(key, 0);
        if (state == 0) {
            return true;
        } else if (System.currentTimeMillis() - state > blockMillis) {
            PreferenceUtils.getInstance(context).setPrefrence(key, (long) 0);
            return true;
        }
        return false;
    }

    /** Same as getTranslateByType. */
    public static TranslateControl createTranslateControl(Context context, int translateType, String from, String target) {
        return getTranslateByType(translateType, from, target, context);
    }

    /** Whether the free engine of this type (2, 8, 13, 12 or 11) may answer: its state allows it and its key is set. */
    public static boolean isFreeEngineAvailable(Context context, int type) {
        // The default branch handles every type other than 2, 8, 13 and 12. So any other number,
        // not only 11, is answered with the key and state checks of type 11.
        switch (type) {
            case 2:
                return getGoogleApiState(context);
            case 8:
                return getGoogleClientState(context);
            case 13:
                return !TextUtils.isEmpty(getHebbRapidApiKey()) && getRapidHeBingBingApiState(context);
            case 12:
                return !TextUtils.isEmpty(getTransloRapidApiKey()) && getRapidTransloApiState(context);
            default:
                return !TextUtils.isEmpty(getNlpRapidApiKey()) && getRapidNlpApiState(context);
        }
    }

    /**
     * The free engines in the order of getCanTranslateType (2, 8, 13, 12, 11), each only while its
     * state allows it, its key is set and it was not used for this request yet. Null when none
     * supports both languages.
     */
    public static TranslateControl selectTranslateControl(Context context, String from, String target, List<Integer> usedTypeList) {
        // Unlike getCanTranslateType, there is no 10-second gate for type 8, no VIP branch and no
        // type 1 fallback. For example, a usedTypeList of [2, 8] starts the search at 13.
        int[] types = {2, 8, 13, 12, 11};
        for (int type : types) {
            // contains boxes type to Integer, so list entries of another boxed type, such as Long,
            // never match and do not cause a skip.
            if (usedTypeList != null && usedTypeList.contains(type)) {
                continue;
            }
            if (isFreeEngineAvailable(context, type)) {
                TranslateControl translateControl = getTranslateByType(type, from, target, context);
                if (translateControl != null) {
                    return translateControl;
                }
            }
        }
        return null;
    }

    /** Same as selectTranslateControl with the types already tried. */
    public static TranslateControl findAvailableControl(Context context, String from, String target, List usedTypeList) {
        // usedTypeList is a raw List, so any element type compiles here, but only Integer entries
        // skip an engine in selectTranslateControl.
        return selectTranslateControl(context, from, target, usedTypeList);
    }

    /** Counts a request that no engine could take. */
    public static void handleTranslateFailure(Context context) {
        EventStatisticsUtil.onEvent(context, "TRANSLATE_FAIL");
    }

    /** Marks in the log that an engine is being chosen for a request. */
    public static void prepareTranslate() {
        LogManager.e("select translate engine");
    }

    /** Marks in the log that a translation request starts. */
    public static void prepare() {
        LogManager.e("translate request");
    }

    public static void logError(Throwable throwable) {
        // A null throwable is logged as "request failed: null", because string concatenation turns
        // null into that text.
        LogManager.e("request failed: " + (throwable == null ? null : throwable.getMessage()));
    }

    /** The key of the VIP AI model (type 47). */
    public static String getVipModelKey(Context context) {
        return getZhipuKey(context);
    }

    public static boolean isVipModelAvailable(Context context) {
        // 300000L ms is five minutes. This class only reads and resets the key, through
        // isTranslateStateAvailable.
        return isTranslateStateAvailable(context, "ZHIPU_FLASH_TRANSLATE_STATE", 300000L);
    }

    /** Google's free engines are not reachable from China. */
    public static boolean isGoogleFreeEnabled(Context context) {
        return !BaseUtils.isCN(context);
    }

    /** Reporting AI-generated content is offered where the rules ask for it, in China. */
    public static boolean isAiReportEnabled(Context context) {
        return BaseUtils.isCN(context);
    }

    public static String getZhipuKey(Context context) {
        // When the application or its module is missing, the key is null; each of the key getters
        // below uses the same guard.
        IModularize modularize = getModularize();
        return modularize == null ? null : modularize.getZhipuApiKey(context);
    }

    public static String getZhipuApiKey(Context context) {
        return getZhipuKey(context);
    }

    public static String getDeepSeekKey(Context context) {
        IModularize modularize = getModularize();
        return modularize == null ? null : modularize.getDeepSeekApiKey(context);
    }

    public static String getDeepSeekApiKey(Context context) {
        return getDeepSeekKey(context);
    }

    public static String getQwenApiKey(Context context) {
        IModularize modularize = getModularize();
        return modularize == null ? null : modularize.getQwenAliYunKey(context);
    }

    public static boolean hasQwenApiKey(Context context) {
        // Both a null key and an empty key give false.
        return !TextUtils.isEmpty(getQwenApiKey(context));
    }

    public static String getDeepKey(Context context) {
        IModularize modularize = getModularize();
        return modularize == null ? null : modularize.getDeepRapidApiKey(context);
    }

    public static String getMultiKey(Context context) {
        IModularize modularize = getModularize();
        return modularize == null ? null : modularize.getMultiRapidApiKey(context);
    }

    public static String getUndergroundKey(Context context) {
        IModularize modularize = getModularize();
        return modularize == null ? null : modularize.getUnderGroundRapidApiKey(context);
    }

    /** The Baidu app id of the VIP engine (type 16): the first of the VIP app list. */
    public static String getBdVipKey(Context context) {
        // Only the app id is returned, never the secret. With an empty list the result is null.
        return mVipAppList.isEmpty() ? null : mVipAppList.get(0).getAppid();
    }

    /** The source texts of the OCR lines, in order. */
    public static ArrayList<String> getContentList(List<OcrResultVO> ocrResultList) {
        ArrayList<String> list = new ArrayList<>();
        for (OcrResultVO vo : ocrResultList) {
            list.add(vo.getSourceStr());
        }
        return list;
    }

    /** Text OCR should drop: blank, or only punctuation and symbols. */
    public static boolean isInvalidText(String text) {
        // Examples: null, "   " and "..." are invalid, while "a." is valid.
        // Character.isLetterOrDigit also accepts letters and digits of non-Latin scripts.
        if (text == null || text.trim().isEmpty()) {
            return true;
        }
        for (int i = 0; i < text.length(); i++) {
            if (Character.isLetterOrDigit(text.codePointAt(i))) {
                return false;
            }
        }
        return true;
    }

    /** Languages written right to left. */
    public static boolean isRtlLanguage(String language) {
        // Matches exact, case-sensitive language names; null and any other spelling give false.
        return "Arabic".equals(language) || "Hebrew".equals(language) || "Persian".equals(language)
                || "Urdu".equals(language) || "Uyghur".equals(language) || "Pashto".equals(language)
                || "Sindhi".equals(language) || "Yiddish".equals(language) || "Dhivehi".equals(language);
    }

    /** Languages that may be set in vertical columns. */
    public static boolean isColumnLanguage(String language) {
        // Matches exact, case-sensitive names in the same way as isRtlLanguage; null gives false.
        return "Chinese".equals(language) || "Traditional_Chinese".equals(language) || "Japanese".equals(language)
                || "Korean".equals(language) || "Cantonese".equals(language);
    }

    /** Languages whose OCR model reads every Latin-script text (the list marks them). */
    public static boolean isAutoLatin(LanguageVO languageVO) {
        // Reads the public key field directly; a null LanguageVO gives false.
        return languageVO != null && "Latin".equals(languageVO.key);
    }
}
