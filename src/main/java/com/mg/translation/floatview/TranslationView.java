/*
 * Shows a captured region's translation as a floating overlay with buttons to copy source or
 * result, speak, switch and close. The constructor inflates and wires the layout, fades the view
 * in and uses the CaptureVO flag to choose a mode: flags 4 and 1 hide every button and flag 4
 * schedules an automatic close, while other captures create a TextToSpeech engine and may schedule
 * a close from settings. showResult later hands OCR results to the inner FullTranslationView and
 * tints or clears the icons. release, run on detach, stops timers, speech and the executor and
 * clears the result state.
 */
package com.mg.translation.floatview;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.speech.tts.TextToSpeech;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.mg.translation.language.LanguageVO;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.vo.CaptureVO;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.TranslationResultCaptureBinding;
import unnamed.Analytics;
import unnamed.App;
import unnamed.AppHelper;
import unnamed.AreaHideTask;
import unnamed.AreaSettingCallback;
import androidx.databinding.DataBindingUtil;
import unnamed.CaptureStopListener;
import unnamed.ClickDispatcher;
import unnamed.ClickHandler;
import unnamed.ClickHandler2;
import unnamed.ClickHandler8;
import unnamed.RegionColorUtils;
import unnamed.DispatchRunnable2;
import unnamed.FadeOutListener;
import unnamed.HideTipRunnable;
import unnamed.LanguageBufferHolder;
import unnamed.LayoutRes;
import unnamed.PreferenceStore;
import unnamed.PreferenceStore2;
import unnamed.RunnableDispatcher;
import unnamed.RunnableTask;
import unnamed.StringResources;
import unnamed.TextToSpeechRunnable;
import unnamed.TranslationAnimatorListener;
import unnamed.TranslationGestureListener;
import unnamed.TranslationRedrawTask;
import unnamed.TtsInitListener;
import unnamed.TtsThreadFactory;
import unnamed.ViewClickDispatcher;
import unnamed.ViewClickDispatcher2;
import unnamed.ViewClickHandler;
import unnamed.WindowInsetsUtils;

public class TranslationView extends BaseFloatView {
    public final Context context;
    public final CaptureStopListener listener;
    /**
     * Stays null in flags 4 and 1; release sets it null again before handing the engine off.
     */
    public TextToSpeech tts;
    /** ivIcon is the switch button. */
    public final TranslationResultCaptureBinding binding;
    public final CaptureVO captureVO;
    /**
     * A single thread, so speech requests queued by speakResult run one at a time, in order, off
     * the UI thread; release shuts it down, so nothing may be queued after release.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor(new TtsThreadFactory());
    /**
     * Set by fadeOut so a second call during the fade does nothing; release resets it.
     */
    public boolean fadingOut = false;
    /**
     * Lets release do its cleanup only once, however many times detach or release is called.
     */
    public volatile boolean released = false;
    /**
     * ocrResults and sourceStr hold the last values given to showResult and are cleared by
     * release.
     */
    public List<OcrResultVO> ocrResults;
    public String sourceStr;
    /**
     * showResult resets cachedBitmap to null and ownsBitmap to false for each new result; release
     * recycles the bitmap only when ownsBitmap is false and it is not already recycled.
     */
    public Bitmap cachedBitmap;
    public boolean ownsBitmap;
    /**
     * Seconds before the automatic close in flag 4 mode; a stored 0 becomes 2.
     */
    public int autoCloseSeconds;
    /**
     * Posted on the inner translation view after the auto-close delay; it is removed before each
     * post and in release, so at most one is pending.
     */
    public final AreaSettingCallback autoCloseRunnable = new AreaSettingCallback(this, 10);

    /**
     * release cancels it on tvTitle.
     */
    public final HideTipRunnable hideTipRunnable = new HideTipRunnable(this, 11);

    public static final int DEFAULT_FLAG = 0;
    /** Read by the click holders only to load this class; the value is unused. */
    public static final int mode = 0;
    /**
     * Fed every touch from onTouchEvent.
     */
    public final GestureDetector gestureDetector;

