package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.mg.base.AppContextProvider;
import com.mg.base.BaseUtils;
import com.mg.base.IModularize;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.ocr.base.BaseOcrControl;
import com.mg.translation.ocr.base.OcrFactory;
import com.mg.translation.ocr.vo.BaseOcrVO;
import com.mg.translation.ocr.vo.OcrResultVO;

import java.util.List;

/**
 * The translation helpers of com.mg.translation.utils.TranslateUtils (inherited) plus the ones the
 * capture service, the floating views and the OCR dispatching read: the app's ApiConfig, VIP, ad
 * and subtitle state, OCR engine choice and text helpers.
 */
public final class TranslateUtils extends com.mg.translation.utils.TranslateUtils {

    /** The app's configuration, or null before the application has started. */
    public static ApiConfig getApiConfig() {
        IModularize modularize = getModularize();
        return modularize instanceof ApiConfig ? (ApiConfig) modularize : null;
    }

    public static boolean isVipUser(Context context) {
        return isVip(context);
    }

    /** Subtitle translation is a VIP feature. */
    public static boolean isSubtitleEnabled(Context context) {
        return isVip(context);
    }

    /** Whether the app can show ads, which let users without VIP keep translating. */
    public static boolean isAdEnabled() {
        ApiConfig apiConfig = getApiConfig();
        return apiConfig != null && apiConfig.isAdAvailable(AppContextProvider.getContext());
    }

    /** Whether the AI engines are offered in this build and region. */
    public static boolean supportsAiTranslate(Context context) {
        ApiConfig apiConfig = getApiConfig();
        return apiConfig != null && apiConfig.isShowAi(context);
    }

    /** VIP is sold as a subscription (the Google Play channel) rather than as a one-off purchase. */
    public static boolean isSubscription() {
        ApiConfig apiConfig = getApiConfig();
        return apiConfig != null && apiConfig.isGoogle();
    }

    /** From Android 14 the system asks whether to share the whole screen or one app, so the app explains it first. */
    public static boolean shouldShowScreenPermissionTip() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE;
    }

    /** The source texts of the OCR lines joined by line breaks, with none after the last. */
    public static String joinSourceText(List<OcrResultVO> list) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            if (i > 0) {
                builder.append('\n');
            }
            builder.append(list.get(i).getSourceStr());
        }
        return builder.toString();
    }

    /** Chinese, Japanese and Korean, which are written without spaces and may run vertically. */
    public static boolean isCjkLanguage(String language) {
        return "Chinese".equals(language) || "Traditional_Chinese".equals(language) || "Cantonese".equals(language)
                || "Japanese".equals(language) || "Korean".equals(language);
    }

    /**
     * The OCR engine of a type for this request, or null when it cannot read the request's source
     * language.
     */
    public static BaseOcrControl createEngine(int type, BaseOcrVO baseOcrVO, Context context) {
        BaseOcrControl engine = OcrFactory.create(context, type);
        if (engine.getLanguages() == null || engine.indexOfLanguage(baseOcrVO.getSourceCountry(), false) == -1) {
            return null;
        }
        return engine;
    }

    /** The Google engine (type 2) is not reachable from China. */
    public static boolean isPrimaryOcrAvailable(Context context) {
        return !BaseUtils.isCN(context);
    }

    /** Key of the backup AI OCR (Zhipu, type 12). */
    public static String getBackupOcrKey(Context context) {
        return getZhipuKey(context);
    }

    /** Key of the custom AI OCR (Qwen, type 11). */
    public static String getCustomOcrKey(Context context) {
        return getQwenApiKey(context);
    }

    /** VIP users get the custom AI OCR before the backup one. */
    public static boolean isCustomOcrPreferred(Context context) {
        return isVip(context) && !TextUtils.isEmpty(getCustomOcrKey(context));
    }

    /**
     * A new engine of the given type (LogUtils.createAdapterForType), or null when it accepts
     * either language not, like getTranslateByType does for the module's engines.
     */
    public static TranslateEngine getEngine(Context context, int type, String from, String target) {
        TranslationRouter engine = LogUtils.createAdapterForType(type, context);
        List<LanguageVO> languages = engine.getSupportedLanguages();
        if (languages == null || languages.isEmpty()
                || engine.findLanguage(from, false) == null || engine.findLanguage(target, false) == null) {
            return null;
        }
        return engine;
    }

    /**
     * The free engines in the order of selectTranslateControl (2, 8, 13, 12, 11), each only while
     * its state allows it, its key is set and it was not used for this request yet.
     */
    public static TranslateEngine selectEngine(Context context, String from, String target, List<Integer> usedTypeList) {
        int[] types = {2, 8, 13, 12, 11};
        for (int type : types) {
            if (usedTypeList != null && usedTypeList.contains(type)) {
                continue;
            }
            if (isFreeEngineAvailable(context, type)) {
                TranslateEngine engine = getEngine(context, type, from, target);
                if (engine != null) {
                    return engine;
                }
            }
        }
        return null;
    }

    /** The Google VIP engine (type 9): only for VIP users and only when its key is set. */
    public static TranslateEngine getGoogleVipEngine(Context context, String from, String target) {
        IModularize modularize = getModularize();
        if (!isVip(context) || modularize == null || TextUtils.isEmpty(modularize.getGoogleVipApiKey(context))) {
            return null;
        }
        return getEngine(context, 9, from, target);
    }

    /** The user accepted the privacy terms (PRIVACY_STATE is stored as false from then on). */
    public static boolean isPrivacyAccepted(Context context) {
        return !PreferenceStore2.getInstance(context).getBoolean("PRIVACY_STATE", true);
    }

    /**
     * "a7521" when the stored keys are the placeholders ApiKeyManager writes because the native
     * library did not load (no AI key can work then); otherwise the stored AI key itself.
     */
    public static String getKeyStatus(Context context) {
        com.mg.base.vo.ApiKeyVO apiKey = ApiKeyManager.SingletonHolder.INSTANCE.loadApiKey(context);
        return apiKey == null ? null : apiKey.getDeepseek();
    }

    /** The RapidAPI key of the aibit-translator host (AibitTranslator); null before the app starts. */
    public static String getAibitKey(Context context) {
        ApiConfig apiConfig = getApiConfig();
        return apiConfig == null ? null : apiConfig.getAibitRapidApiKey(context);
    }

    /** The RapidAPI key of the ai-translate host (HeBingBingTranslateHandler). */
    public static String getAiRapidKey(Context context) {
        ApiConfig apiConfig = getApiConfig();
        return apiConfig == null ? null : apiConfig.getAiRapidApiKey(context);
    }

    /** The Baidu AI client id that goes with ApiConfig.getBdAiOcrSecret (token requests). */
    public static String getBdAiOcrKey(Context context) {
        ApiConfig apiConfig = getApiConfig();
        return apiConfig == null ? null : apiConfig.getBdAiOcrKey(context);
    }

    /** Diagnostics are offered only in debuggable builds. */
    public static boolean isDebugEnabled(Context context) {
        return (context.getApplicationInfo().flags & android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * The text without line breaks, tabs, spaces and ASCII or full-width punctuation, the same
     * normalisation the capture service applies, so texts that differ only in these compare equal.
     */
    public static String normalizeText(String text) {
        if (text == null) {
            return "";
        }
        return text.replaceAll("[\n`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~\uff01@#\uffe5%\u2026\u2026&*\uff08\uff09\u2014\u2014+|{}\u3010\u3011\u2018\uff1b\uff1a\u201d\u201c\u2019\u3002\uff0c \u3001\uff1f]\\s*|\t|\r|\n", "").trim();
    }
}
