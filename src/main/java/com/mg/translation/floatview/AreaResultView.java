/*
 * Shows a floating result panel for a captured area: an editable source text box, the translated
 * text, and labels for the source and target languages stored in preferences. The constructor
 * inflates the layout, wires click, touch and text listeners, fills both language labels and
 * registers two LiveEventBus observers, which onDetachedFromWindow removes again. On attach the
 * panel fills its fields from the strings passed to the constructor; when no translated text was
 * given it calls translate(), whose callback either shows the result through showResult or opens
 * an error dialog on the capture service and dismisses. Back or settings keys and outside touches
 * collapse the editor first, otherwise dismiss through the capture listener.
 */
package com.mg.translation.floatview;

import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.service.UnifiedCaptureService;
import com.mg.translation.translate.vo.BaseTranslateVO;

import unnamed.AppHelper;
import unnamed.AreaTapListener;
import androidx.databinding.DataBindingUtil;
import unnamed.ClickHandler3;
import unnamed.ClearButtonClickListener;
import unnamed.ClickHandler7;
import unnamed.CancelClickListener;
import unnamed.ActionClickListener2;
import unnamed.AreaResultBindingBase;
import unnamed.ErrorMessageSink;
import unnamed.FloatViewListener;
import unnamed.GestureTouchListener;
import unnamed.LanguageSpeaker;
import unnamed.LayoutRes;
import unnamed.ObserverAdapter;
import unnamed.PreferenceStore2;
import unnamed.SourceObserver;
import unnamed.SourceTextWatcher;
import unnamed.StartNotifyTask;
import unnamed.StringResources;
import unnamed.SwitchClickListener;
import unnamed.SwitchableFactory;
import unnamed.TranslateEngineCallback;
import unnamed.TranslateManager;
import unnamed.TranslateUtils;
import unnamed.ViewActionListener;

public class AreaResultView extends LinearLayout {
    public static final int CLASS_INIT;
    public final Context context;
    public final AreaResultBindingBase binding;
    /**
     * True while the editor is expanded for input; collapseEditor does nothing when it is false,
     * and dispatchKeyEvent uses it to choose between collapsing and dismissing.
     */
    public boolean editing = false;
    public String lastSource = "";
    public String sourceText;//Source Text
    public String translateText;//Translate Text
    /**
     * May be null; every use below is null-checked, and its service field is how error dialogs
     * reach UnifiedCaptureService.
     */
    public final ErrorMessageSink captureListener;//Listening for a Floating Window Service
    public final FloatViewListener dismissListener;

    static {
        CLASS_INIT = 0;
    }

    public AreaResultView(Context context, String sourceText, String translateText, ErrorMessageSink captureListener, FloatViewListener dismissListener) {
        super(context);
        this.sourceText = sourceText;
        this.translateText = translateText;
        this.captureListener = captureListener;
        this.dismissListener = dismissListener;
        this.context = context;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Attaching to this view makes the inflated layout a child of this LinearLayout, so the
        // binding's views are what the panel shows.
        binding = DataBindingUtil.inflate(inflater, LayoutRes.area_result_view, this, true, null);

        binding.statusIcon.setOnClickListener(new ClickHandler3(this, 0));
        binding.deleteIcon.setOnClickListener(new ClearButtonClickListener(this, 1));
        binding.thumbnailView.setOnClickListener(new ClickHandler7(this, 1));
        binding.actionIcon.setOnClickListener(new CancelClickListener(this, 1));
        binding.subtitleText.setOnClickListener(new ViewActionListener(this, 0));
        binding.footerText.setOnClickListener(new SwitchClickListener(this, 0));
        binding.icon.setOnClickListener(new ActionClickListener2(this, 1));
        // With no transformation method the editor shows its text exactly as stored.
        binding.editor.setTransformationMethod(null);
        binding.editor.setMovementMethod(ScrollingMovementMethod.getInstance());

        // Taps on the editor go through the gesture detector to AreaTapListener, and every text
        // change goes to SourceTextWatcher.
        GestureDetector gestureDetector = new GestureDetector(context, new AreaTapListener(this));
        binding.editor.setOnTouchListener(new GestureTouchListener(gestureDetector));
        binding.editor.addTextChangedListener(new SourceTextWatcher(this));

        // Labels are filled once here; later language changes arrive through the two bus
        // observers.
        refreshSourceLanguage();
        refreshTranslateLanguage();

        // observeForever is not bound to any lifecycle, so the bus keeps these observers, and this
        // view through them, until onDetachedFromWindow removes them.
        LiveEventBus.get("SOURCE_VALUE_CHANGE", String.class).observeForever(sourceObserver);
        LiveEventBus.get("TRANSLATE_VALUE_CHANGE", String.class).observeForever(translateObserver);
    }

