/*
 * Modal dialog that runs one speech-recognition session and animates three pulsing views while it
 * listens. The public state field picks the engine: PENDING_MODE requests Vosk and any other value
 * the system recognizer, while setState only redraws the UI for a phase and never writes that
 * field. show checks Vosk readiness before showing; startRecognition validates the language and
 * sends a RecognitionRequest with a SpeechCallback; finishWithError or dismiss ends the session.
 * handler, recognizer and resultBuffer are used without null checks, so they must be assigned
 * before show.
 */
package unnamed;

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

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.mg.translation.language.LanguageVO;
import com.mg.yurao.R;

public final class VoiceRecognitionDialog extends Dialog {
    private static final int DEFAULT_MODE = 0;
    private static final int PENDING_MODE = 1;
    private static final int PASSIVE_MODE = 2;
    private static final int UPDATING_MODE = 3;
    public ResultPanelBinding binding;
    public Handler handler;
    public String language;
    public SpeechRecognitionManager recognizer;
    public ResultListener resultListener;
    /**
     * Read by show and startRecognition to choose the engine; setState does not change it.
     */
    public int state;
    public StringBuilder resultBuffer;
    public boolean ready;
    /**
     * True from the start of a request until finishWithError or dismiss; it blocks a second
     * startRecognition and tells dismiss to cancel the recognizer.
     */
    public boolean busy;
    /**
     * Null when no pulse is running; startPulseAnimations builds a new set only when this is null
     * or stopped.
     */
    public AnimatorSet pulseAnimator;

    /**
     * onResult also receives error text from finishWithError, and onCancelled is fired by the
     * cancel listener or by the subtitle tap.
     */
    public interface ResultListener {
        void onResult(String result);

        void onFinish(String finalResult, boolean isInterrupted);

        void onCancelled();
    }

