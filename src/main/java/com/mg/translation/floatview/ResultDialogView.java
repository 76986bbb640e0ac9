/*
 * Shows an OCR source text beside its translation in a floating dialog that can be closed by a
 * key, by a timer or through the capture service. The constructor inflates the layout, wires the
 * edit field and icons, labels both languages and registers two event-bus observers.
 * onAttachedToWindow then either shows a ready translation or calls translate, whose callback
 * fills in the result and starts the auto-close timer. The observers are registered with
 * observeForever and are removed only in onDetachedFromWindow. Closing goes through
 * onLayoutChanged, which asks the capture service's owner to remove this view and resets the
 * owner's auto-translate flags.
 */
package com.mg.translation.floatview;

import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.service.ResultDialogListener;
import com.mg.translation.service.UnifiedCaptureService;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.translate.vo.ListTranslateVO;

import unnamed.AreaSettingCallback;
import androidx.databinding.DataBindingUtil;
import unnamed.ClearClickListener;
import unnamed.ClickDispatcher;
import unnamed.ClickHandler10;
import unnamed.DispatchClickListener;
import unnamed.DrawableIds4;
import unnamed.FeedbackClickListener2;
import unnamed.GestureListener;
import unnamed.ResultEditGestureTouchListener;
import unnamed.LanguageSpeaker;
import unnamed.LayoutIds;
import unnamed.ObserverDispatch;
import unnamed.ObserverDispatcher;
import unnamed.PreferenceStore2;
import unnamed.ResultTextWatcher;
import unnamed.ScreenUtils;
import unnamed.StringResources;
import unnamed.SwitchClickListener2;
import unnamed.TranslateCallback;
import unnamed.TranslateManager;
import unnamed.TranslationHelper;
import unnamed.ViewClickDispatcher2;
import unnamed.ViewClickListener;
import unnamed.ViewHolderBinding;
import unnamed.AppHelper;

