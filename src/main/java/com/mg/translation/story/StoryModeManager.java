/*
 * Runs story-mode analysis of a screenshot: it picks an AI understanding layer for the selected
 * engine, sends each request either to image-only understanding or to understanding with
 * recognized text, and turns the results into translation and analysis callbacks. One shared
 * instance from getInstance holds the current layer, its engine id, a request timestamp and an
 * in-flight flag, and new requests are ignored while one is pending. On failure, image-only
 * requests retry once with engine 5, and text requests fall back to a plain translation followed
 * by a chat request for a short explanation. Each finished result raises a per-day usage counter;
 * with story mode enabled, reaching 200 switches the layer to engine 3.
 */
package com.mg.translation.story;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.base.MmkvUtils;
import com.mg.translation.R;
import com.mg.translation.http.req.DeepSeekContentReq;
import com.mg.translation.http.req.DeepSeekTranslateReq;
import com.mg.translation.http.tranlsate.TranslateRepository;
import com.mg.translation.story.base.AiUnderstandingFactory;
import com.mg.translation.story.base.AiUnderstandingResult;
import com.mg.translation.story.base.BaseAiUnderstanding;
import com.mg.translation.story.base.IAiUnderstandingControl;
import com.mg.translation.translate.DeepSeekTranslate;
import com.mg.translation.translate.base.TranslateListener;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.utils.LiveDataHelper;
import com.mg.translation.utils.TranslateUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import unnamed.ExplanationObserver;

public class StoryModeManager {

    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    public static volatile StoryModeManager instance;
    public final Context context;
    public final DeepSeekTranslate translator;
    public final AppContextManager appContextManager;
    /**
     * Its selected engine id is read again on every getUnderstanding call, so a changed setting
     * takes effect on the next request.
     */
    public final AiEngineManager engineManager;
    /** 当前使用的AI理解层 */
    public BaseAiUnderstanding understanding;
    /** 当前引擎类型（用于变更检测） */
    public int engineType = -1;

    // ==================== 回调接口 ====================

    /** 理解结果回调 */
    public interface StoryModeCallback {
        /** 理解完成 */
        void onResult(@NonNull StoryAnalysisResult result);
        /** 理解失败 */
        void onError(@NonNull String errorMsg);
        /** 翻译完成 */
        void onTranslation(String originalText, String translatedText);
    }

    // ==================== 理解结果 ====================

    public static class StoryAnalysisResult {
        public String explanation;
        public String detail;
        public String extra;
        /** 错误码：0=成功，其他=失败 */
        public int errorCode = 0;
        public boolean truncated = false;

        public final boolean isSuccess() {
            return errorCode == 0;
        }
    }

    /**
     * Wall-clock milliseconds of the last accepted recognizeImage call, compared against
     * MIN_REQUEST_INTERVAL.
     */
    public long lastRequestTime = 0;
    private static final long MIN_REQUEST_INTERVAL = 500;

    /**
     * Set when a request is accepted and cleared only by the wrapped callback's onResult or
     * onError, so later requests are ignored until the current one reports back.
     */
    public volatile boolean requesting = false;

    public StoryModeManager(Context context) {
        this.context = context;
        this.translator = new DeepSeekTranslate(context);
        this.appContextManager = AppContextManager.getInstance(context);
        this.engineManager = AiEngineManager.getInstance(context);

        // 初始化引擎
        int engineId = engineManager.getSelectedEngineId();
        if (engineId == engineType && understanding != null) return;
        if (understanding != null) {
            understanding.release();
        }
        // Ids 0, 1, 3, 4, 5 and 6 go straight to the factory; any other id, e.g. 2, uses the
        // selected engine if findEngineById knows it, otherwise engine 5.
        boolean isValid = engineId == 0
                || engineId == 1
                || engineId == 3
                || engineId == 4
                || engineId == 5
                || engineId == 6;
        if (isValid) {
            understanding = AiUnderstandingFactory.create(context, engineId);
        } else {
            AiEngineManager mgr = AiEngineManager.getInstance(context);
            int fb = (AiEngineManager.findEngineById(mgr.getSelectedEngineId()) != null)
                    ? mgr.getSelectedEngineId()
                    : 5;
            understanding = AiUnderstandingFactory.create(context, fb);
        }
        // engineType records the selected id rather than the fallback id, so getUnderstanding
        // compares later selections against that id.
        engineType = engineId;
    }