    public VoiceRecognitionDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature must be requested before setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        this.binding = DataBindingUtil.inflate(inflater, R.layout.dialog_voice_recognition, null, false, null);
        this.setContentView(this.binding.root);
        Window window = this.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setDimAmount(0.5F);
        }

        // A back press cancels the dialog and so reaches the cancel listener, while touches
        // outside the dialog do nothing.
        this.setCancelable(true);
        this.setCanceledOnTouchOutside(false);
        // A title tap dismisses without calling the listener, while a subtitle tap reports
        // onCancelled first. Neither path goes through cancel, so the cancel listener does not
        // fire a second onCancelled.
        this.binding.titleText.setOnClickListener(v -> this.dismiss());
        this.binding.subtitleText.setOnClickListener(v -> {
            if (this.resultListener != null) {
                this.resultListener.onCancelled();
            }
            this.dismiss();
        });
        this.setOnCancelListener(dialog -> {
            this.stopPulseAnimations();
            if (this.resultListener != null) {
                this.resultListener.onCancelled();
            }
        });
    }

    public void setOnResultListener(ResultListener listener) {
        this.resultListener = listener;
    }

    @Override
    public final void show() {
        VoskRecognizer recognizer;
        // A leftover PASSIVE_MODE is reset to DEFAULT_MODE, so this session uses the system
        // engine.
        if (this.state == PASSIVE_MODE) {
            this.state = DEFAULT_MODE;
        }

        Toast errorToast;
        String message;
        // For Vosk, the engine is fetched again when the first lookup is null or not ready, and
        // the dialog is shown only if it is now ready. A null engine gives the unavailable toast,
        // a not-ready engine gives the error toast, and in both cases the dialog stays hidden.
        if (this.state == PENDING_MODE) {
            recognizer = this.recognizer.engineRegistry.getVoskEngine();
            if (recognizer == null || !recognizer.ready) {
                recognizer = this.recognizer.engineRegistry.getVoskEngine();
                if (recognizer != null) {
                    if (recognizer.ready) {
                        super.show();
                        this.startRecognition();
                    } else {
                        errorToast = Toast.makeText(this.getContext(), this.getContext().getString(R.string.speed_recognizer_error_str), Toast.LENGTH_SHORT);
                        errorToast.show();
                    }
                } else {
                    message = this.recognizer.appContext.getString(R.string.voice_vosk_unavailable_message);
                    errorToast = Toast.makeText(this.getContext(), message, Toast.LENGTH_SHORT);
                    errorToast.show();
                }

                return;
            }
        }

        // Reached for any non-Vosk state, or when the Vosk engine was ready on the first lookup.
        super.show();
        this.startRecognition();
    }

    public final void startRecognition() {
        // Returns at once while a request is in flight, so a repeated show does not start a second
        // recognition.
        if (!this.busy) {
            // Emptied at the start of each session before any new result arrives.
            this.resultBuffer.setLength(0);
            this.busy = true;
            String nativeCode;
            RecognitionRequest.Builder requestBuilder;
            if (this.state == PENDING_MODE) {
                // Vosk needs an explicit language and a downloaded model; if either is missing,
                // the session ends through finishWithError, which also clears busy.
                if (TextUtils.isEmpty(this.language)) {
                    this.finishWithError(this.getContext().getString(R.string.voice_no_result));
                    return;
                }

                if (!this.recognizer.isModelDownloaded(this.language)) {
                    this.finishWithError(this.getContext().getString(R.string.voice_vosk_unavailable_message));
                    return;
                }

                // Redraws the listening UI; the engine choice in this.state is unaffected.
                this.setState(PENDING_MODE);
                nativeCode = this.language;
                SpeechCallback listener = new SpeechCallback(this);
                requestBuilder = new RecognitionRequest.Builder(nativeCode);
                requestBuilder.engineType = SpeechEngine.EngineType.VOSK;
                this.recognizer.engineRegistry.recognize(new RecognitionRequest(requestBuilder), listener);
            } else {
                // Puts the recognizer in mode 0 before the language lookup. An empty language
                // leaves nativeCode empty and the request is still sent.
                this.recognizer.setRecognitionMode(DEFAULT_MODE);
                nativeCode = "";
                if (!TextUtils.isEmpty(this.language)) {
                    if (this.recognizer.findLanguage(this.language, false) == null) {
                        // The engine name in the message comes from recognitionMode: 1 names Vosk,
                        // 2 names Whisper, and anything else names System Speech.
                        this.finishWithError(this.getContext().getString(R.string.voice_language_not_supported_by_engine, this.recognizer.recognitionMode == 1 ? "Vosk (Offline Streaming)" : (this.recognizer.recognitionMode == 2 ? "Whisper (Disabled)" : "System Speech")));
                        return;
                    }

                    // Uses the language's recognition (voice) code when one exists and is not empty,
                    // and otherwise the raw language.
                    LanguageVO recognizeLanguages = this.recognizer.findLanguage(this.language, false);
                    String nativeCodeFromRecognition = recognizeLanguages != null ? recognizeLanguages.voiceCode : null;
                    if (TextUtils.isEmpty(nativeCodeFromRecognition)) {
                        nativeCodeFromRecognition = this.language;
                    }

                    nativeCode = nativeCodeFromRecognition;
                }

                this.setState(PENDING_MODE);
                SpeechCallback speechCallback = new SpeechCallback(this);
                requestBuilder = new RecognitionRequest.Builder(nativeCode);
                requestBuilder.engineType = SpeechEngine.EngineType.SYSTEM;
                this.recognizer.engineRegistry.recognize(new RecognitionRequest(requestBuilder), speechCallback);
            }

        }
    }

    public final void finishWithError(String errorMsg) {
        // busy is cleared first, so the delayed dismiss does not call cancelRecognition on an
        // already failed request.
        this.busy = false;
        this.setState(UPDATING_MODE);
        if (this.resultListener != null) {
            this.resultListener.onResult(errorMsg);
        }

        // The error stays visible for 1.5 s before the dialog closes.
        this.handler.postDelayed(() -> this.dismiss(), 1500L);
    }

    public final void setState(int state) {
        // Sets only the views for a phase. PASSIVE_MODE has no break, but it falls only into
        // default, which breaks, so it never reaches the error styling of UPDATING_MODE; values
        // outside 0 to 3 change nothing.
        switch (state) {
            case DEFAULT_MODE:
                this.binding.actionText.setText(R.string.voice_initializing);
                this.binding.actionText.setTextColor(Color.parseColor("#00A8E8"));
                this.binding.progressBar.setVisibility(View.VISIBLE);
                this.binding.scrollView.setVisibility(View.GONE);
                this.binding.subtitleText.setVisibility(View.VISIBLE);
                this.startPulseAnimations();
                break;
            case PENDING_MODE:
                this.binding.progressBar.setVisibility(View.GONE);
                this.binding.actionText.setText(R.string.voice_listening);
                this.binding.scrollView.setVisibility(View.VISIBLE);
                this.binding.messageText.setText(R.string.voice_waiting_input);
                this.binding.messageText.setTextColor(Color.parseColor("#999999"));
                this.binding.actionText.setTextColor(Color.parseColor("#00A8E8"));
                this.binding.subtitleText.setVisibility(View.VISIBLE);
                this.startPulseAnimations();
                break;
            case PASSIVE_MODE:
                this.binding.progressBar.setVisibility(View.GONE);
                this.binding.actionText.setText(R.string.voice_processing);
                this.binding.actionText.setTextColor(Color.parseColor("#00A8E8"));
                this.stopPulseAnimations();
            default:
                break;
            case UPDATING_MODE:
                this.binding.progressBar.setVisibility(View.GONE);
                this.binding.actionText.setText(R.string.voice_error);
                this.binding.actionText.setTextColor(Color.parseColor("#FF5252"));
                this.stopPulseAnimations();
        }

    }

    public final void startPulseAnimations() {
        // The guard keeps a second set from stacking on a running one, for example when
        // DEFAULT_MODE and then PENDING_MODE are set in a row.
        if (this.pulseAnimator == null || !this.pulseAnimator.isRunning()) {
            this.binding.firstView.setVisibility(View.VISIBLE);
            this.binding.secondView.setVisibility(View.VISIBLE);
            this.binding.thirdView.setVisibility(View.VISIBLE);
            // Start delays of 0, 200 and 400 ms offset the three 1500 ms loops, so the views pulse
            // one after another.
            ValueAnimator first = createPulse(this.binding.firstView, 0L);
            ValueAnimator second = createPulse(this.binding.secondView, 200L);
            ValueAnimator third = createPulse(this.binding.thirdView, 400L);
            this.pulseAnimator = new AnimatorSet();
            this.pulseAnimator.playTogether(first, second, third);
            this.pulseAnimator.start();
        }
    }

    public static ValueAnimator createPulse(final View view, long startDelay) {
        // Each view is preset to hidden and half size, so a delayed view stays invisible until its
        // animator starts updating.
        view.setAlpha(0.0F);
        view.setScaleX(0.5F);
        view.setScaleY(0.5F);
        ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F);
        animator.setDuration(1500L);
        animator.setStartDelay(startDelay);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(valueAnimator -> {
            float conversionRate = (Float) valueAnimator.getAnimatedValue();
            float first;
            float second;

            // First 40% of the cycle: alpha goes from 0 to 0.6 and scale from 0.5 to 0.8. At value
            // 0.2, first is 0.5, giving alpha 0.3 and scale 0.65.
            if (conversionRate < 0.4F) {
                first = conversionRate / 0.4F;
                second = 0.5F + 0.3F * first;
                float oldValueCorrection = 0.6F * first;
                view.setAlpha(oldValueCorrection);
                view.setScaleX(second);
                view.setScaleY(second);
            } else if (conversionRate < 0.7F) {
                first = (conversionRate - 0.4F) / 0.3F;
                float newValueCorrection2 = 0.6F + 0.4F * first;
                view.setAlpha(newValueCorrection2);
                view.setScaleX(0.8F);
                view.setScaleY(0.8F);
            } else {
                first = (conversionRate - 0.7F) / 0.3F;
                second = first * 1.5F;
                float oldValueCorrection2 = 0.3F * (1.0F - first);
                view.setAlpha(oldValueCorrection2);
                view.setScaleX(second);
                view.setScaleY(second);
            }

        });
        return animator;
    }

    public final void stopPulseAnimations() {
        if (this.pulseAnimator != null) {
            // Clearing the reference lets the next startPulseAnimations build a fresh set.
            this.pulseAnimator.cancel();
            this.pulseAnimator = null;
        }

        // binding is null until onCreate has run.
        if (this.binding != null) {
            this.binding.firstView.setVisibility(View.INVISIBLE);
            this.binding.secondView.setVisibility(View.INVISIBLE);
            this.binding.thirdView.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public final void dismiss() {
        // Only a live request is cancelled, and busy is cleared so that a second dismiss does not
        // cancel again.
        if (this.busy) {
            this.recognizer.cancelRecognition();
            this.busy = false;
        }

        this.stopPulseAnimations();
        super.dismiss();
    }

    /**
     * Runs the task inline when already on the main looper, and otherwise posts it to handler.
     */
    public static void postToMain(VoiceRecognitionDialog dialog, Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            dialog.handler.post(runnable);
        }

    }

    public static void showStatus(VoiceRecognitionDialog voiceRecognitionDialog, String text) {
        voiceRecognitionDialog.binding.scrollView.setVisibility(View.VISIBLE);
        // Null or empty text falls back to the grey waiting prompt; any other text is shown in the
        // primary text colour.
        if (!TextUtils.isEmpty(text)) {
            voiceRecognitionDialog.binding.messageText.setText(text);
            voiceRecognitionDialog.binding.messageText.setTextColor(ContextCompat.getColor(voiceRecognitionDialog.getContext(), R.color.text_primary_v4));
        } else {
            voiceRecognitionDialog.binding.messageText.setText(R.string.voice_waiting_input);
            voiceRecognitionDialog.binding.messageText.setTextColor(Color.parseColor("#999999"));
        }

    }
}
