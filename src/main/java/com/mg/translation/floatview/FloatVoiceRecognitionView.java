/*
 * Shows a full-screen overlay dialog for speech recognition. The constructor inflates the layout,
 * binds the close, cancel and confirm clicks to listener objects, and builds overlay window
 * parameters sized from WindowInsetsUtils. startListening posts work to a main-looper handler.
 * onLayoutChanged undoes a session: it cancels recognition if listening, stops the ring pulse
 * through resetWaves and removes the view from the WindowManager. createWaveAnimator builds the
 * expanding, fading animation for one ring view.
 */
package com.mg.translation.floatview;

import unnamed.CallbackRunner2;
import unnamed.VoiceRecognitionStartAction;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import unnamed.ClickDispatcher5;
import unnamed.ClickHandler12;
import unnamed.FeedbackClickListener5;
import unnamed.LayoutRes;
import unnamed.SpeechRecognitionManager;
import unnamed.ViewIds;
import unnamed.WindowInsetsUtils;

/**
 * 语音识别浮窗 View
 */
public class FloatVoiceRecognitionView extends BaseFloatDialogView {

    public static final int DEFAULT_STATE = 0;

    public final WindowManager windowManager;
    public final WindowManager.LayoutParams layoutParams;
    public final SpeechRecognitionManager voskManager;

    public final View dialogCard;
    public final ImageView closeButton;
    public final View waveRing1;
    public final View waveRing2;
    public final View waveRing3;
    public final TextView statusText;
    public final TextView languageInfoText;
    public final ScrollView resultScroll;
    public final TextView resultText;
    public final TextView cancelButton;
    public final TextView confirmButton;

    /**
     * Guards removeView in onLayoutChanged; the finally block there resets it to false even when
     * removal throws.
     */
    public boolean attached = false;
    /**
     * Bound to the main looper, so runnables posted from any thread run on the UI thread, where
     * view changes are allowed.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Holds the running ring pulse, or null when none; resetWaves cancels it and clears the
     * reference.
     */
    public AnimatorSet pulseAnimator;
    public boolean wavesRunning = false;
    public final StringBuilder resultBuilder = new StringBuilder();

    public boolean recognitionActive;
    public boolean listening = false;
    public int retryCount = 0;

    public ConversationVoiceCallback typeSelector;
    public String pendingText;

    public FloatVoiceRecognitionView(Context context) {
        super(context);
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        voskManager = SpeechRecognitionManager.getInstance(context);

        LayoutInflater.from(appContext).inflate(LayoutRes.float_voice_recognition_view, this, true);

        // 初始化视图引用
        dialogCard = findViewById(ViewIds.dialog_card);
        closeButton = findViewById(ViewIds.btn_close);
        FrameLayout waveContainer = findViewById(ViewIds.wave_container);
        waveRing1 = findViewById(ViewIds.wave_ring_1);
        waveRing2 = findViewById(ViewIds.wave_ring_2);
        waveRing3 = findViewById(ViewIds.wave_ring_3);
        FrameLayout micContainer = findViewById(ViewIds.mic_container);
        ImageView micIcon = findViewById(ViewIds.iv_mic);
        statusText = findViewById(ViewIds.tv_status);
        languageInfoText = findViewById(ViewIds.tv_language_info);
        resultScroll = findViewById(ViewIds.scroll_result);
        resultText = findViewById(ViewIds.tv_result);
        cancelButton = findViewById(ViewIds.btn_cancel);
        confirmButton = findViewById(ViewIds.btn_confirm);

        setViews(findViewById(ViewIds.root_view), dialogCard);

        closeButton.setOnClickListener(new FeedbackClickListener5(this, 6));
        cancelButton.setOnClickListener(new ClickHandler12(this, 3));
        confirmButton.setOnClickListener(new ClickDispatcher5(this, 6));

        layoutParams = new WindowManager.LayoutParams();
        layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        layoutParams.format = PixelFormat.TRANSLUCENT;
        // Not focusable, so the window takes no key input; the layout flags let it extend over
        // system bar areas, and touches outside it are reported as ACTION_OUTSIDE.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN |
                WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH |
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        // Top-left gravity with x and y of 0 pins the window's corner to the screen origin, so the
        // width and height below start from there.
        layoutParams.gravity = Gravity.START | Gravity.TOP;
        layoutParams.width = WindowInsetsUtils.getScreenWidth(appContext);
        layoutParams.height = WindowInsetsUtils.getScreenHeight(appContext);
        layoutParams.x = 0;
        layoutParams.y = 0;
    }

    public interface RecognitionListener2 {
    }

    /**
     * Starts listening again in the chosen language (pendingText): recognition and the waves are
     * posted, as when the window first opens.
     */
    public final void startListening() {
        // Each listening session starts its retry count from zero.
        retryCount = 0;
        // Both runnables run later on the main thread, in the order they are posted, not inside
        // this call.
        handler.post(new VoiceRecognitionStartAction(this, pendingText, 3));
        handler.post(new CallbackRunner2(this, 1));
    }

    /**
     * Safe to call with no pulse running because of the null check; alpha is forced to 0 since
     * cancel leaves properties at their mid-animation values.
     */
    public final void resetWaves() {
        wavesRunning = false;
        if (pulseAnimator != null) {
            pulseAnimator.cancel();
            pulseAnimator = null;
        }
        waveRing1.setAlpha(0f);
        waveRing2.setAlpha(0f);
        waveRing3.setAlpha(0f);
    }

    @Override
    public final void onLayoutChanged() {
        if (listening) {
            // Recognition is cancelled before the view is removed, and listening is cleared so a
            // repeated call does not cancel twice.
            voskManager.cancelRecognition();
            listening = false;
        }
        resetWaves();
        try {
            if (attached) {
                windowManager.removeView(this);
            }
        } catch (Exception e) {
            e.getMessage();
        } finally {
            attached = false;
        }
    }

    /**
     * Timing example: scale grows from 0.5 to 1.5 over 1500 ms; alpha rises from 0 to 0.8 in the
     * first 375 ms, then alphaOut waits 375 ms and fades to 0 over 1125 ms, ending at 1500 ms with
     * the ring invisible. The preset scale and alpha keep the view hidden during the start delay.
     * The set is returned unstarted, so the caller must start it.
     */
    public static AnimatorSet createWaveAnimator(View view, long delay) {
        view.setScaleX(0.5f);
        view.setScaleY(0.5f);
        view.setAlpha(0f);

        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 0.5f, 1.5f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 0.5f, 1.5f);
        scaleX.setDuration(1500);
        scaleY.setDuration(1500);

        ObjectAnimator alphaIn = ObjectAnimator.ofFloat(view, "alpha", 0f, 0.8f);
        alphaIn.setDuration(375);
        ObjectAnimator alphaOut = ObjectAnimator.ofFloat(view, "alpha", 0.8f, 0f);
        alphaOut.setDuration(1125);
        alphaOut.setStartDelay(375);

        AnimatorSet waveSet = new AnimatorSet();
        waveSet.playTogether(scaleX, scaleY, alphaIn, alphaOut);
        // The delay offsets one ring from another; the linear interpolator on the set applies to
        // all four child animators.
        waveSet.setStartDelay(delay);
        waveSet.setInterpolator(new LinearInterpolator());
        return waveSet;
    }
}
