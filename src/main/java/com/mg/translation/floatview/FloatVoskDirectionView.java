/*
 * Overlay dialog for choosing between a left and a right language for offline Vosk recognition,
 * with a status tag and progress bar per side that describe that language's model. selectOption
 * accepts a side only when its language exists, the engine is available and a model name is known;
 * if the model is not downloaded, it calls downloadModel instead of selecting. downloadModel marks
 * the side as downloading, refreshes its tag through updateStatus and posts the loader's success
 * and text callbacks to the main-thread handler. updateSelection redraws the checks from
 * leftSelected, and onLayoutChanged removes the window when attached.
 */
package com.mg.translation.floatview;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.mg.translation.language.LanguageVO;

import unnamed.ActionClickListener2;
import unnamed.ClickDispatcher;
import unnamed.DirectionResetTask;
import unnamed.DispatchClickListener;
import unnamed.DrawableIds4;
import unnamed.LayoutRes;
import unnamed.ModelNameResolver;
import unnamed.SpeechListeners;
import unnamed.SpeechRecognitionManager;
import unnamed.StringResources;
import unnamed.SwitchClickListener;
import unnamed.TranslationTaskRunnable;
import unnamed.ViewClickDispatcher;
import unnamed.ViewIds;
import unnamed.WindowInsetsUtils;

/**
 * 专用于离线（Vosk）语音识别场景下的方向选择浮窗。
 */
public class FloatVoskDirectionView extends BaseFloatDialogView {

    public static final int DEFAULT_STATE = 0;

    public interface DirectionListener {
    }

    public final WindowManager windowManager;
    public final WindowManager.LayoutParams layoutParams;

    public final View dialogCard;
    public final ImageView closeButton;
    public final LinearLayout optionLeft;
    public final LinearLayout optionRight;
    public final TextView leftLanguageText;
    public final TextView rightLanguageText;
    public final TextView leftStatusText;
    public final TextView rightStatusText;
    public final ImageView leftCheck;
    public final ImageView rightCheck;
    public final ProgressBar leftProgress;
    public final ProgressBar rightProgress;
    public final TextView cancelButton;
    public final TextView confirmButton;

    public boolean attached = false;
    /**
     * The loader callbacks in downloadModel are posted here so the tasks they create run on the
     * main thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * 当前是否选中左侧选项
     */
    public boolean leftSelected = true;

    /**
     * A null language makes selectOption return early and makes updateStatus hide that side's tag.
     */
    public LanguageVO leftLanguage;
    public LanguageVO rightLanguage;

    /**
     * Per-side flags: a second download for the same side is refused, while left and right can
     * download at the same time; updateStatus shows the orange downloading tag while a flag is
     * set.
     */
    public boolean leftDownloading = false;
    public boolean rightDownloading = false;

    public ConversationResultView.DirectionCallback downloadListener;

    public FloatVoskDirectionView(Context context) {
        super(context);
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        LayoutInflater.from(appContext).inflate(LayoutRes.float_vosk_direction_view, this, true);

        // 初始化视图引用
        dialogCard = findViewById(ViewIds.dialog_card);
        closeButton = findViewById(ViewIds.btn_close);
        optionLeft = findViewById(ViewIds.option_left);
        optionRight = findViewById(ViewIds.option_right);
        ImageView leftFlag = findViewById(ViewIds.iv_left_flag);
        ImageView rightFlag = findViewById(ViewIds.iv_right_flag);
        leftLanguageText = findViewById(ViewIds.tv_left_language);
        rightLanguageText = findViewById(ViewIds.tv_right_language);
        leftStatusText = findViewById(ViewIds.tv_left_status);
        rightStatusText = findViewById(ViewIds.tv_right_status);
        leftCheck = findViewById(ViewIds.iv_left_check);
        rightCheck = findViewById(ViewIds.iv_right_check);
        leftProgress = findViewById(ViewIds.pb_left_download);
        rightProgress = findViewById(ViewIds.pb_right_download);
        cancelButton = findViewById(ViewIds.btn_cancel);
        confirmButton = findViewById(ViewIds.btn_confirm);

        setViews(findViewById(ViewIds.root_view), dialogCard);

        closeButton.setOnClickListener(new SwitchClickListener(this, 4));
        optionLeft.setOnClickListener(new ActionClickListener2(this, 10));
        optionRight.setOnClickListener(new DispatchClickListener(this, 9));
        cancelButton.setOnClickListener(new ClickDispatcher(this, 8));
        confirmButton.setOnClickListener(new ViewClickDispatcher(this, 8));

        // Same overlay window setup as FloatVoiceRecognitionView: not focusable, placed at the
        // screen origin and sized from WindowInsetsUtils.
        layoutParams = new WindowManager.LayoutParams();
        layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        layoutParams.format = PixelFormat.TRANSLUCENT;
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN |
                WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH |
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        layoutParams.gravity = Gravity.START | Gravity.TOP;
        layoutParams.width = WindowInsetsUtils.getScreenWidth(appContext);
        layoutParams.height = WindowInsetsUtils.getScreenHeight(appContext);
        layoutParams.x = 0;
        layoutParams.y = 0;
    }

