package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.text.TextUtils;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.mg.base.BaseApplication;
import com.mg.base.BaseUtils;
import com.mg.base.IModularize;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.ocr.vo.OcrResultVO;

import java.util.ArrayList;
import java.util.List;

/**
 * Static helpers of the translation module that R8 merged into one class: keys, VIP state, text
 * and language checks, clipboard and device checks.
 */
public final class AppUtils {

    private AppUtils() {
    }

    /** The app side of the module (keys, VIP state); null before the application has started. */
    private static IModularize modularize() {
        BaseApplication application = BaseApplication.getInstance();
        return application == null ? null : application.getModularize();
    }

    /**
     * The RapidAPI key the rapidapi-hosted engines send; null when the app gives none.
     */
    public static String getApiKey(Context context) {
        IModularize modularize = modularize();
        return modularize == null ? null : modularize.getMultiRapidApiKey(context);
    }

    /**
     * The DeepSeek key; null when the app gives none.
     */
    public static String readApiKey(Context context) {
        IModularize modularize = modularize();
        return modularize == null ? null : modularize.getDeepSeekApiKey(context);
    }

    /**
     * Unlimited AI use is a VIP benefit; everyone else counts against the free quota.
     */
    public static boolean hasUnlimitedAiUsage(Context context) {
        return VipChecker.isVip(context);
    }

    /**
     * Same VIP rule as hasUnlimitedAiUsage, for the AI OCR quota.
     */
    public static boolean isUnlimited(Context context) {
        return VipChecker.isVip(context);
    }

    /**
     * Brings this app's launcher screen to the front (from a floating window).
     */
    public static void launchApp(Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) {
            return;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * The source texts of the OCR lines, in order.
     */
    public static ArrayList<String> getContentList(List<OcrResultVO> ocrResultList) {
        ArrayList<String> list = new ArrayList<>();
        for (OcrResultVO vo : ocrResultList) {
            list.add(vo.getSourceStr());
        }
        return list;
    }

    /**
     * Text OCR should drop: blank, or only punctuation and symbols (no letter or digit).
     */
    public static boolean isInvalidText(String text) {
        if (text == null || text.trim().isEmpty()) {
            return true;
        }
        for (int i = 0; i < text.length(); ) {
            int codePoint = text.codePointAt(i);
            if (Character.isLetterOrDigit(codePoint)) {
                return false;
            }
            i += Character.charCount(codePoint);
        }
        return true;
    }

    /**
     * Recognised lines that are left out of the results; the same rule as isInvalidText.
     */
    public static boolean isIgnored(String text) {
        return isInvalidText(text);
    }

    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    /**
     * Chinese, Japanese and Korean (language keys as the OCR engines name them).
     */
    public static boolean isCjk(String language) {
        return "Chinese".equals(language) || "Traditional_Chinese".equals(language) || "Japanese".equals(language)
                || "Korean".equals(language) || "Cantonese".equals(language);
    }

    /**
     * Languages written without spaces between words, so recognised blocks are split by line.
     */
    public static boolean isNoSpaceLanguage(String language) {
        return "Chinese".equals(language) || "Traditional_Chinese".equals(language) || "Japanese".equals(language)
                || "Cantonese".equals(language) || "Thai".equals(language) || "Lao".equals(language)
                || "Khmer".equals(language) || "Burmese".equals(language);
    }

    /**
     * Languages whose OCR model reads every Latin-script text (the language list marks them).
     */
    public static boolean isLatinAuto(LanguageVO languageVO) {
        return languageVO != null && "Latin".equals(languageVO.key);
    }

    public static boolean isGoogleServiceAvailable(Context context) {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    public static void copyToClipboard(Context context, String text) {
        BaseUtils.copy(context, text);
    }

    /**
     * The stored automatic text size of the result view.
     */
    public static int getAutoTextSize(Context context) {
        return AppHelper.getTextSizeAutoSize(context);
    }

    /**
     * Masking of sensitive text (phone numbers, ids) in shared and logged text is always on.
     */
    public static boolean isFilterDisabled() {
        return false;
    }

    /**
     * Story mode finds the game in front through the usage stats service, so it is offered only
     * where the system has that service.
     */
    public static boolean isStoryModeSupported(Context context) {
        return context.getSystemService(Context.USAGE_STATS_SERVICE) != null;
    }
}
