package unnamed;

import android.content.Context;

import com.mg.translation.utils.TranslationUtils;

/**
 * Hands recognised text to the translator apps of other makers through IntentHelper's
 * process-text hand-over (the app's own rules: each app's quick-translate screen, then its
 * package, else a not-found toast), masks the words the app never shows, and cleans the text of a
 * translation answer.
 */
public final class TranslationHelper {
    public static final String GOOGLE_PACKAGE = "com.google.android.apps.translate";
    public static final String MICROSOFT_PACKAGE = "com.microsoft.translator";
    public static final String NAVER_PACKAGE = "com.naver.labs.translator";
    public static final String YANDEX_PACKAGE = "ru.yandex.translate";
    public static final String DEEPL_PACKAGE = "com.deepl.mobiletranslator";

    /** Always true: a missing app is reported by IntentHelper's toast. */
    public static boolean translateWithGoogle(Context context, String fromLanguage, String toLanguage, String text) {
        IntentHelper.translateWithGoogle(context, fromLanguage, toLanguage, text);
        return true;
    }

    public static boolean translateWithMicrosoft(Context context, String text) {
        IntentHelper.translateWithMicrosoft(context, text);
        return true;
    }

    public static boolean translateWithNaver(Context context, String text) {
        IntentHelper.translateWithNaver(context, text);
        return true;
    }

    public static boolean translateWithYandex(Context context, String text) {
        IntentHelper.translateWithYandex(context, text);
        return true;
    }

    public static boolean translateWithDeepL(Context context, String text) {
        IntentHelper.translateWithDeepL(context, text);
        return true;
    }

    /** Action of the app's main screen (the long-press menu's close entry brings it forward). */
    public static String getMainActivityName(Context context) {
        return TranslationUtils.getLaunchAction(context);
    }

    /** Action of the app's image translation screen, named like the main screen's action. */
    public static String getImageActivityName(Context context) {
        return context.getPackageName().equals("com.mg.yurao")
                ? "com.mg.yurao.module.image.ImageActivity" : "com.mg.yurao.module.image.ImageActivity.PRO";
    }

    /** Action of the screen that shows an ad for a reward. */
    public static String getAdActivityAction(Context context) {
        return TranslationUtils.getAdActivity(context);
    }

    /**
     * The text with the name the app never shows replaced by "***"; an input that is only that
     * name or its start becomes "***" as a whole (the same rule as MangoAnalyzerTranslator).
     */
    public static String maskSensitiveWords(String text) {
        if (text == null) {
            return null;
        }
        String trimmed = text.trim();
        if (trimmed.equals("习") || trimmed.equals("习近") || trimmed.equals("习近平")) {
            return "***";
        }
        return trimmed.contains("习近平") ? trimmed.replace("习近平", "***") : text;
    }

    public static String maskSensitiveText(String text) {
        return maskSensitiveWords(text);
    }

    /**
     * The OCR items with their source and translated text masked as maskSensitiveWords does; the
     * same list is returned (null stays null).
     */
    public static java.util.List<com.mg.translation.ocr.vo.OcrResultVO> maskOcrResults(
            java.util.List<com.mg.translation.ocr.vo.OcrResultVO> list) {
        if (list == null) {
            return null;
        }
        for (com.mg.translation.ocr.vo.OcrResultVO item : list) {
            item.setSourceStr(maskSensitiveWords(item.getSourceStr()));
            item.setDestStr(maskSensitiveWords(item.getDestStr()));
        }
        return list;
    }

    /** A translation with its literal \\uXXXX escapes turned into characters. */
    public static String cleanText(String text) {
        return TranslateUtils.decode(text);
    }
}
