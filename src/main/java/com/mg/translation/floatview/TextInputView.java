/*
 * A floating panel where the user types text, reads its translation and can hear either side
 * spoken, switching between a collapsed and an expanded layout. The constructor inflates the bound
 * layout, wires the controls, fills the quota and language labels, registers three LiveEventBus
 * observers and then runs translate(); onDetachedFromWindow removes those observers and stops
 * speech. translate() takes the AI path when a provider for the target language exists and quota
 * is left, and otherwise falls back to requestTranslation through TranslateManager. The capture
 * service reached through callback receives completion, language-selection and error events.
 */
package com.mg.translation.floatview;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.service.UnifiedCaptureService;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.translate.vo.ListTranslateVO;

import java.util.Arrays;
import java.util.List;

import com.mg.translation.ai.AiEngineType;
import unnamed.AiTranslationManager;
import unnamed.AppHelper;
import unnamed.TextInputFocusChangeHandler;
import unnamed.AppUtils;
import androidx.databinding.DataBindingUtil;
import unnamed.ForwardingAdapter;
import unnamed.IntentHelper;
import unnamed.LanguageSpeaker;
import unnamed.LayoutRes;
import unnamed.LiveDataObserver3;
import unnamed.MessageDialog;
import unnamed.PreferenceStore2;
import unnamed.QuotaChangeObserver;
import unnamed.ReportCallbacks;
import unnamed.ResultObserver2;
import unnamed.SettingClickListener;
import unnamed.AdPolicyManager;
import unnamed.StringResources;
import unnamed.TranslateCallback;
import unnamed.TranslateManager;
import unnamed.TranslationResultTextViewBinding;

/**
 * 文本输入视图 - 支持输入文本并翻译
 */
public class TextInputView extends LinearLayout {


    public final Context context;
    public TranslationResultTextViewBinding binding;
    /**
     * Set when a request starts; requestTranslation ignores new calls while it is true, and its
     * TranslateManager callbacks clear it only if the view is still attached.
     */
    public boolean translating = false;
    /**
     * text is what translate() sends and is set to null by the constructor; sourceLang "Auto"
     * makes updateSourceLabel show the auto-identify label instead of a language name.
     */
    public String text, sourceLang, targetLang;
    public static final int TEXT_INPUT_DEFAULT = 0;

    // 监听接口
    public interface TextInputListener {
    }

    /** The capture service's side of the input window. */
    public final UnifiedCaptureService.TextInputListener callback;
    /**
     * Guards expand() and collapse() so each runs only when the state actually changes.
     */
    public boolean expanded = false;

    // 缓存的待翻译文本
    public String pendingText = "";