    /**
     * 先翻译文本，再请求上下文解释；文本为空时直接回调错误信息
     */
    public static void translateAndExplain(StoryModeCallback callback, StoryModeManager manager,
                                           String text, String errorMsg) {
        // Non-empty text is translated and then explained; null or empty text passes the caller's
        // errorMsg through unchanged.
        if (!TextUtils.isEmpty(text)) {
            Context context = manager.context;
            if (TextUtils.isEmpty(text)) {
                callback.onError(context.getString(R.string.error_ocr_text_empty));
                return;
            }
            // The defaults "zh-CN" and "auto" apply when nothing is stored; recognizeImage reads
            // the same two keys.
            String target = MmkvUtils.getInstance(context).getString("translate_country_language", "zh-CN");
            String source = MmkvUtils.getInstance(context).getString("source_country_language", "auto");
            BaseTranslateVO vo = new BaseTranslateVO();
            vo.setContent(text);
            vo.setSourceCountry(source);
            vo.setToCountry(target);
            manager.translator.translate(vo, new TranslateListener() {
                @Override
                public void onSuccess(BaseTranslateVO translateVO, int code, boolean complete) {
                    String translateResult = translateVO.getTranslateResult();
                    // The translation is delivered before the explanation request starts, so the
                    // caller has it even if the explanation never arrives.
                    callback.onTranslation(text, translateResult);

                    // 请求DeepSeek给出简短的上下文解释
                    ArrayList<DeepSeekContentReq> list = new ArrayList<>();
                    DeepSeekContentReq systemReq = new DeepSeekContentReq();
                    systemReq.setRole("system");
                    // A fixed system prompt with the target language code spliced in; the user
                    // message below pairs the original text with its translation.
                    systemReq.setContent("\u4f60\u662f\u4e00\u4f4d\u6e38\u620f/\u6f2b\u753b/\u5267\u60c5\u7ffb\u8bd1\u52a9\u624b\u3002\u7528\u6237\u4f1a\u63d0\u4f9b\u6e38\u620f\u6216\u6f2b\u753b\u4e2d\u7684\u539f\u6587\u548c\u7ffb\u8bd1\u3002\n\n\u4f60\u7684\u4efb\u52a1\u662f\u63d0\u4f9b\u7b80\u77ed\u7684\u4e0a\u4e0b\u6587\u89e3\u91ca\uff0c\u5e2e\u52a9\u7528\u6237\u66f4\u597d\u5730\u7406\u89e3\u5185\u5bb9\u3002\n\n\u8981\u6c42\uff1a\n1. \u4f7f\u7528"
                            + target
                            + "\u56de\u590d\n2. \u89e3\u91ca\u8981\u7b80\u6d01\uff0c\u4e0d\u8d85\u8fc750\u5b57\n3. \u5982\u679c\u662f\u6e38\u620f\u672f\u8bed\u3001\u89d2\u8272\u540d\u3001\u5730\u70b9\u540d\u7b49\uff0c\u7ed9\u51fa\u7b80\u8981\u8bf4\u660e\n4. \u5982\u679c\u662f\u5bf9\u8bdd\uff0c\u5206\u6790\u8bf4\u8bdd\u8005\u7684\u60c5\u611f\u6216\u610f\u56fe\n5. \u5982\u679c\u7ffb\u8bd1\u5df2\u7ecf\u5f88\u6e05\u6670\uff0c\u53ef\u4ee5\u8bf4\"\u7ffb\u8bd1\u51c6\u786e\uff0c\u65e0\u9700\u989d\u5916\u89e3\u91ca\"\n6. \u4e0d\u8981\u91cd\u590d\u7ffb\u8bd1\u5185\u5bb9");
                    list.add(systemReq);
                    DeepSeekContentReq userReq = new DeepSeekContentReq();
                    userReq.setRole("user");
                    userReq.setContent("\u539f\u6587: " + text + "\n\n\u7ffb\u8bd1: " + translateResult);
                    list.add(userReq);
                    DeepSeekTranslateReq req = new DeepSeekTranslateReq(list);
                    req.setModel("deepseek-chat");
                    // The chat response goes to ExplanationObserver, which is given the callback,
                    // manager, original text and translation it needs to report back.
                    LiveDataHelper.observe(TranslateRepository.getInstance().requestDeepSeek(manager.context, req),
                            new ExplanationObserver(callback, manager, text, translateResult));
                }

                @Override
                public void onFail(int code, String msg) {
                    // A null failure message is replaced by the localized translation-failed
                    // string.
                    String message = msg == null ? manager.context.getString(R.string.error_translation_failed) : msg;
                    callback.onError(message);
                }
            });
            return;
        }
        callback.onError(errorMsg);
    }

    /**
     * 分发理解结果；原文为空时使用传入的文本
     */
    public static void deliverResult(StoryModeManager manager, AiUnderstandingResult result,
                                     String text, StoryModeCallback callback) {
        // onTranslation fires before onResult, and only when hasTranslation is set and the
        // translation is non-empty; an empty sourceText falls back to the passed text, e.g.
        // sourceText "" with text "Hello" reports ("Hello", translation).
        StoryAnalysisResult analysisResult = result.toAnalysisResult();
        if (result.hasTranslation && !TextUtils.isEmpty(result.translation)) {
            String original = !TextUtils.isEmpty(result.sourceText) ? result.sourceText : text;
            callback.onTranslation(original, result.translation);
        }
        callback.onResult(analysisResult);
    }