    @Override
    public final void onLayoutChanged() {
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
     * Checks run in a fixed order: missing language, engine availability, model name, then
     * download state. Example: for the left option with a supported code whose model is not yet on
     * disk, downloadModel(code, true) starts and leftSelected is untouched; once the model is on
     * disk, a later call sets leftSelected to true and redraws the checks.
     */
    public final void selectOption(boolean left) {
        LanguageVO selectLanguage = left ? leftLanguage : rightLanguage;
        if (selectLanguage == null) {
            return;
        }
        String langCode = selectLanguage.languageCode;
        // 检查 Vosk 是否可用
        SpeechRecognitionManager voskManager = SpeechRecognitionManager.getInstance(appContext);
        // Engine availability is checked before the model lookup, so within this method only this
        // failure shows a toast; the unsupported-language case below returns silently.
        if (!voskManager.isVoskAvailable()) {
            Toast.makeText(appContext, voskManager.appContext.getString(StringResources.voice_vosk_unavailable_message), Toast.LENGTH_SHORT).show();
            return;
        }
        if (langCode == null || ModelNameResolver.modelNameForLanguage(langCode) == null) {
            return;
        }
        // The selection does not change while the model is missing; it changes only on a call made
        // after the model is downloaded.
        if (!voskManager.isModelDownloaded(langCode)) {
            downloadModel(langCode, left);
            return;
        }
        leftSelected = left;
        updateSelection();
    }

    /**
     * The flag is set before updateStatus so the tag switches to downloading and the progress bar
     * appears at once. onProgress is empty, so percentages never reach the UI and the bar is only
     * shown or hidden. isLeft is captured by the callbacks so results go to the matching side.
     */
    public final void downloadModel(String langCode, boolean isLeft) {
        // Returns without any change if this side is already downloading.
        if (isLeft && leftDownloading) return;
        if (!isLeft && rightDownloading) return;
        if (isLeft) {
            leftDownloading = true;
        } else {
            rightDownloading = true;
        }
        updateStatus(isLeft);
        SpeechRecognitionManager.getInstance(appContext).loadModel(new SpeechListeners.ResultListener() {
            @Override
            public void onProgress(int percent, long currentFileBytes, long totalFileBytes) {
            }

            @Override
            public void onSuccess() {
                handler.post(new TranslationTaskRunnable(FloatVoskDirectionView.this, 1, isLeft));
            }

            @Override
            public void onPartialText(String text) {
                handler.post(new DirectionResetTask(FloatVoskDirectionView.this, isLeft, text));
            }
        }, langCode);
    }

    /**
     * Picks one state in priority order: no language hides the tag; an unavailable engine or an
     * unsupported code gives a red error tag; an active download gives an orange tag with the
     * progress bar; a downloaded model gives a green ready tag; anything else gives a blue
     * download prompt. Example: with rightDownloading true, the right tag reads downloading even
     * if the model already exists, since that flag is tested first.
     */
    public final void updateStatus(boolean isLeft) {
        LanguageVO language = isLeft ? leftLanguage : rightLanguage;
        TextView statusText = isLeft ? leftStatusText : rightStatusText;
        View progressBar = isLeft ? leftProgress : rightProgress;
        boolean isDownloading = isLeft ? leftDownloading : rightDownloading;
        if (language == null) {
            // The progress bar's visibility is left as it was in this branch.
            statusText.setVisibility(View.GONE);
            return;
        }
        String langCode = language.languageCode;
        final Context context = appContext;
        final SpeechRecognitionManager voskManager = SpeechRecognitionManager.getInstance(context);
        // 优先显示 Vosk 不可用的状态
        if (!voskManager.isVoskAvailable()) {
            statusText.setVisibility(View.VISIBLE);
            statusText.setText(StringResources.voice_vosk_unavailable_short);
            statusText.setTextColor(ContextCompat.getColor(context, android.R.color.holo_red_light));
            statusText.setBackgroundResource(DrawableIds4.bg_float_status_tag_error);
            progressBar.setVisibility(View.GONE);
            return;
        }
        if (langCode == null || ModelNameResolver.modelNameForLanguage(langCode) == null) {
            statusText.setVisibility(View.VISIBLE);
            statusText.setText(StringResources.float_voice_model_not_supported);
            statusText.setTextColor(ContextCompat.getColor(context, android.R.color.holo_red_light));
            statusText.setBackgroundResource(DrawableIds4.bg_float_status_tag_error);
            progressBar.setVisibility(View.GONE);
        } else if (isDownloading) {
            statusText.setVisibility(View.VISIBLE);
            statusText.setText(StringResources.float_voice_model_downloading);
            statusText.setTextColor(ContextCompat.getColor(context, android.R.color.holo_orange_light));
            statusText.setBackgroundResource(DrawableIds4.bg_float_status_tag_warning);
            progressBar.setVisibility(View.VISIBLE);
        } else if (voskManager.isModelDownloaded(langCode)) {
            statusText.setVisibility(View.VISIBLE);
            statusText.setText(StringResources.float_voice_model_ready);
            statusText.setTextColor(ContextCompat.getColor(context, android.R.color.holo_green_dark));
            statusText.setBackgroundResource(DrawableIds4.bg_float_status_tag);
            progressBar.setVisibility(View.GONE);
        } else {
            statusText.setVisibility(View.VISIBLE);
            statusText.setText(StringResources.float_voice_model_download);
            statusText.setTextColor(ContextCompat.getColor(context, android.R.color.holo_blue_dark));
            statusText.setBackgroundResource(DrawableIds4.bg_float_status_tag_warning);
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Both options and both check marks derive from the one flag, so exactly one side is selected
     * and checked at a time.
     */
    public final void updateSelection() {
        optionLeft.setSelected(leftSelected);
        optionRight.setSelected(!leftSelected);
        leftCheck.setVisibility(leftSelected ? View.VISIBLE : View.GONE);
        rightCheck.setVisibility(leftSelected ? View.GONE : View.VISIBLE);
    }
}