    /**
     * 构造函数
     *
     * @param context             上下文
     * @param callback            监听器
     * @param defaultSourceSrcStr 默认源语言
     * @param defaultTargetSrcStr 默认目标语言
     */
    public TextInputView(Context context, String defaultSourceSrcStr,
                         String defaultTargetSrcStr, UnifiedCaptureService.TextInputListener callback) {
        super(context);
        this.context = context;
        this.callback = callback;

        this.sourceLang = defaultSourceSrcStr;
        this.text = null;
        this.targetLang = defaultTargetSrcStr;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflates into this view with attachToParent true, so the layout's root becomes this
        // LinearLayout's child.
        binding = (TranslationResultTextViewBinding) DataBindingUtil.inflate(inflater, LayoutRes.translation_result_text_view,
                this, true, null);
        // Must run after the binding exists, since every listener it installs reads binding
        // fields.
        initViews();

        updateQuota();
        updateSourceLabel();

        // A target code the engine cannot resolve leaves dateText with the layout's default text.
        LanguageVO targetLanguage = TranslateManager.getInstance(this.context).translateEngine
                .findLanguage(this.targetLang, true);
        if (targetLanguage != null) {
            binding.dateText.setText(this.context.getString(targetLanguage.nameResId));
        }
        // observeForever is not tied to a lifecycle, so these three registrations are removed in
        // onDetachedFromWindow; without that the bus would keep this view alive.
        LiveEventBus.get("RESULT_OCR_VALUE_CHANGE", String.class).observeForever(ocrObserver);
        LiveEventBus.get("RESULT_TRANSLATE_VALUE_CHANGE", String.class).observeForever(translateObserver);
        LiveEventBus.get("AI_QUOTA_CHANGE", String.class).observeForever(quotaObserver);

        if (AppHelper.isOcrOneLineMode(context)) {
            if (!TextUtils.isEmpty(this.text)) {
                // In one-line OCR mode newlines are dropped, so "a\nb" becomes "ab" before it
                // reaches the field.
                text = text.replaceAll("\n", "");
            }
        }
        TextView textTv = binding.subtitleText;
        EditText textEditText = binding.inputField;
        textEditText.setFocusable(true);
        if (!TextUtils.isEmpty(this.text)) {
            textEditText.setText(text);
            // Puts the cursor after the last character so typing continues the existing text.
            textEditText.setSelection(text.length());
        } else {
            textEditText.setSelection(0);

        }
        // TextUtils.isEmpty(null) returns true, so this takes the else branch and runs
        // translate(); with text still null that clears the result and hides the progress bar.
        if (!TextUtils.isEmpty(null)) {
            textTv.setText(null);
            textTv.setMovementMethod(ScrollingMovementMethod.getInstance());
        } else {
            translate();
        }

    }