    public TranslationView(Context context, CaptureStopListener listener, CaptureVO captureVO) {
        super(context);
        this.context = context;
        this.captureVO = captureVO;
        this.listener = listener;

        // Inflated with attach set to true, so the layout becomes this view's child and the
        // binding stays valid for the view's lifetime.
        binding = (TranslationResultCaptureBinding) DataBindingUtil.inflate(
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                LayoutRes.translation_result_capture,
                this,
                true,
                null
        );
        // A positive navigation bar inset becomes the divider's right margin, e.g. an inset of 48
        // px gives rightMargin 48; 0 or less leaves the layout as inflated.
        int bottomInset = WindowInsetsUtils.getNavigationBarInset(context);
        if (bottomInset > 0) {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) binding.dividerView.getLayoutParams();
            lp.rightMargin = bottomInset;
            binding.dividerView.setLayoutParams(lp);
        }
        binding.ivTargetIcon.setOnClickListener(new ClickDispatcher(this, 17));
        binding.ivSourceIcon.setOnClickListener(new ViewClickDispatcher(this, 16));

        binding.ivIcon.setOnClickListener(new ClickHandler2(this, 11));

        binding.translationContainer.setOnClickListener(new ViewClickHandler(this, 9));

        binding.ivClose.setOnClickListener(new ViewClickDispatcher2(this, 15));