public class ResultDialogView extends BaseFloatView {
    public final Context context;
    public final ResultDialogListener captureService;
    /**
     * When false, scheduleAutoClose posts nothing and the dialog stays until it is closed by hand.
     */
    public final boolean autoClose;
    public ViewHolderBinding binding = null;
    public String sourceLang;
    /**
     * Not final: onAttachedToWindow rewrites it in one-line mode, and translate is given this
     * rewritten value.
     */
    public String sourceText;
    public String targetLang;
    /**
     * A non-empty value skips translation entirely, because onAttachedToWindow shows it as it is.
     */
    public final String resultText;
    /**
     * True while the source field can be edited; the back key then leaves edit mode instead of
     * closing, and exitEditMode does nothing while this is false.
     */
    public boolean editing = false;
    /** The edit field's text, kept current by ResultTextWatcher. */
    public String currentText = "";
    /** The source text as it was when edit mode began; an unchanged edit is not translated again. */
    public String pendingText = "";
    /** Read by the touch holder only to load this class; the value is unused. */
    public static final int defaultValue = 0;
    public final ObserverDispatch ocrObserver = new ObserverDispatch(this, 6);
    public final ObserverDispatcher translateObserver = new ObserverDispatcher(this, 3);

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        // Only ACTION_DOWN is handled, so one press of back or settings acts once and not again on
        // key up. The event is passed on to super in every case.
        if ((event.getKeyCode() == KeyEvent.KEYCODE_BACK || event.getKeyCode() == KeyEvent.KEYCODE_SETTINGS) && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (editing) {
                exitEditMode();
            } else {
                onLayoutChanged();
            }
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     *
     * @param ctx 上下文
     * @param sourceText 原文
     * @param resultText 译文
     * @param sourceLang 原始语言
     * @param targetLang 目标语言
     * @param autoClose 是否自动关闭
     * @param captureService 监听
     */
    public ResultDialogView(Context ctx, String sourceText, String resultText, String sourceLang, String targetLang, boolean autoClose, ResultDialogListener captureService) {
        super(ctx);
        this.context = ctx;
        this.autoClose = autoClose;
        this.captureService = captureService;
        this.sourceLang = sourceLang;
        this.sourceText = sourceText;
        this.targetLang = targetLang;
        this.resultText = resultText;

        LayoutInflater inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is true, so the inflated layout is added to this view as its child.
        binding = DataBindingUtil.inflate(inflater, LayoutIds.translation_result_dialog_view, this, true, null);
        // 启用 EditText 内部滚动，防止文字过多时撑大布局
        binding.inputEdit.setTransformationMethod(null);
        EditText editText = binding.inputEdit;
        editText.setMovementMethod(ScrollingMovementMethod.getInstance());
        // Touches on the edit field go first to a gesture detector built around this view's
        // GestureListener.
        GestureDetector gestureDetector = new GestureDetector(ctx, new GestureListener(this));
        editText.setOnTouchListener(new ResultEditGestureTouchListener(gestureDetector));
        editText.addTextChangedListener(new ResultTextWatcher(this));

        binding.clearIcon.setOnClickListener(new ViewClickDispatcher2(this, 10));

        binding.startIcon.setOnClickListener(new ClearClickListener(this, 9));

        binding.swapIcon.setOnClickListener(new SwitchClickListener2(this, 9));

        binding.hintIcon.setOnClickListener(new ClickHandler10(this, 8));

        binding.copyIcon.setOnClickListener(new ViewClickListener(this, 6));

        binding.speakIcon.setOnClickListener(new FeedbackClickListener2(this, 7));

        binding.summaryText.setOnClickListener(new DispatchClickListener(this, 14));

        binding.statusText.setOnClickListener(new ClickDispatcher(this, 13));

        // Fills summaryText with the source language name before the view is attached.
        updateSourceLabel();

        // 获取选择的翻译类型
        TranslateManager instance = TranslateManager.getInstance(ctx);
        LanguageVO lang = instance.translateEngine.findLanguage(targetLang, true);
        // If the target code is not found, statusText keeps the text the layout gave it.
        if (lang != null) {
            String languageName = ctx.getString(lang.nameResId);
            binding.statusText.setText(languageName);
        }

        // 监听
        LiveEventBus.get("RESULT_OCR_VALUE_CHANGE", String.class).observeForever(ocrObserver);

        LiveEventBus.get("RESULT_TRANSLATE_VALUE_CHANGE", String.class).observeForever(translateObserver);
        ScreenUtils.setFullScreen(ctx, binding.loadingContainer);
        fadeIn();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();

        // In one-line OCR mode every "\n" is deleted and no space is put in its place, so
        // "Hello\nworld" becomes "Helloworld". This runs on each attach, and the stripped text is
        // what gets shown and translated.
        boolean isSingle = AppHelper.isOcrOneLineMode(context);
        if (isSingle) {
            if (!TextUtils.isEmpty(sourceText)) {
                sourceText = sourceText.replaceAll("\n", "");
            }
        }

        binding.swapIcon.setImageResource(DrawableIds4.ic_result_dialog_volume_24);
        if (!TextUtils.isEmpty(sourceText)) {
            binding.inputEdit.setText(sourceText);
        }

        if (!TextUtils.isEmpty(resultText)) {
            // 已有译文时直接展示，不再翻译
            binding.titleText.setText(resultText);
            binding.titleText.setMovementMethod(ScrollingMovementMethod.getInstance());
            // A ready result starts the auto-close timer at once.
            scheduleAutoClose();
        } else {
            // If both sourceText and resultText are empty, translate returns at once, so nothing
            // is translated and no auto-close is scheduled.
            translate(sourceText);
        }
    }

    /**
     * 关闭结果弹窗并通知截屏服务
     */
    @Override
    public final void onLayoutChanged() {
        // Without a capture service this method does nothing.
        if (captureService != null) {
            captureService.owner.floatViewManager.removeResultDialog(captureService.owner.getApplicationContext());
            // pendingBitmap and waitingForChange are cleared only when savedFlag is set and
            // auto-translate is active. When savedFlag is not set, the owner's maybeShowUsageAd
            // runs instead.
            if (captureService.savedFlag) {
                if (captureService.owner.autoTranslateActive) { // 自动翻译模式 更新流程控制标志
                    captureService.owner.pendingBitmap = null;
                    captureService.owner.waitingForChange = false;
                }
            } else {
                UnifiedCaptureService.maybeShowUsageAd(captureService.owner);
            }
        }
    }

    public final void scheduleAutoClose() {
        if (autoClose) {
            PreferenceStore2 store = PreferenceStore2.getInstance(context);
            // The delay is read in seconds with a default of 5, and 0 is raised to 2: a stored 0
            // waits 2000 ms and a stored 3 waits 3000 ms. Each call posts one more callback on
            // startIcon, and earlier ones are not removed.
            int time = store.getInt("key_result_space_time", 5);
            if (time == 0) {
                time = 2;
            }
            binding.startIcon.postDelayed(new AreaSettingCallback(this, 7), time * 1000L);
        }
    }

    /**
     * 退出编辑模式，收起键盘
     */
    public final void exitEditMode() {
        // Returning early means a second call, such as one from dispatchKeyEvent, changes nothing.
        if (!editing) {
            return;
        }
        editing = false;
        EditText inputEdit = binding.inputEdit;
        // 移除焦点，键盘自动收起
        inputEdit.clearFocus();
        inputEdit.setFocusable(false);
        inputEdit.setFocusableInTouchMode(false);
        // With TYPE_NULL and focus turned off, the field becomes read-only.
        inputEdit.setInputType(InputType.TYPE_NULL);
        inputEdit.setTransformationMethod(null);
        inputEdit.setCursorVisible(false);
        // The cast needs the field's parent to be a LinearLayout. Weight 0 with wrap_content stops
        // the field from stretching to fill the panel.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) inputEdit.getLayoutParams();
        layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        layoutParams.weight = 0;
        inputEdit.setLayoutParams(layoutParams);
        // The height is bounded in dp. On a screen with density 2.0 the field grows from 80 px up
        // to 200 px, and its text scrolls beyond that.
        inputEdit.setMaxHeight((int) (100 * context.getResources().getDisplayMetrics().density));
        inputEdit.setMinHeight((int) (40 * context.getResources().getDisplayMetrics().density));
        inputEdit.setMovementMethod(ScrollingMovementMethod.getInstance());
        binding.startIcon.setVisibility(GONE);
        binding.hintContainer.setVisibility(VISIBLE);
        // 恢复根布局高度为自适应
        View rootView = binding.root;
        // The existing params object is changed in place, and requestLayout makes the new height
        // take effect.
        rootView.getLayoutParams().height = LinearLayout.LayoutParams.WRAP_CONTENT;
        rootView.requestLayout();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removes the same observer instances that the constructor registered, then stops speech
        // playback.
        LiveEventBus.get("RESULT_OCR_VALUE_CHANGE", String.class).removeObserver(ocrObserver);
        LiveEventBus.get("RESULT_TRANSLATE_VALUE_CHANGE", String.class).removeObserver(translateObserver);
        LanguageSpeaker.stop();
    }

    public final void updateSourceLabel() {
        // The match is exact and case-sensitive, so only "Auto" shows the auto-identify label. An
        // unknown code leaves summaryText unchanged.
        if ("Auto".equals(sourceLang)) {
            binding.summaryText.setText(context.getString(StringResources.language_Auto_Identify));
            return;
        }

        TranslateManager instance = TranslateManager.getInstance(context);
        LanguageVO lang = instance.translateEngine.findLanguage(sourceLang, true);
        if (lang != null) {
            String languageName = context.getString(lang.nameResId);
            binding.summaryText.setText(languageName);
        }
    }

    public final void translate(String str) {
        // Null or empty text returns without touching the views, so the previous result stays on
        // screen.
        if (TextUtils.isEmpty(str)) return;
        // 显示加载进度，清空旧译文
        binding.titleText.setText("");
        binding.loadingBar.setVisibility(VISIBLE);

        TranslateManager instance = TranslateManager.getInstance(context);
        instance.translate(str, sourceLang, targetLang, new TranslateCallback() {

            @Override
            public void onStatusChanged(int code, String message) {
                // Results or errors that arrive after the dialog has left the window are dropped,
                // so no views are touched and no auto-close is posted.
                if (!isAttachedToWindow()) {
                    return;
                }
                // Errors reach the user only through the capture service's owner. Without one,
                // only the loading bar is hidden.
                if (captureService != null) {
                    if (code == 69004) {
                        captureService.owner.showErrorDialog(0, captureService.owner.getString(StringResources.translation_result_error));
                    } else if (code == 7000) {
                        // 谷歌离线翻译，离线包没有下载
                        captureService.owner.showErrorDialog(2, captureService.owner.getString(StringResources.google_offline_language_model_no_exists_str));
                    } else {
                        if (code == 58001) {
                            message = captureService.owner.getString(StringResources.language_setting_error);
                        }
                        // Any other code is shown as the error string, then ":", the message, a
                        // tab and the code. For 58001 the message is first replaced by the
                        // language-setting error string.
                        captureService.owner.showErrorDialog(0, captureService.owner.getString(StringResources.translation_result_error) + ":" + message + "\t" + code);
                    }
                }
                binding.loadingBar.setVisibility(GONE);
                // The error path and the success path both end by starting the auto-close timer.
                scheduleAutoClose();
            }

            @Override
            public void onResult(BaseTranslateVO baseTranslateVO, int totalPage, boolean b3) {
                if (!isAttachedToWindow()) {
                    return;
                }
                // 显示译文
                binding.loadingBar.setVisibility(GONE);

                String translateStr;
                // Both branches read getTranslateResult; the cast only routes ListTranslateVO
                // through its own type.
                if (baseTranslateVO instanceof ListTranslateVO) {
                    translateStr = ((ListTranslateVO) baseTranslateVO).getTranslateResult();
                } else {
                    translateStr = baseTranslateVO.getTranslateResult();
                }

                // The text passes through maskSensitiveWords before it is shown. scrollTo(0, 0)
                // makes a new long result start at its first line rather than where the last one
                // was scrolled to.
                binding.titleText.setText(TranslationHelper.maskSensitiveWords(translateStr));
                binding.titleText.setMovementMethod(ScrollingMovementMethod.getInstance());
                binding.titleText.scrollTo(0, 0);
                scheduleAutoClose();
            }
        });
    }

    public interface Callback {
    }
}