    private void initViews() {
        binding.subtitleText.setMovementMethod(ScrollingMovementMethod.getInstance());
        // primaryIcon starts a translation of the current text field.
        binding.primaryIcon.setOnClickListener(v -> {
            translate();
        });

        binding.favoriteIcon.setOnClickListener(v -> {
            // Collapses first, then tells the service whether the typed text is blank, so "  "
            // reports true and "hi" reports false.
            collapse();
            if (callback != null) {
                callback.onInputTextCompleted(TextUtils.isEmpty(pendingText.trim()));
            }
        });

        binding.expandIcon.setOnClickListener(v -> {
            expand();
            UnifiedCaptureService helper = callback.service;
            // A pending input result is applied once. It fills the field with the cursor at the
            // end and is then cleared from the service.
            String r = helper.getInputTextResult();
            if (!TextUtils.isEmpty(r)) {
                binding.inputField.setText(r);
                binding.inputField.setSelection(r.length());
                helper.updateInputTextResult(null);
            }
        });

        // Erasing waits for confirmation; on confirm the field is emptied and translate() is run
        // again.
        binding.clearIcon.setOnClickListener(v -> {
            new MessageDialog.Builder(context)
                    .setTitle(context.getString(StringResources.earse_text_view_tips))
                    .setMessage("")
                    .setConfirm(context.getString(StringResources.common_confirm))
                    .setCancel(context.getString(StringResources.common_cancel))
                    .setListener(() -> {
                        binding.inputField.setText("");
                        translate();
                    })
                    .show();
        });

        // The source side is spoken with isOcr true, so its language is resolved against the OCR
        // engine's list.
        binding.secondaryIcon.setOnClickListener(v -> speak(binding.inputField.getText().toString(), sourceLang, true));

        // The result side is resolved against the translate engine's list, matching how the target
        // label is looked up.
        binding.detailText.setOnClickListener(v -> speak(binding.subtitleText.getText().toString(), targetLang, false));

        binding.dateText.setOnClickListener(v -> {
            if (callback != null) {
                Context context = this.context;
                // Tapping the target label sends the service the target_language string through
                // onTranslateRequested.
                callback.onTranslateRequested(context.getString(StringResources.target_language));
            }
        });
        // typeText is shown only when AI usage is limited (see updateQuota), so this launch is
        // reachable only in that state.
        binding.typeText.setOnClickListener(v -> {
            AppUtils.launchApp(this.context);
        });
        binding.statusIcon.setOnClickListener(v -> {
            // Unlike favoriteIcon, this always reports completion as blank (true), whatever the
            // field holds.
            collapse();
            if (callback != null) {
                callback.onInputTextCompleted(true);
            }
        });
        binding.inputField.setOnFocusChangeListener(new TextInputFocusChangeHandler(this));
        // Mirrors the field into pendingText on each edit; favoriteIcon reads pendingText to
        // decide whether the input was blank.
        binding.inputField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence cs, int start, int before, int count) {
                String currentText = cs.toString();

                pendingText = currentText != null ? currentText : "";
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    /**
     * Sizes the input to wrap content between 40 dp and 150 dp, shows detailLayout and hides
     * statusIcon; at density 2.0 that is a height of 80 to 300 px.
     */
    private void expand() {
        if (expanded) return;
        expanded = true;
        View textInputView = binding.inputField;
        EditText binding1 = binding.inputField;

        ViewGroup.LayoutParams lparams = textInputView.getLayoutParams();
        // The cast requires the field's parent to be a LinearLayout; any other parent type throws
        // ClassCastException.
        LinearLayout.LayoutParams llp1 = (LinearLayout.LayoutParams) lparams;
        llp1.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        llp1.weight = 0;
        binding1.setLayoutParams(llp1);
        binding1.setMaxHeight((int) (150 * context.getResources().getDisplayMetrics().density));
        binding1.setMinHeight((int) (40 * context.getResources().getDisplayMetrics().density));

        binding.statusIcon.setVisibility(GONE);
        binding.detailLayout.setVisibility(VISIBLE);

        ViewGroup.LayoutParams rlp1 = binding.root.getLayoutParams();
        rlp1.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // The root's height is changed in place on its existing params, so requestLayout is needed
        // for the new height to take effect.
        binding.root.requestLayout();

        // Focus is cleared after the resize so the field does not keep the keyboard focus it had
        // before.
        textInputView.clearFocus();
    }

    /**
     * Applies the same field sizing as expand() and reverses its visibility changes: statusIcon
     * shown, detailLayout hidden.
     */
    public final void collapse() {
        if (!expanded) return;
        expanded = false;

        EditText binding1 = binding.inputField;
        ViewGroup.LayoutParams lparams = binding1.getLayoutParams();
        LinearLayout.LayoutParams llp1 = (LinearLayout.LayoutParams) lparams;
        llp1.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        llp1.weight = 0.0f;
        binding1.setLayoutParams(llp1);
        binding1.setMaxHeight((int) (150 * context.getResources().getDisplayMetrics().density));
        binding1.setMinHeight((int) (40 * context.getResources().getDisplayMetrics().density));
        binding.statusIcon.setVisibility(VISIBLE);
        binding.detailLayout.setVisibility(GONE);

        binding.root.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        binding.root.requestLayout();
        binding1.clearFocus();
    }

    /**
     * Registered on AI_QUOTA_CHANGE in the constructor and removed on detach.
     */
    public final QuotaChangeObserver quotaObserver = new QuotaChangeObserver(this, 1);

    public final void updateSourceLabel() {
        // The comparison is case-sensitive, so only the exact code "Auto" gets the auto-identify
        // label.
        if ("Auto".equals(sourceLang)) {
            binding.detailText.setText(this.context.getString(StringResources.language_Auto_Identify));
        } else {

            LanguageVO sourceLanguage = TranslateManager.getInstance(context).translateEngine
                    .findLanguage(sourceLang, true);
            // An unknown source code leaves the previous label in place.
            if (sourceLanguage != null) {
                binding.detailText.setText(context.getString(sourceLanguage.nameResId));
            }
        }
    }

    /**
     * When no AI provider serves targetLang, selectionView and contentLayout are hidden and
     * nothing else is updated; otherwise typeText and the title show the usage state.
     */
    public final void updateQuota() {
        AiTranslationManager instance = AiTranslationManager.getInstance();

        boolean unlimited = AppUtils.hasUnlimitedAiUsage(context);
        // Despite its name, true here means a provider exists and the AI views are made visible.
        boolean gone = instance.hasAvailableProvider(context, targetLang);
        int visibility = gone ? VISIBLE : GONE;
        binding.selectionView.setVisibility(visibility);
        binding.contentLayout.setVisibility(visibility);
        if (!gone) return;

        binding.typeText.setVisibility(unlimited ? GONE : VISIBLE);
        if (unlimited) {
            binding.titleText.setText(StringResources.ai_usage_unlimited);
        } else {
            int remaining = instance.getRemainingQuota(context);

            // The remaining count is formatted against a fixed total of 10, so 3 remaining is
            // passed as (3, 10).
            binding.titleText.setText(context.getString(StringResources.ai_usage_remaining_format, remaining,
                    10));
        }
    }

    /**
     * 播放语音
     *
     * @param text
     */
    public final void speak(String text, String languageCode, boolean isOcr) {
        // Empty text does nothing; a language the chosen engine cannot resolve sends
        // voice_not_support_str to the service instead of speaking.
        if (!TextUtils.isEmpty(text)) {
            Context context = this.context;
            LanguageVO tls;
            if (isOcr) {
                tls = TranslateManager.getInstance(context).defaultOcrEngine.getLanguageVO(languageCode);
            } else {
                TranslateManager instance = TranslateManager.getInstance(context);
                tls = instance.translateEngine.findLanguage(languageCode, true);

            }
            if (tls != null) {
                PreferenceStore2 info1 = PreferenceStore2.getInstance(context);
                // The rate is read from preferences on each call and defaults to 1.0 when
                // SPEED_RATE_KEY is unset.
                LanguageSpeaker.setSpeechRate(info1.getFloat("SPEED_RATE_KEY", 1.0f));

                LanguageSpeaker.speak(context, text, tls, new ReportCallbacks.CallbackBase() {
                    @Override
                    public final void onEvent(int i, String str, String str2) {
                        // post() runs the listener on this view's UI thread, whichever thread the
                        // speaker reports from.
                        post(new SettingClickListener(TextInputView.this, 9));
                    }
                });
            } else if (callback != null) {
                callback.onTranslateRequested(this.context.getString(StringResources.voice_not_support_str));
            }
        }
    }

    public final void translate() {
        // Empty text clears the result area and progress bar without starting any request.
        if (TextUtils.isEmpty(text)) {
            binding.subtitleText.setText("");
            binding.progressBar.setVisibility(GONE);
            return;
        }
        AiTranslationManager instance = AiTranslationManager.getInstance();

        // The AI path needs both a provider for targetLang and remaining quota; failing either
        // sends the text to requestTranslation.
        if (instance.hasAvailableProvider(context, targetLang) && instance.hasQuotaLeft(context)) {

            AiTranslationManager instance1 = AiTranslationManager.getInstance();

            if (instance1.hasQuotaLeft(context)) {
                // The flag is set here too, so a requestTranslation call made while this request
                // runs is ignored.
                translating = true;
                binding.progressBar.setVisibility(VISIBLE);
                binding.subtitleText.setText("");

                binding.progressLayout.setVisibility(GONE);
                binding.actionLayout.setVisibility(GONE);
                // The fields are copied before the asynchronous call, so the request uses the
                // values as of this call even if they change later.
                String input = text;
                String inputLang = sourceLang;
                String outputLang = targetLang;
                ForwardingAdapter adapter = new ForwardingAdapter(this, 7);
                if (context != null) {
                    // The text is masked before it is sent to any provider.
                    String filteredText = IntentHelper.maskSensitiveText(input);
                    List<AiEngineType> providers = Arrays.asList(
                            AiEngineType.QWEN,
                            AiEngineType.DEEPSEEK,
                            AiEngineType.ZHIPU,
                            AiEngineType.QWEN_GENERAL
                    );

                    // Providers are tried from index 0 in the order listed; results are delivered
                    // through the ForwardingAdapter built above.
                    instance1.tryTranslate(context, providers, 0, filteredText, inputLang, outputLang, null, true, adapter);

                }

            } else {
                requestTranslation(text);
            }
        } else {
            requestTranslation(text);
        }
    }

    public final void requestTranslation(String text) {
        // Calls with empty text or while a request is running are dropped.
        if (!TextUtils.isEmpty(text) && !translating) {
            translating = true;
            binding.progressBar.setVisibility(VISIBLE);
            binding.subtitleText.setText("");
            binding.progressLayout.setVisibility(GONE);
            binding.actionLayout.setVisibility(GONE);
            TranslateManager.getInstance(context).translate(text, sourceLang, targetLang, new TranslateCallback() {
                @Override
                public void onStatusChanged(int code, String message) {
                    // A detached view drops the status: the UI is not touched and translating
                    // stays set.
                    if (TextInputView.this.isAttachedToWindow()) {
                        TextInputView.this.translating = false;
                        binding.progressBar.setVisibility(GONE);
                        if (callback != null) {
                            UnifiedCaptureService service = callback.service;
                            // 69004 and 7000 each show a dedicated dialog and return; 58001 swaps
                            // the message for the language-setting text and falls through to the
                            // generic dialog.
                            if (code == 69004) {
                                service.showErrorDialog(0, service.getString(StringResources.translation_result_error));
                                return;
                            }
                            if (code == 7000) {
                                service.showErrorDialog(2, service.getString(StringResources.google_offline_language_model_no_exists_str));
                                return;
                            }
                            if (code == 58001) {
                                message = service.getString(StringResources.language_setting_error);
                            }
                            // The generic dialog joins message and code, for example
                            // "<error>:<message>\t58001".
                            service.showErrorDialog(0, service.getString(StringResources.translation_result_error) + ":" + message + "\t" + code);
                        }
                    }
                }


                @Override
                public void onResult(BaseTranslateVO translateVO, int code, boolean isFromCache) {
                    Context context = TextInputView.this.context;
                    TranslationResultTextViewBinding binding = TextInputView.this.binding;
                    // Results for a detached view are discarded and translating is left set.
                    if (TextInputView.this.isAttachedToWindow()) {
                        TextInputView.this.translating = false;
                        {
                            String result;
                            binding.progressBar.setVisibility(GONE);
                            if (translateVO instanceof ListTranslateVO) {
                                result = ((ListTranslateVO) translateVO).getTranslateResult();
                            } else {
                                result = translateVO.getTranslateResult();
                            }
                            // The displayed result is masked, then scrolled to its top so a long
                            // previous result does not leave the view scrolled down.
                            binding.subtitleText.setText(IntentHelper.maskSensitiveWords(result));
                            binding.subtitleText.setMovementMethod(ScrollingMovementMethod.getInstance());
                            binding.subtitleText.scrollTo(0, 0);
                            AdPolicyManager helper = AdPolicyManager.getInstance(context);
                            // Usage is recorded before the limit check, so the translation that
                            // reaches the limit already triggers the remind dialog.
                            helper.recordUsage(context);
                            boolean showRemind = helper.isLimitReached(context);
                            if (showRemind) {
                                if (callback != null) {
                                    UnifiedCaptureService service = callback.service;
                                    service.showErrorDialog(42, service.getString(StringResources.translate_soft_remind_msg));
                                }
                            }
                            return;
                        }
                    }
                    return;
                }

            });
        }
    }

    /**
     * Both observers are registered in the constructor and removed on detach.
     */
    public final LiveDataObserver3 ocrObserver = new LiveDataObserver3(this, 4);

    public final ResultObserver2 translateObserver = new ResultObserver2(this, 2);


    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removes exactly the three observers the constructor registered and stops any speech
        // still playing.
        LiveEventBus.get("RESULT_OCR_VALUE_CHANGE", String.class).removeObserver(ocrObserver);
        LiveEventBus.get("RESULT_TRANSLATE_VALUE_CHANGE", String.class).removeObserver(translateObserver);
        LiveEventBus.get("AI_QUOTA_CHANGE", String.class).removeObserver(quotaObserver);
        LanguageSpeaker.stop();
    }


}