        binding.ivCopy.setOnClickListener(new ClickHandler8(this, 13));
        // translate_tips defaults to true, so the title slide-in runs only until the first view
        // writes it false, which happens before the animation starts.
        boolean tips = PreferenceStore2.getInstance(context).getBoolean("translate_tips", true);
        if (tips) {
            // 标记已显示过
            PreferenceStore2.getInstance(context).putBoolean("translate_tips", false);

            // 创建淡入和滑动动画
            binding.tvTitle.setVisibility(View.VISIBLE);
            binding.tvTitle.setTranslationX(300f); // 从右侧外部滑入
            binding.tvTitle.setAlpha(0f);

            ObjectAnimator slideIn = ObjectAnimator.ofFloat(binding.tvTitle, "translationX", 300f, 0f);
            ObjectAnimator fadeIn = ObjectAnimator.ofFloat(binding.tvTitle, "alpha", 0f, 1f);

            slideIn.setDuration(400);
            fadeIn.setDuration(400);

            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(slideIn, fadeIn);
            animatorSet.setInterpolator(new DecelerateInterpolator());
            animatorSet.addListener(new TranslationAnimatorListener(this, 1));
            animatorSet.start();
        }
        // The speak button is made visible when this setting is true, its default; the flag or
        // top-button settings below may hide it again.
        boolean isSettingButtonClose = PreferenceStore2.getInstance(context).getBoolean("setting_Button_close_state", true);
        if (isSettingButtonClose) {
            binding.ivSpeak.setVisibility(View.VISIBLE);
        }
        binding.ivSpeak.setOnClickListener(new ClickHandler(this, 15));
        // 初始化手势检测器
        gestureDetector = new GestureDetector(getContext(), new TranslationGestureListener(this));
        // The whole overlay starts transparent and fades to opaque over 450 ms.
        setAlpha(0f);
        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(this, "alpha", 0f, 1f);
        fadeIn.setDuration(450);
        fadeIn.setInterpolator(new DecelerateInterpolator(1.5f));
        fadeIn.start();
        // Flags 4 and 1 show the result alone with no buttons and without a TextToSpeech engine.
        if (captureVO != null && (captureVO.getFlag() == 4 || captureVO.getFlag() == 1)) {
            binding.ivSourceIcon.setVisibility(View.GONE);
            binding.ivTargetIcon.setVisibility(View.GONE);
            binding.ivCopy.setVisibility(View.GONE);
            binding.ivSpeak.setVisibility(View.GONE);
            binding.ivClose.setVisibility(View.GONE);
            binding.ivIcon.setVisibility(View.GONE);
            if (captureVO.getFlag() == 4) {
                // Seconds from key_result_space_time, default 5 for a 5000 ms delay; a stored 0 is
                // replaced by 2, giving 2000 ms.
                autoCloseSeconds = PreferenceStore2.getInstance(context).getInt("key_result_space_time", 5);
                if (autoCloseSeconds == 0) {
                    autoCloseSeconds = 2;
                }
                binding.translationView.removeCallbacks(autoCloseRunnable);
                binding.translationView.postDelayed(autoCloseRunnable, autoCloseSeconds * 1000L);
            }

        } else {
            // 初始化TTS
            tts = new TextToSpeech(context, new TtsInitListener(this));
            // This auto close reads the other preference store; key_auto_close_space_time defaults
            // to 2 seconds, so 2000 ms, and a stored 0 posts with no delay.
            boolean autoClose = PreferenceStore.getInstance(context).preferences.getBoolean("key_auto_close_mode", false);
            if (autoClose) {
                long spaceTime = PreferenceStore.getInstance(context).preferences.getInt("key_auto_close_space_time", 2);
                int closeSeconds = (int) spaceTime;
                binding.translationView.removeCallbacks(autoCloseRunnable);
                binding.translationView.postDelayed(autoCloseRunnable, closeSeconds * 1000L);
            }

            // 设置顶部按钮是否可见
            boolean isTopButtonClose = PreferenceStore2.getInstance(context).getBoolean("setting_top_Button_close_state", false);
            // When set, the same six buttons hidden in flags 4 and 1 are hidden here too.
            if (isTopButtonClose) {
                binding.ivSourceIcon.setVisibility(View.GONE);
                binding.ivTargetIcon.setVisibility(View.GONE);
                binding.ivCopy.setVisibility(View.GONE);
                binding.ivClose.setVisibility(View.GONE);
                binding.ivSpeak.setVisibility(View.GONE);
                binding.ivIcon.setVisibility(View.GONE);
            }
        }

    }
    /**
     * Both getters read the inner FullTranslationView at call time, so copy and speech use the
     * text it holds right then.
     */
    private String getResultStr() {
        String resultStr;

        resultStr = binding.translationView.getResultStr();

        return resultStr;
    }

    private String getSourceStr() {
        String sourceStr;
        sourceStr = binding.translationView.getSourceStr();
        return sourceStr;
    }
    /**
     * Static, taking the view as a parameter. Bounces the pressed button, copies the result text,
     * logs a copy event and, when a listener is set, shows the copied-translation message through
     * it.
     */
    public static void copyTranslateResult(TranslationView view, View v) {
        BaseFloatView.bouncePress(v);
        Context ctx = view.context;
        String result = view.getResultStr();
        AppHelper.copyToClipboard(ctx, result);
        Analytics.logEvent(ctx, "copy");
        CaptureStopListener listener = view.listener;
        if (listener != null) {
            listener.handleResult(ctx.getString(StringResources.translate_copy_translate_str));
        }
    }

    /**
     * Same steps as copyTranslateResult, but with the source text and the copied-source message.
     */
    public static void copySourceText(TranslationView view, View v) {
        BaseFloatView.bouncePress(v);
        Context ctx = view.context;
        String sourceStr = view.getSourceStr();
        AppHelper.copyToClipboard(ctx, sourceStr);
        Analytics.logEvent(ctx, "copy");
        CaptureStopListener listener = view.listener;
        if (listener != null) {
            listener.handleResult(ctx.getString(StringResources.translate_copy_source_str));
        }
    }
    /**
     * Without a TextToSpeech engine the listener gets the not-supported message and nothing is
     * spoken. Otherwise the saved translate_country_language code is looked up in the shared
     * language list, and the result text, the matched language (null if absent or the list is
     * empty) and the saved speed, default 1.0, are queued on the single executor.
     */
    public static void speakResult(TranslationView view, View v) {
        Context ctx = view.context;
        BaseFloatView.bouncePress(v);
        TextToSpeech ttsLocal = view.tts;
        if (ttsLocal == null) {
            view.listener.handleResult(ctx.getString(StringResources.voice_not_support_str));
            return;
        }
        String lang = PreferenceStore2.getInstance(ctx).getString("translate_country_language", null);
        LanguageVO languageVO = null;

        // 获取语言列表（按需创建单例）
        if (LanguageBufferHolder.instance == null) {
            LanguageBufferHolder.instance = new LanguageBufferHolder();
        }
        LanguageBufferHolder buffer = LanguageBufferHolder.instance;
        List<LanguageVO> languageList = buffer.getLanguages();
        if (languageList != null && !languageList.isEmpty()) {
            // The probe carries the saved code with 0 and an empty string; indexOf matches it
            // through LanguageVO.equals.
            int index = languageList.indexOf(new LanguageVO(lang, 0, ""));
            if (index != -1) {
                languageVO = languageList.get(index);
            }
        }
        String resultStr = view.getResultStr();
        float currentSpeed = PreferenceStore2.getInstance(ctx).getFloat("SPEED_RATE_KEY", 1.0f);
        view.executor.execute(new TextToSpeechRunnable(view, ttsLocal, languageVO, currentSpeed, resultStr));
    }

    /**
     * A layout change stops the capture through the listener, if one is set.
     */
    @Override
    public final void onLayoutChanged() {
        // 通知监听器捕获停止
        CaptureStopListener listener = this.listener;
        if (listener != null) {
            listener.onCaptureStop();
        }
    }

    /**
     * Detaching always calls release, which guards itself against a second run.
     */
    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        release();
    }

    /**
     * Every touch goes to the gesture detector first; the returned value comes only from the
     * superclass.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (gestureDetector != null) {
            gestureDetector.onTouchEvent(event);
        }
        return super.onTouchEvent(event);
    }

    /**
     * Does nothing without a listener or while a fade is running; otherwise fades alpha from 1 to
     * 0 over 250 ms and leaves the completion to FadeOutListener.
     */
    public final void fadeOut() {
        CaptureStopListener listener = this.listener;
        if (listener == null || fadingOut || fadingOut) {
            return;
        }

        fadingOut = true;

        ObjectAnimator fadeOut = ObjectAnimator.ofFloat(this, "alpha", 1f, 0f);
        fadeOut.setDuration(250);
        fadeOut.setInterpolator(new AccelerateDecelerateInterpolator());
        fadeOut.addListener(new FadeOutListener(this));
        fadeOut.start();
    }
    /**
     * Maps the icon's bounds into bitmap coordinates by the given scales, crops that region and
     * tints the icon with a filter built from it; hidden or unmeasured icons are skipped. Example:
     * left 30, top 10, 24x24 with scales 2.0 and 1.5 crop x 60, y 15, 48x36. Width and height are
     * floored at 1, so a tiny scale never asks for an empty region.
     */
    public static void applyColorFilter(ImageView imageView, Bitmap bitmap, float scaleX, float scaleY) {
        if (imageView == null || imageView.getVisibility() != VISIBLE || imageView.getWidth() <= 0) {
            return;
        }
        int x = (int) (imageView.getLeft() * scaleX);
        int y = (int) (imageView.getTop() * scaleY);
        int width = Math.max(1, (int) (imageView.getWidth() * scaleX));
        int height = Math.max(1, (int) (imageView.getHeight() * scaleY));

        imageView.setColorFilter(RegionColorUtils.createColorFilter(RegionColorUtils.cropRegion(bitmap, x, y, width, height)));
    }
    /**
     * A gesture closes the capture only when setting_Gesture_close_state is on, default off, and a
     * listener is set.
     */
    public final void onGestureClose() {
        CaptureStopListener currentListener = this.listener;
        if (currentListener != null) {
            boolean isGestureClose = PreferenceStore2.getInstance(context).getBoolean("setting_Gesture_close_state", false);
            if (isGestureClose) {
                currentListener.onCaptureStop();
            }
        }
    }

    /**
     * Wraps r and posts it to this view's queue, so work can be sent here from any thread.
     */
    public final void postRunnable(Runnable r) {
        post(new RunnableDispatcher(this, r, 4));
    }

    /**
     * Synchronized and guarded by released. It cancels both timers, releases the inner view and
     * empties the container, then detaches the speech progress listener and hands the engine to a
     * task on a daemon thread named tts-release, so the calling thread does not wait on it. tts is
     * set null first, so a later speakResult reports no voice support instead of using the engine.
     */
    public final synchronized void release() {
        if (released) return;
        released = true;
        fadingOut = false;
        if (binding != null) {
            binding.translationView.removeCallbacks(autoCloseRunnable);
            binding.tvTitle.removeCallbacks(hideTipRunnable);
            binding.translationView.release();
            binding.translationContainer.removeAllViews();
        }
        if (tts != null) {
            TextToSpeech current = tts;
            tts = null;
            try {
                current.setOnUtteranceProgressListener(null);
            } catch (Exception ignored) {
            }
            Thread thread = new Thread(new AreaHideTask(current, 9), "tts-release");
            thread.setDaemon(true);
            thread.start();
        }
        // shutdownNow interrupts a running speech task and drops queued ones.
        executor.shutdownNow();
        if (!ownsBitmap && cachedBitmap != null && !cachedBitmap.isRecycled()) {
            try {
                cachedBitmap.recycle();
            } catch (Exception ignored) {
            }
        }
        cachedBitmap = null;
        ownsBitmap = false;
        ocrResults = null;
        sourceStr = null;
    }


    /**
     * Fills the overlay with a new OCR result; results, capture offset, bitmap, text and the
     * flag-4 continuous mode all go to the inner translation view, which is then given a new
     * result callback and redrawn.
     */
    public final void showResult(List<OcrResultVO> results, Bitmap sourceBitmap, String sourceStr) {
        Context ctx = context;
        // Null or empty results show the no-text message, post a task on this view and return
        // before any state changes.
        if (results == null || results.isEmpty()) {
            CaptureStopListener listener = this.listener;
            if (listener != null) {
                // A failure in handleResult is swallowed so the post below still runs.
                try {
                    listener.handleResult(ctx.getString(StringResources.story_mode_no_text));
                } catch (Exception ignored) {
                }
            }
            post(new RunnableTask(this, 13));
            return;
        }
        final TranslationResultCaptureBinding uiBinding = binding;
        CaptureVO captureVO = this.captureVO;
        // Outside flags 4 and 1 the switch button is disabled at half alpha, and a present source
        // bitmap is handed to the App executor with this view.
        if (captureVO == null || (captureVO.getFlag() != 4 && captureVO.getFlag() != 1)) {
            this.cachedBitmap = null;
            this.ownsBitmap = false;
            if (uiBinding != null) {
                ImageView ivSwitch = uiBinding.ivIcon;
                if (ivSwitch != null) {
                    ivSwitch.setEnabled(false);
                    ivSwitch.setAlpha(0.5f);
                }
            }
            if (sourceBitmap != null) {
                App app = App.instance;
                if (app != null) {
                    app.getCiInstance().getExecutor().execute(new DispatchRunnable2(this, sourceBitmap, 6));
                }
            }
        } else {
            this.cachedBitmap = null;
            this.ownsBitmap = false;
        }
        this.ocrResults = results;
        this.sourceStr = sourceStr;
        // The bitmap tints the icons only in hide-background mode and only while it is not
        // recycled; otherwise every icon's filter is cleared.
        if (AppHelper.isHideBackgroundMode(ctx) && sourceBitmap != null && !sourceBitmap.isRecycled()) {
            if (uiBinding != null && !sourceBitmap.isRecycled()) {
                View translationContainer = uiBinding.translationContainer;
                if (translationContainer != null) {
                    TranslationRedrawTask drawTask = new TranslationRedrawTask(this, sourceBitmap, translationContainer);
                    // Draws at once only when both the container and ivCopy have been measured;
                    // otherwise posts the task to the container so it runs after layout.
                    if (translationContainer.getWidth() > 0 && uiBinding.ivCopy != null && uiBinding.ivCopy.getWidth() > 0) {
                        drawTask.run();
                    } else {
                        translationContainer.post(drawTask);
                    }
                }
            }
        } else if (uiBinding != null) {
            ImageView ivSwitch = uiBinding.ivIcon;
            if (ivSwitch != null) {
                ivSwitch.clearColorFilter();
            }
            ImageView ivSourceIcon = uiBinding.ivSourceIcon;
            if (ivSourceIcon != null) {
                ivSourceIcon.clearColorFilter();
            }
            ImageView ivTargetIcon = uiBinding.ivTargetIcon;
            if (ivTargetIcon != null) {
                ivTargetIcon.clearColorFilter();
            }
            ImageView ivCopy = uiBinding.ivCopy;
            if (ivCopy != null) {
                ivCopy.clearColorFilter();
            }
            ImageView ivClose = uiBinding.ivClose;
            if (ivClose != null) {
                ivClose.clearColorFilter();
            }
            ImageView ivSpeak = uiBinding.ivSpeak;
            if (ivSpeak != null) {
                ivSpeak.clearColorFilter();
            }
        }
        FullTranslationView translationView = uiBinding.translationView;
        // The capture offset defaults to 0,0 without a CaptureVO.
        int captureX = 0;
        int captureY = 0;
        if (captureVO != null) {
            captureX = captureVO.getX();
        }
        if (captureVO != null) {
            captureY = captureVO.getY();
        }
        // Only flag 4 is passed as continuous; flag 1 shares the button-free layout but is not
        // continuous.
        boolean isContinues = (captureVO != null) && captureVO.getFlag() == 4;
        translationView.submitTranslation(results, captureX, captureY, sourceBitmap, sourceStr, isContinues);
        translationView.setTranslationListen(new TranslationViewResultCallback(this));
        translationView.invalidate();
    }

    public interface TranslationCallback {
    }
}
