package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.mg.base.AppContextProvider;
import com.mg.base.BaseUtils;
import com.mg.base.IModularize;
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
        return Build.VERSION.SDK_INT >= 34;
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
}