    /**
     * Returns the editor to its compact, non-editable state and shows the details container again;
     * returns at once when not editing, so a second call is harmless.
     */
    public final void collapseEditor() {
        if (!editing) return;
        editing = false;
        AreaResultBindingBase b = binding;

        b.editor.clearFocus();
        b.editor.setFocusable(false);
        b.editor.setFocusableInTouchMode(false);
        // TYPE_NULL together with turning focus off makes the field non-editable until it is
        // expanded again.
        b.editor.setInputType(InputType.TYPE_NULL);
        b.editor.setTransformationMethod(null);
        b.editor.setCursorVisible(false);
        // LayoutParams here is LinearLayout.LayoutParams; WRAP_CONTENT with weight 0 stops the
        // editor from stretching to fill the remaining space.
        LayoutParams params = (LayoutParams) b.editor.getLayoutParams();
        params.height = LayoutParams.WRAP_CONTENT;
        params.weight = 0f;
        b.editor.setLayoutParams(params);
        // Converts dp to pixels: at density 2.0 the editor is limited to 200 px high and kept at
        // least 80 px high.
        b.editor.setMaxHeight((int) (100 * context.getResources().getDisplayMetrics().density));
        b.editor.setMinHeight((int) (40 * context.getResources().getDisplayMetrics().density));
        b.editor.setMovementMethod(ScrollingMovementMethod.getInstance());

        b.icon.setVisibility(GONE);
        b.detailsContainer.setVisibility(VISIBLE);
        // Resets the root to wrap content and requests a layout so the panel shrinks back around
        // the collapsed editor.
        View ec = b.root;
        ec.getLayoutParams().height = LayoutParams.WRAP_CONTENT;
        ec.requestLayout();
    }


    /**
     * Reads the stored source code and resolves it through the default OCR engine; if no language
     * is found the previous label stays, and auto-Latin languages get the auto_latin_str text
     * appended in parentheses.
     */
    public final void refreshSourceLanguage() {
        final Context context = this.context;
        String countryLanguage = PreferenceStore2.getInstance(context).getString("source_country_language", null);

        TranslateManager manager = TranslateManager.getInstance(context);
        LanguageVO sourceLanguageVO = manager.defaultOcrEngine.findLanguage(countryLanguage);

        if (sourceLanguageVO != null) {
            String text = context.getString(sourceLanguageVO.buttonResId);
            if (TranslateUtils.isAutoLatin(sourceLanguageVO)) {
                text = new StringBuilder(text).append(" (").append(context.getString(StringResources.auto_latin_str)).append(")").toString();
            }
            binding.subtitleText.setText(text);
        }
    }

    /**
     * Same lookup for the target language through the translate engine; a null result leaves the
     * footer label unchanged.
     */
    public final void refreshTranslateLanguage() {
        final Context context = this.context;
        String countryLanguage = PreferenceStore2.getInstance(context).getString("translate_country_language", null);

        TranslateManager manager = TranslateManager.getInstance(context);
        LanguageVO translateLanguageVO = manager.translateEngine.findLanguage(countryLanguage, true);

        if (translateLanguageVO != null) {
            String text = context.getString(translateLanguageVO.buttonResId);
            binding.footerText.setText(text);
        }
    }

    /**
     * Field initializers run after super() and before the rest of the constructor body, so both
     * observers already exist when the constructor registers them.
     */
    public final SourceObserver sourceObserver = new SourceObserver(this, 0);

    public final ObserverAdapter translateObserver = new ObserverAdapter(this, 0);

    /**
     * Hides the progress bar, shows the trimmed text as the translation and, after 200 ms, posts
     * StartNotifyTask on the container.
     */
    public final void showResult(String content, boolean isCopyAndToast) {
        AreaResultBindingBase b = binding;
        b.progressBar.setVisibility(GONE);
        b.progressBar.clearAnimation();

        // A null result skips trimming and is passed to setText as is.
        if (content != null) {
            content = content.trim();
        }

        b.titleText.setText(content);

        Context context = this.context;
        final boolean isAutoCopy = AppHelper.isAutoCopyTranslate(context);
        // Copies only when the caller asks for it (true from onResult, false from the status
        // path), auto-copy is on and the trimmed text is not empty; a result of "   " trims to ""
        // and is not copied.
        if (isCopyAndToast && isAutoCopy && !TextUtils.isEmpty(content)) {
            AppHelper.copyToClipboard(context, content);
        }

        b.container.postDelayed(new StartNotifyTask(this, 1), 200);
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        // Acts only on ACTION_DOWN, so one press is handled once and not again on ACTION_UP; the
        // event is always passed on to the superclass as well.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK || event.getKeyCode() == KeyEvent.KEYCODE_SETTINGS) {
            int action = event.getAction();
            if (action == KeyEvent.ACTION_DOWN) {
                if (editing) {
                    collapseEditor();
                } else {
                    if (captureListener != null) {
                        captureListener.onDismiss();
                    }
                }
            }
        }

