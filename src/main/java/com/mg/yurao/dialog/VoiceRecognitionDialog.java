/*
 * Runs Vosk speech recognition through a SpeechRecognitionAdapter and shows its progress in a
 * dimmed, centred dialog. show() may first check the cached engine and the Vosk download manager,
 * then startRecognition builds a VOSK config from modelPath and starts listening. Engine callbacks
 * are wrapped in runnables and routed through runOnMainThread before they touch views. setState
 * switches the status text, colours, progress view and pulse rings among four states, and dismiss
 * cancels a running engine. adapter, handler, resultBuilder and modelPath are never assigned in
 * this class, so they must be set before show().
 */
package com.mg.yurao.dialog;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.mg.base.MmkvUtils;
import com.mg.translation.speech.ISpeechRecognitionEngine;
import com.mg.translation.speech.SpeechRecognitionAdapter;
import com.mg.translation.speech.SpeechRecognitionCallback;
import com.mg.translation.speech.SpeechRecognitionConfig;
import com.mg.translation.speech.SpeechRecognitionManager;
import com.mg.translation.speech.SpeechRecognitionResult;
import com.mg.translation.speech.VoskDownloadManager;
import com.mg.translation.speech.engines.VoskSpeechEngine;
import com.mg.yurao.R;
import com.mg.yurao.databinding.DialogVoiceRecognitionBinding;

import unnamed.CancelListener;
import unnamed.DialogClickListener;
import unnamed.PulseUpdateListener;
import unnamed.RetryRunnable;
import unnamed.ResultRunnable;
import unnamed.ShowTextRunnable;
import unnamed.StateRunnable;

/**
 * 语音识别对话框
 */
public class VoiceRecognitionDialog extends Dialog {

    /**
     * Equals STATE_READY.
     */
    public static final int defaultState = 0;

    public DialogVoiceRecognitionBinding binding;

    public SpeechRecognitionAdapter adapter;
    public Handler handler;
    public boolean pending;
    /**
     * Guards against a second concurrent start; cleared when the model check fails and when a
     * running dialog is dismissed.
     */
    public boolean running;
    public String modelPath;

    public StringBuilder resultBuilder;
    /**
     * Only show() reads this; setState does not write it, so it holds whatever value a caller last
     * assigned.
     */
    public int state;
    public AnimatorSet animatorSet;
    public OnResultListener resultListener;

    /**
     * 识别状态
     */
    private static final int STATE_READY = 0;
    private static final int STATE_LISTENING = 1;
    private static final int STATE_PROCESSING = 2;
    private static final int STATE_ERROR = 3;