    public static StoryModeManager getInstance(@NonNull Context context) {
        if (instance == null) {
            synchronized (StoryModeManager.class) {
                if (instance == null) {
                    // Keeps the application context so the singleton does not hold on to an
                    // Activity.
                    instance = new StoryModeManager(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /**
     * 统一入口：图像理解
     *
     * @param imageBitmap 屏幕截图
     * @param selectedText 已识别的文本（非空时走文本理解流程）
     * @param callback 结果回调
     */
    public void recognizeImage(Bitmap imageBitmap, String selectedText, StoryModeCallback callback) {
        // A null bitmap is rejected before the throttle, so it neither updates lastRequestTime nor
        // sets requesting.
        if (imageBitmap == null) {
            callback.onError(context.getString(R.string.error_image_empty));
            return;
        }

        // 频率限制（500ms间隔）
        long now = System.currentTimeMillis();
        // Example: a request at t=1000 is accepted, one at 1300 is dropped with no callback at
        // all, and one at 1500 passes, since 500 is not below the interval.
        if (now - lastRequestTime < MIN_REQUEST_INTERVAL) {
            return; // 静默忽略过快的请求
        }
        if (requesting) {
            return;
        }
        // The timestamp and the flag are set only after both checks pass, so dropped calls do not
        // push the window forward.
        lastRequestTime = now;
        requesting = true;

        // 获取设置
        String target = MmkvUtils.getInstance(context).getString("translate_country_language", "zh-CN");
        String source = MmkvUtils.getInstance(context).getString("source_country_language", "auto");

        // 获取App上下文
        AppContextManager.AppContext ctx = new AppContextManager.AppContext();
        ctx.appName = appContextManager.selectedAppName;
        ctx.packageName = appContextManager.selectedPackage;
        // Only whether extra info exists is passed on, not its text.
        ctx.hasExtraInfo = !TextUtils.isEmpty(appContextManager.extraInfo);

        // 检测理解层是否支持
        int engineId = engineManager.getSelectedEngineId();

        // 语言支持检查
        boolean engineSupported;
        // Image-only analysis needs a known engine, isSupported for the source language, and a
        // non-null target that is not in StoryModeStrategy.LANGUAGES; an unknown engine always
        // takes the text path.
        if (AiEngineManager.findEngineById(engineId) != null) {
            boolean supportedLanguage = StoryModeStrategy.isSupported(engineId, source);
            boolean compatibleWithTarget = target != null && !StoryModeStrategy.LANGUAGES.contains(target);
            engineSupported = supportedLanguage && compatibleWithTarget;
        } else {
            engineSupported = false;
        }

        boolean hasText = !TextUtils.isEmpty(selectedText);
        // Any non-empty selectedText forces the text path even when the engine supports image-only
        // analysis.
        boolean useMultimodal = engineSupported && !hasText;

        // 结束请求状态，并在成功时统计当日使用次数
        StoryModeCallback wrapped = new StoryModeCallback() {
            @Override
            public void onResult(@NonNull StoryAnalysisResult result) {
                int usageCount = 0;
                // Both onResult and onError clear requesting before forwarding; onTranslation
                // leaves it set because a result or error still follows.
                requesting = false;
                if (result.errorCode == 0) {
                    MmkvUtils mm = MmkvUtils.getInstance(context);
                    String today = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date());
                    // Example: with a stored date from an earlier day and count 57, the date is
                    // overwritten and 1 is stored; with today's date and 57, 58 is stored and
                    // posted on STORY_USAGE_CHANGE.
                    if (!today.equals(mm.getString("story_usage_date", ""))) {
                        mm.putString("story_usage_date", today);
                    } else {
                        usageCount = mm.getInt("story_usage_count", 0);
                    }
                    usageCount++;
                    mm.putInt(usageCount, "story_usage_count");
                    LiveEventBus.get("STORY_USAGE_CHANGE", Integer.class).post(usageCount);
                }
                // The caller gets the result after the counter update, and also when errorCode is
                // non-zero.
                callback.onResult(result);
            }

            @Override
            public void onError(@NonNull String errorMsg) {
                requesting = false;
                callback.onError(errorMsg);
            }

            @Override
            public void onTranslation(String originalText, String translatedText) {
                callback.onTranslation(originalText, translatedText);
            }
        };

        if (useMultimodal) {
            // 理解层支持且无文本 → 多模态图像理解
            getUnderstanding().understandImage(imageBitmap, target, ctx, new IAiUnderstandingControl.AiUnderstandingCallback() {
                @Override
                public void onResult(@NonNull AiUnderstandingResult result) {
                    StoryAnalysisResult analysisResult = result.toAnalysisResult();
                    // Here both sourceText and translation must be non-empty, unlike
                    // deliverResult, which checks hasTranslation and can fall back to the given
                    // text.
                    if (!TextUtils.isEmpty(result.sourceText) && !TextUtils.isEmpty(result.translation)) {
                        wrapped.onTranslation(result.sourceText, result.translation);
                    }
                    wrapped.onResult(analysisResult);
                }

                @Override
                public void onError(@NonNull String errorMsg) {
                    // 多模态失败且当前不是引擎5 → 用引擎5重试
                    if (engineType != 5) {
                        // The retry uses a separate engine-5 layer that is released after either
                        // callback; engineType was set by getUnderstanding just before, so it may
                        // be 3 when the daily limit applied.
                        BaseAiUnderstanding fallback = AiUnderstandingFactory.create(context, 5);
                        fallback.understandImage(imageBitmap, target, ctx,
                                new IAiUnderstandingControl.AiUnderstandingCallback() {
                                    @Override
                                    public void onResult(@NonNull AiUnderstandingResult result) {
                                        StoryAnalysisResult analysisResult = result.toAnalysisResult();
                                        if (!TextUtils.isEmpty(result.sourceText) && !TextUtils.isEmpty(result.translation)) {
                                            wrapped.onTranslation(result.sourceText, result.translation);
                                        }
                                        wrapped.onResult(analysisResult);
                                        fallback.release();
                                    }
                                    @Override
                                    public void onError(@NonNull String errorMsg) {
                                        wrapped.onError(errorMsg);
                                        fallback.release();
                                    }
                                });
                    } else {
                        // When engine 5 itself failed there is no further retry, and the error
                        // goes out through wrapped so requesting is cleared.
                        wrapped.onError(errorMsg);
                    }
                }
            });
        } else {
            // 文本模式（含selectedText或不支持的语言）
            getUnderstanding().understandImageWithText(imageBitmap, selectedText, target, ctx,
                    new IAiUnderstandingControl.AiUnderstandingCallback() {
                        @Override
                        public void onResult(@NonNull AiUnderstandingResult result) {
                            // selectedText serves as the original text when the result carries no
                            // sourceText.
                            deliverResult(StoryModeManager.this, result, selectedText, wrapped);
                        }

                        @Override
                        public void onError(@NonNull String errorMsg) {
                            // If selectedText is empty the engine's errorMsg reaches the caller;
                            // otherwise a translation plus explanation replaces the error.
                            translateAndExplain(wrapped, StoryModeManager.this, selectedText, errorMsg);
                        }
                    });
        }
    }

    /**
     * 获取当前的AI理解控制器
     */
    @NonNull
    public final BaseAiUnderstanding getUnderstanding() {
        int engineId = engineManager.getSelectedEngineId();

        // 当日使用次数达到上限时改用引擎3
        boolean limitExhausted = false;
        // The limit applies only when story mode is enabled, and a count stored under an earlier
        // date counts as 0; e.g. 200 uses today's engine 3, while 199 keeps the selected engine.
        if (TranslateUtils.isStoryEnabled(context)) {
            MmkvUtils mm = MmkvUtils.getInstance(context);
            String today = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date());
            int usageCount = today.equals(mm.getString("story_usage_date", ""))
                    ? mm.getInt("story_usage_count", 0)
                    : 0;
            limitExhausted = usageCount >= 200;
        }
        if (limitExhausted) {
            engineId = 3;
        }

        // The layer is rebuilt only when the effective id changes, and the old layer is released
        // first; engineType stores the effective id, so 3 while limited, and the selected engine
        // returns once the count resets on a new day.
        if (engineId != engineType) {
            if (understanding != null) {
                understanding.release();
            }
            boolean isValid = engineId == 0
                    || engineId == 1
                    || engineId == 3
                    || engineId == 4
                    || engineId == 5
                    || engineId == 6;
            if (isValid) {
                understanding = AiUnderstandingFactory.create(context, engineId);
            } else {
                AiEngineManager mgr = AiEngineManager.getInstance(context);
                int fb = (AiEngineManager.findEngineById(mgr.getSelectedEngineId()) != null)
                        ? mgr.getSelectedEngineId()
                        : 5;
                understanding = AiUnderstandingFactory.create(context, fb);
            }
            engineType = engineId;
        }
        return understanding;
    }

    // ==================== 回调接口 ====================

    /**
     * 截屏回调
     */
    public interface CaptureCallback {
    }

    /**
     * 截屏理解结果回调
     */
    public interface CaptureResultCallback {
    }
}
