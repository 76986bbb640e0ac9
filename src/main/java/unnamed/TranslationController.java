/*
 * Singleton that sends image translation to an engine chosen from the selected engine id, and
 * sends text translation through the storage handler. translateImage checks the network, a
 * non-null bitmap, a daily quota of 30 for non-VIP users, a 500 ms spacing and a single in-flight
 * request, which is released after 30 s. It then either recognizes the image directly or uses the
 * engine's image translation. getTranslator rebuilds the engine only when the effective type
 * changes, and results come back through StoryUsageCallback.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.mg.translation.translate.vo.BaseTranslateVO;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicLong;

public final class TranslationController {
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully constructed
     * instance.
     */
    public static volatile TranslationController instance;

    public final Context context;
    public       BaseOcrTranslator translator;
    public final GoogleTranslateHandler storage;
    public final ScreenInfo configManager;
    public final AiEngineRegistry planManager;

    /**
     * Service type the current translator was built for; -1 means none has been built yet.
     */
    public int  lastServiceType  = -1;

    /**
     * Time of the last accepted request in milliseconds, used for the 500 ms minimum spacing;
     * rejected calls leave it unchanged.
     */
    public long lastRequestTime  = 0;
    public volatile boolean  requestInFlight = false;
    public volatile long requestStartTime = 0;  // 记录请求开始时间，用于超时检测
    /**
     * Incremented when a timed-out request is released and when a request starts; the new value
     * becomes the id handed to StoryUsageCallback.
     */
    public final AtomicLong  requestCounter  = new AtomicLong();

    public interface TranslationCallback {
        void onSuccess(TranslationResult result);
        void onError(String message);

        /**
         * In the code here, handleOutcome calls this only for a successful outcome whose
         * translated text is non-empty.
         */
        void onResult(String originalText, String resultText);
    }

    public static final class TranslationResult {
        public String  originalText;
        public String  translatedText;
        public String  targetLanguage;
        public int     errorCode = 0;
        public boolean isCached = false;
    }

    public TranslationController(Context context) {
        this.context       = context;
        this.storage       = new GoogleTranslateHandler(context);
        this.configManager = ScreenInfo.getInstance(context);
        this.planManager   = AiEngineRegistry.getInstance(context);
        
        int serviceType = planManager.getSelectedId();
        
        if (serviceType == lastServiceType && translator != null) {
            return;
        }
        
        if (translator != null) {
            translator.cancel();
        }
        
        // Types 0, 1, 3, 4, 5 and 6 are built directly; any other id, for example 2 or 7, goes
        // through the registry lookup below.
        if (serviceType == 0 || serviceType == 1 || serviceType == 3 || serviceType == 4
                || serviceType == 5 || serviceType == 6) {
            translator = AppHelper2.createModel(serviceType, context);
        } else {
            // 其他类型：已登记的引擎则用其 ID，否则回退到类型 5
            AiEngineRegistry registry = AiEngineRegistry.getInstance(context);
            translator = AppHelper2.createModel(
                    AiEngineRegistry.findById(registry.getSelectedId()) != null ? registry.getSelectedId() : 5,
                    context);
        }
        // Recording the type lets getTranslator skip rebuilding while the effective type stays the
        // same.
        lastServiceType = serviceType;
    }

    public static TranslationController getInstance(Context context) {
        if (instance == null) {
            synchronized (TranslationController.class) {
                if (instance == null) {
                    // The application context is kept so that the long-lived singleton does not
                    // hold an Activity.
                    instance = new TranslationController(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public final void translateImage(Bitmap bitmap, String imageId,
                                 TranslationCallback callback) {
        if (!TranslateUtils.isNetworkAvailable(context)) {
            callback.onError(context.getString(R.string.translate_error_str));
            return;
        }

        if (bitmap == null) {
            callback.onError(context.getString(R.string.error_image_empty));
            return;
        }

        // Non-VIP users get 30 uses a day; remaining is clamped at 0, so a count of 30 or more,
        // such as 31, is refused with 30 shown in the message.
        if (!TranslateUtils.isVip(context)) {
            int usageCount = getDailyUsageCount();
            int remaining = Math.max(0, 30 - usageCount);
            if (remaining <= 0) {
                callback.onError(context.getString(R.string.story_daily_limit_exceeded, 30));
                return;
            }
        }

        long now = System.currentTimeMillis();
        
        // A call made less than 500 ms after the last accepted one is rejected; for example, last
        // at 10000 ms and now at 10300 ms gives 300 < 500.
        if (now - lastRequestTime < 500) {
            callback.onError(context.getString(R.string.translation_result_error));
            return;
        }
        
        // Only one request runs at a time. If the running one started more than 30000 ms ago, its
        // flag is cleared, the counter is bumped and this call proceeds; otherwise this call is
        // rejected.
        if (requestInFlight) {
            if (requestStartTime > 0 && now - requestStartTime > 30000) {  // 30秒超时
                requestInFlight = false;
                requestStartTime = 0;
                requestCounter.incrementAndGet();
            } else {
                callback.onError(context.getString(R.string.translation_result_error));
                return;
            }
        }
        // These updates happen before any engine call, so a second call made while the engine
        // works sees requestInFlight set.
        lastRequestTime = now;
        requestInFlight = true;
        requestStartTime = now;

        long  requestId  = requestCounter.incrementAndGet();
        // srcLang comes from the target-language preference (default zh-CN) and is the language
        // passed to the engine; sourceLanguage (default auto) is used only in the support check.
        final String srcLang   = PreferenceStore2.getInstance(context).getString("translate_country_language", "zh-CN");
        final String sourceLanguage = PreferenceStore2.getInstance(context).getString("source_country_language", "auto");
        final ScreenInfo.ContentFocus mode = new ScreenInfo.ContentFocus();
        mode.enabled = false;
        mode.source = ScreenInfo.ContentSource.GENERAL;
        // TextUtils.isEmpty(null) is true, so enabled ends up false and source stays GENERAL.
        mode.enabled = !TextUtils.isEmpty(null);

        int selectedServiceForImage = planManager.getSelectedId();
        final boolean useRecognizer;
        // The recognizer path needs a registered engine that accepts the source language and a
        // target not in the unsupported list; an unregistered id always uses image translation.
        if (AiEngineRegistry.findById(selectedServiceForImage) != null) {
            boolean supportsLanguage = EngineInfo.supportsSourceLanguage(selectedServiceForImage, sourceLanguage);
            boolean hasEnginePromptForTarget = srcLang != null && !EngineInfo.unsupportedTargetLanguages.contains(srcLang);
            useRecognizer = supportsLanguage && hasEnginePromptForTarget;
        } else {
            useRecognizer = false;
        }
        // Wraps the caller's callback with this request's id; every outcome below, thrown errors
        // included, is reported through it.
        StoryUsageCallback storyCallback = new StoryUsageCallback(this, requestId, callback, null);
        // 引擎支持且未提供 imageId 时直接识别图片，否则走图片翻译接口
        final boolean shouldUseRecognizer = useRecognizer && TextUtils.isEmpty(imageId);
        if (shouldUseRecognizer) {
            try {
                // May rebuild the engine if the selection or VIP usage has changed since the last
                // call; a null engine is reported as an error.
                ImageRecognizer recognizer = getTranslator();
                if (recognizer == null) {
                    storyCallback.onError(context.getString(R.string.translation_result_error));
                    return;
                }
                recognizer.recognizeImage(bitmap, srcLang, mode,
                        new ImageRecognizeCallback(this, null, storyCallback, bitmap, srcLang, mode));
            } catch (Throwable ignored) {
                // Anything thrown while starting recognition is reported through storyCallback
                // instead of propagating to the caller.
                storyCallback.onError(context.getString(R.string.translation_result_error));
            }
            return;
        }

        try {
            ImageRecognizer recognizer = getTranslator();
            if (recognizer == null) {
                storyCallback.onError(context.getString(R.string.translation_result_error));
                return;
            }
            // imageId goes to the engine and to the callback here, while the recognizer path gives
            // the callback null instead.
            recognizer.translateImage(bitmap, imageId, srcLang, mode,
                    new ImageRecognizeCallback(this, imageId, storyCallback, bitmap, srcLang, mode));
        } catch (Throwable ignored) {
            storyCallback.onError(context.getString(R.string.translation_result_error));
        }
    }

    /**
     * Sends OCR text through the storage handler. An empty text reports imageId itself as the
     * error message; otherwise the network is checked, and the text is masked and sent with the
     * stored language settings.
     */
    public static void translateText(StoryUsageCallback callback, TranslationController controller,
                                     String text, String imageId) {
        if (TextUtils.isEmpty(text)) {
            callback.onError(imageId);
            return;
        }
        Context context = controller.context;
        if (!TranslateUtils.isNetworkAvailable(context)) {
            callback.onError(context.getString(R.string.translate_error_str));
            return;
        }

        if (TextUtils.isEmpty(text)) {
            callback.onError(context.getString(R.string.error_ocr_text_empty));
            return;
        }

        // TranslationCallback also receives the masked text, not the original.
        String maskedText = TranslationHelper.maskSensitiveText(text);

        // Same preference keys and defaults as in translateImage: target zh-CN, source auto.
        String targetCountry = PreferenceStore2.getInstance(context).getString("translate_country_language", "zh-CN");
        String sourceCountry = PreferenceStore2.getInstance(context).getString("source_country_language", "auto");
        BaseTranslateVO translateVO = new BaseTranslateVO();
        translateVO.setContent(maskedText);
        translateVO.setSourceCountry(sourceCountry);
        translateVO.setToCountry(targetCountry);
        // Fully qualified because the nested TranslationCallback interface would otherwise shadow
        // this class name.
        controller.storage.translate(translateVO,
                new unnamed.TranslationCallback(callback, controller, maskedText, targetCountry));
    }

    /**
     * onResult uses the outcome's original text, or sourceText when that is empty; onSuccess runs
     * afterwards in every case, failed outcomes included.
     */
    public static void handleOutcome(TranslationController controller, TranslationOutcome translationOutcome,
                                     String sourceText, StoryUsageCallback callback) {
        TranslationResult result = translationOutcome.toResult();
        if (translationOutcome.success && !TextUtils.isEmpty(translationOutcome.translatedText)) {
            callback.onResult(!TextUtils.isEmpty(translationOutcome.originalText)
                    ? translationOutcome.originalText : sourceText, translationOutcome.translatedText);
        }

        callback.onSuccess(result);
    }

    /**
     * Returns the cached engine and rebuilds it only when the effective type differs from
     * lastServiceType, cancelling the old engine first.
     */
    public final BaseOcrTranslator getTranslator() {
        int serviceType = planManager.getSelectedId();
        
        // VIP 当日用量达到 200 后改用类型 3
        if (TranslateUtils.isVip(context)) {
            int currentUsage = getDailyUsageCount();
            if (currentUsage >= 200) {
                serviceType = 3;
            }
        }
        
        // The VIP override is applied before this comparison. A VIP with type 5 selected who
        // reaches 200 uses gets type 3 and a rebuild, and once the daily count resets the selected
        // type differs again and the engine is rebuilt back.
        if (serviceType != lastServiceType) {
            if (translator != null) {
                translator.cancel();
            }
            
            if (serviceType == 0 || serviceType == 1 || serviceType == 3 || serviceType == 4
                    || serviceType == 5 || serviceType == 6) {
                translator = AppHelper2.createModel(serviceType, context);
            } else {
                // 其他类型：已登记的引擎则用其 ID，否则回退到类型 5
                AiEngineRegistry registry = AiEngineRegistry.getInstance(context);
                translator = AppHelper2.createModel(
                        AiEngineRegistry.findById(registry.getSelectedId()) != null ? registry.getSelectedId() : 5,
                        context);
            }
            lastServiceType = serviceType;
        }
        
        return translator;
    }

    /**
     * Returns the stored count only when story_usage_date equals today's yyyyMMdd in the default
     * locale; a missing date reads as empty, never matches, and gives 0.
     */
    public final int getDailyUsageCount() {
        PreferenceStore2 prefs    = PreferenceStore2.getInstance(context);
        String      today    = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date());
        String      savedDay = prefs.getString("story_usage_date", "");
        if (!today.equals(savedDay)) return 0;
        return prefs.getInt("story_usage_count", 0);
    }
}