    public VoiceRecognitionDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置无标题
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 初始化Binding
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_voice_recognition, null, false, null);
        setContentView(binding.getRoot());
        // 配置窗口
        Window window = getWindow();
        if (window != null) {
            // The transparent window background lets the layout's own card shape show, stretched
            // to full width at content height.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
            // 添加背景半透明效果
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setDimAmount(0.5f);
        }
        // 设置关闭按钮点击
        setCancelable(true);
        // Back cancels the dialog and fires the cancel listener, but a tap outside does not, so a
        // stray touch cannot stop a session.
        setCanceledOnTouchOutside(false);
        binding.closeButton.setOnClickListener(new DialogClickListener(this, 0));
        // 设置停止按钮点击
        binding.stopButton.setOnClickListener(new DialogClickListener(this, 1));
        // 设置取消监听
        setOnCancelListener(new CancelListener(this, 2));
    }

    @Override
    public final void show() {
        // A stored processing state (2) is treated as listening (1), so both take the engine check
        // below.
        if (state == 2) {
            state = 1;
        }
        // States 0 and 3 skip the check and show straight away.
        if (state == 1) {
            // 如果引擎已缓存，验证是否仍然可用
            VoskSpeechEngine engine = adapter.manager.getEngine();
            Context refContext;
            if (engine != null && (refContext = engine.context) != null) {
                VoskDownloadManager.getInstance(refContext);
            } else {
                VoskSpeechEngine initEngine = adapter.manager.getEngine();
                if (initEngine != null) {
                    Context initContext = initEngine.context;
                    if (initContext != null) {
                        VoskDownloadManager downloadManager = VoskDownloadManager.getInstance(initContext);
                        if (downloadManager.downloading.get()) {
                            super.show();
                            startRecognition();
                            return;
                        }
                        downloadManager.downloading.set(true);
                        super.show();
                        startRecognition();
                        return;
                    }
                }
                Toast.makeText(getContext(), getContext().getString(com.mg.translation.R.string.speed_recognizer_error_str), Toast.LENGTH_SHORT).show();
                return;
            }
        }
        super.show();
        startRecognition();
    }

    /**
     * 开始语音识别
     */
    public final void startRecognition() {
        if (running) {
            return;
        }
        // Clears text left from an earlier session before a new one begins.
        resultBuilder.setLength(0);
        running = true;
        // Mode 1 is set on the adapter and saved under speech_recognition_mode, so it outlasts
        // this dialog.
        adapter.recognitionMode = 1;
        MmkvUtils.getInstance(adapter.context).putInt(1, "speech_recognition_mode");
        // An empty model path, or one the adapter cannot map to a language, ends here without
        // calling the engine; running is reset so a retry can start again.
        if (TextUtils.isEmpty(modelPath) || adapter.findLanguage(modelPath, false) == null) {
            String tipText = getContext().getString(R.string.vosk_language_not_supported);
            running = false;
            setState(STATE_ERROR);
            if (resultListener != null) {
                resultListener.onError(tipText);
            }
            // The retry runnable is posted 1500 ms later through the same handler, giving the
            // error state time to be seen.
            handler.postDelayed(new RetryRunnable(this, 1), 1500);
            return;
        }
        // Listening is shown before the engine call, so the waiting prompt appears even if the
        // engine is slow to report ready.
        setState(STATE_LISTENING);
        SpeechRecognitionConfig.Builder builder = new SpeechRecognitionConfig.Builder(modelPath);
        builder.engineType = ISpeechRecognitionEngine.EngineType.VOSK;
        SpeechRecognitionConfig config = new SpeechRecognitionConfig(builder);
        // onEndOfSpeech is ignored; the other callbacks each hand a runnable to runOnMainThread,
        // so none of them touches a view directly.
        adapter.manager.startListening(config, new SpeechRecognitionCallback.SimpleCallback() {
            @Override
            public final void onReady() {
                runOnMainThread(VoiceRecognitionDialog.this, new StateRunnable(VoiceRecognitionDialog.this, 0));
            }

            @Override
            public final void onPartialResult(@NonNull String text) {
                runOnMainThread(VoiceRecognitionDialog.this, new ShowTextRunnable(VoiceRecognitionDialog.this, text, 1));
            }

            @Override
            public final void onResult(@NonNull SpeechRecognitionResult result) {
                runOnMainThread(VoiceRecognitionDialog.this, new ResultRunnable(VoiceRecognitionDialog.this, result, 1));
            }

            @Override
            public final void onError(@NonNull String message) {
                runOnMainThread(VoiceRecognitionDialog.this, new ShowTextRunnable(VoiceRecognitionDialog.this, message, 0));
            }

            @Override
            public final void onFinish() {
                runOnMainThread(VoiceRecognitionDialog.this, new StateRunnable(VoiceRecognitionDialog.this, 1));
            }

            @Override
            public final void onEndOfSpeech() {
            }
        });
    }

    /**
     * 设置当前状态
     */
    public final void setState(int newState) {
        // Only the four STATE_ values are handled; any other value leaves every view unchanged.
        switch (newState) {
            case STATE_READY:
                binding.statusText.setText(R.string.voice_initializing);
                binding.statusText.setTextColor(Color.parseColor("#00A8E8"));
                binding.progressView.setVisibility(View.VISIBLE);
                binding.resultContainer.setVisibility(View.GONE);
                binding.stopButton.setVisibility(View.VISIBLE);
                // Ready and listening start the pulses, which the start guard keeps from doubling
                // up; processing and error stop them.
                startPulseAnimations();
                break;
            case STATE_LISTENING:
                binding.progressView.setVisibility(View.GONE);
                binding.statusText.setText(R.string.voice_listening);
                binding.resultContainer.setVisibility(View.VISIBLE);
                // Entering listening replaces any earlier text with the grey waiting prompt.
                binding.resultText.setText(R.string.voice_waiting_input);
                binding.resultText.setTextColor(Color.parseColor("#999999"));
                binding.statusText.setTextColor(Color.parseColor("#00A8E8"));
                binding.stopButton.setVisibility(View.VISIBLE);
                startPulseAnimations();
                break;
            // Processing leaves the result text as it was, so the last partial text stays visible.
            case STATE_PROCESSING:
                binding.progressView.setVisibility(View.GONE);
                binding.statusText.setText(R.string.voice_processing);
                binding.statusText.setTextColor(Color.parseColor("#00A8E8"));
                stopPulseAnimations();
                break;
            case STATE_ERROR:
                binding.progressView.setVisibility(View.GONE);
                binding.statusText.setText(R.string.voice_error);
                binding.statusText.setTextColor(Color.parseColor("#FF5252"));
                stopPulseAnimations();
                break;
        }
    }

    /**
     * 显示结果文本
     */
    public static void showResultText(@NonNull VoiceRecognitionDialog dialog, String text) {
        dialog.binding.resultContainer.setVisibility(View.VISIBLE);
        // Null or empty text falls back to the grey waiting prompt instead of showing a blank box;
        // the container is made visible in both cases.
        if (TextUtils.isEmpty(text)) {
            dialog.binding.resultText.setText(R.string.voice_waiting_input);
            dialog.binding.resultText.setTextColor(Color.parseColor("#999999"));
        } else {
            dialog.binding.resultText.setText(text);
            dialog.binding.resultText.setTextColor(ContextCompat.getColor(dialog.getContext(), R.color.text_primary_v4));
        }
    }

    /**
     * 开始脉冲动画
     */
    public final void startPulseAnimations() {
        // A running set means the rings are already pulsing, so a second call does not stack
        // another set.
        if (animatorSet != null && animatorSet.isRunning()) {
            return;
        }

        // 设置三个圆环可见
        binding.pulseRing1.setVisibility(View.VISIBLE);
        binding.pulseRing2.setVisibility(View.VISIBLE);
        binding.pulseRing3.setVisibility(View.VISIBLE);

        // 第一个圆环动画
        ValueAnimator pulse1 = createPulse(binding.pulseRing1, 0);
        // 第二个圆环动画（延迟）
        ValueAnimator pulse2 = createPulse(binding.pulseRing2, 200);
        // 第三个圆环动画（延迟更长）
        ValueAnimator pulse3 = createPulse(binding.pulseRing3, 400);

        animatorSet = new AnimatorSet();
        animatorSet.playTogether(pulse1, pulse2, pulse3);
        // All three run together; their start delays alone create the stagger.
        animatorSet.start();
    }

    /**
     * 停止脉冲动画
     */
    public final void stopPulseAnimations() {
        if (animatorSet != null) {
            // Cancel and drop the set, so the next start builds a fresh one instead of finding a
            // stale set.
            animatorSet.cancel();
            animatorSet = null;
        }
        // dismiss may run before onCreate has inflated the layout.
        if (binding != null) {
            // INVISIBLE keeps the rings' layout space, so the dialog does not change size when
            // pulses stop.
            binding.pulseRing1.setVisibility(View.INVISIBLE);
            binding.pulseRing2.setVisibility(View.INVISIBLE);
            binding.pulseRing3.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 创建单个圆环的脉冲动画（由调用方的 AnimatorSet 启动）
     */
    public static ValueAnimator createPulse(@NonNull View ring, long startDelay) {
        // 重置初始状态
        ring.setAlpha(0f);
        // Each new pulse begins from a transparent ring at half scale.
        ring.setScaleX(0.5f);
        ring.setScaleY(0.5f);

        // 缩放动画
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f)
               .setDuration(1500);
        // The delay applies only before the first cycle, so with equal 1500 ms cycles the offsets
        // hold: ring 2 starts at 200, 1700 and 3200 ms.
        animator.setStartDelay(startDelay);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new PulseUpdateListener(ring, 2));

        return animator;
    }

    /**
     * 在UI主线程上执行任务
     */
    public static void runOnMainThread(@NonNull VoiceRecognitionDialog dialog, Runnable action) {
        // On the main thread the action runs at once, before this method returns; otherwise it is
        // posted to the dialog's handler, which must be bound to the main looper for the view
        // updates to be legal.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            dialog.handler.post(action);
        }
    }

    @Override
    public final void dismiss() {
        // 取消语音识别任务
        if (running) {
            SpeechRecognitionManager manager = adapter.manager;
            ISpeechRecognitionEngine engine = manager.engine;
            if (engine != null) {
                engine.cancel();
                manager.engine = null;
            }
            running = false;
        }
        // Pulses stop even when no session ran, for instance after a failed model check.
        stopPulseAnimations();
        // Base dismissal comes last, after the engine is stopped and the animations are cancelled.
        super.dismiss();
    }

    /**
     * 设置结果回调
     */
    public void setOnResultListener(@Nullable OnResultListener listener) {
        // Null is allowed; startRecognition checks for null before reporting an error.
        this.resultListener = listener;
    }

    /**
     * 结果回调接口
     */
    public interface OnResultListener {
        void onReady();

        /**
         * isFinal separates final results from partial ones.
         */
        void onResult(@NonNull String text, boolean isFinal);

        void onError(@NonNull String error);
    }

    /**
     * 简单的结果回调适配器，方便只需要监听部分回调的情况
     */
    public static abstract class SimpleResultListener implements OnResultListener {
        /**
         * Final no-ops: subclasses implement only onResult and cannot override onReady or onError.
         */
        @Override
        public final void onReady() {
        }

        @Override
        public final void onError(@NonNull String error) {
        }
    }
}
