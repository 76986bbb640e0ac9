/*
 * Checks whether a language's OCR data file is present in the app's external storage, and picks
 * fixed activity or action name strings by the running package. Each name getter compares the
 * context's package name exactly with one package; every other package gets the second string.
 */
package com.mg.translation.utils;

import android.content.Context;

import com.mg.translation.language.LanguageVO;

import java.io.File;

public class TranslationUtils {

    /**
     * Builds the path best/tessdata/<value>.traineddata under the external files directory,
     * creating both folders as a side effect. It returns true only if that file exists. For
     * example, value "abc" checks tessdata/abc.traineddata.
     */
    public static boolean isDownloadLanguage(Context context, LanguageVO languageVO) {
        File best = new File(context.getExternalFilesDir("best").getAbsolutePath());
        if (!best.exists()) {
            best.mkdirs();
        }
        File tessdata = new File(best, "tessdata");
        if (!tessdata.exists()) {
            tessdata.mkdirs();
        }
        // The results of the mkdirs calls are ignored, so this existence check alone decides the
        // result.
        if (new File(tessdata, String.format("%s.traineddata", languageVO.getValue())).exists()) {
            return true;
        }
        return false;
    }

    public static String getAdActivity(Context mContext) {
        // The match is exact equality, so a package with any suffix falls through to the second
        // name.
        if (mContext.getPackageName().equals("com.mg.yurao")) {
            return "com.mg.yurao.module.ad.AdActivity";
        }
        return "com.mg.yurao.module.ad.VipActivity.PRO";
    }

    public static String getRemoveAdActivity(Context mContext) {
        if (mContext.getPackageName().equals("com.mg.yurao")) {
            return "com.mg.yurao.module.buy.RemoveAdActivity";
        }
        return "com.mg.yurao.module.buy.RemoveAdActivity.PRO";
    }

    public static String getBuyActivity(Context mContext) {
        if (mContext.getPackageName().equals("com.mg.yurao")) {
            return "com.mg.yurao.module.buy.BuyActivity.start";
        }
        return "com.mg.yurao.module.buy.RemoveAdActivity.PRO";
    }

    public static String getSettingActivity(Context mContext) {
        if (mContext.getPackageName().equals("com.mg.yurao")) {
            return "com.mg.yurao.module.setting.SettingsActivity";
        }
        return "com.newmg.yurao.pro.setting.SettingsActivity";
    }

    /**
     * Action that opens the app's main screen from the capture notification; as above, only
     * "com.mg.yurao" gets the first name.
     */
    public static String getLaunchAction(Context mContext) {
        if (mContext.getPackageName().equals("com.mg.yurao")) {
            return "com.mg.yurao.module.main.MainActivity";
        }
        return "com.mg.yurao.module.main.MainActivity.PRO";
    }
}