        return super.dispatchKeyEvent(event);
    }

    /**
     * Sends the editor's current text with the stored source and target codes to TranslateManager;
     * the progress bar shown here is hidden again in showResult.
     */
    public final void translate() {
        Context context = this.context;
        final String sourceLanguageType = PreferenceStore2.getInstance(context).getString("source_country_language", null);
        final String targetLanguageType = PreferenceStore2.getInstance(context).getString("translate_country_language", null);
        final String imagePath = getSourceContent();


        binding.progressBar.setVisibility(VISIBLE);
        TranslateManager.getInstance(context)
                .translate(imagePath, sourceLanguageType, targetLanguageType, new TranslateEngineCallback() {
                    @Override
                    public final void onStatusChanged(int code, String message) {
                        AreaResultView view = AreaResultView.this;
                        ErrorMessageSink listener = view.captureListener;
                        // Callbacks that arrive after the panel left the window are ignored, so a
                        // removed view is never updated.
                        if (view.isAttachedToWindow()) {
                            // For -301 an empty message is replaced by translate_free_error; with
                            // a listener, error dialog type 11 is shown and the panel dismissed,
                            // without one nothing is shown.
                            if (code == -301) {
                                if (TextUtils.isEmpty(message)) {
                                    message = view.context.getString(StringResources.translate_free_error);
                                }
                                if (listener != null) {
                                    listener.service.showErrorDialog(11, message);
                                    listener.onDismiss();
                                    return;
                                }
                            } else {
                                // Every other code except 7000 shows its message in the result
                                // area without copying; 7000 opens error dialog type 2 with the
                                // offline-language-model text and dismisses.
                                if (code != 7000) {
                                    view.showResult(message, false);
                                    return;
                                }
                                if (listener != null) {
                                    UnifiedCaptureService service = listener.service;
                                    service.showErrorDialog(2, service.getString(StringResources.google_offline_language_model_no_exists_str));
                                    listener.onDismiss();
                                }
                            }
                        }
                    }

                    @Override
                    public final void onResult(BaseTranslateVO vo, int type, boolean fromCache) {
                        AreaResultView view = AreaResultView.this;
                        if (!view.isAttachedToWindow()) {
                            return;
                        }
                        // A successful result is shown and may be copied, depending on the
                        // auto-copy setting.
                        view.showResult(vo.getTranslateResult(), true);
                    }
                });
    }


    /**
     * Current editor text; this is the text translate() sends.
     */
    public String getSourceContent() {
        return binding.editor.getText().toString();
    }

    /**
     * Text currently shown in the translation area, whether it came from the constructor or from a
     * callback.
     */
    public String getTranslateResult() {
        return binding.titleText.getText().toString();
    }

    /** TRANSLATE_VALUE_CHANGE (ObserverAdapter case 0): the target label follows the new pick. */
    public final void refreshContent() {
        refreshTranslateLanguage();
    }


    /**
     * Sets the result's text direction for the target language, then fills the fields; for
     * example, built with source "hola" and an empty translation, the editor shows "hola" and
     * translate() runs, while a non-empty translation is shown and returns before any request.
     */
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();

        String sourceString = this.sourceText;
        String translateString = this.translateText;

        this.sourceText = sourceString;
        this.translateText = translateString;

        // RTL targets let the text choose a right-to-left direction; other targets follow the
        // locale direction.
        final boolean isRtl = TranslateUtils.isRtlLanguage(PreferenceStore2.getInstance(context).getString("translate_country_language", null));
        AreaResultBindingBase b = binding;
        if (isRtl) {
            b.titleText.setTextDirection(TEXT_DIRECTION_ANY_RTL);
        } else {
            b.titleText.setTextDirection(TEXT_DIRECTION_LOCALE);
        }

        if (!TextUtils.isEmpty(this.sourceText)) {
            binding.editor.setText(this.sourceText);

            // Source text is copied only when "setting_auto_copy_source_state" is on; it defaults
            // to false.
            boolean isCopySourceText = PreferenceStore2.getInstance(context).getBoolean("setting_auto_copy_source_state", false);
            if (isCopySourceText && !TextUtils.isEmpty(this.sourceText)) {
                AppHelper.copyToClipboard(context, this.sourceText);
            }
        }

        if (!TextUtils.isEmpty(this.translateText)) {
            binding.titleText.setText(this.translateText);

            if (AppHelper.isAutoCopyTranslate(context)) {
                AppHelper.copyToClipboard(context, this.translateText);
            }

            //After the results are displayed
            binding.container.postDelayed(new StartNotifyTask(this, 1), 200);
            return;
        }

        binding.container.postDelayed(new StartNotifyTask(this, 1), 200);

        translate();
    }

    //Cancel the listening


    @Override
    public final void onDetachedFromWindow() {
        // Removes both bus observers registered in the constructor and stops LanguageSpeaker.
        super.onDetachedFromWindow();

        LiveEventBus.get("SOURCE_VALUE_CHANGE", String.class).removeObserver(sourceObserver);
        LiveEventBus.get("TRANSLATE_VALUE_CHANGE", String.class).removeObserver(translateObserver);
        LanguageSpeaker.stop();
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // An outside touch dismisses through the capture listener when one is set and is consumed
        // either way; all other events go to the superclass.
        if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
            if (captureListener != null) {
                captureListener.onDismiss();
            }
            return true;
        } else {
            return super.onTouchEvent(event);
        }
    }


    public interface Listener {
    }

    public interface Callback {
    }

}
