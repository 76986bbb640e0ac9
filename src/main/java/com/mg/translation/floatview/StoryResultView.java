/*
 * Shows a floating result panel in one of three mutually exclusive layouts. showLoading shows only
 * the progress area. showTranslation and showResult show the translated text, with the source text
 * below it when present. showError shows a message in the same text area with an error label. Null
 * inputs are turned into empty strings, so the text fields are never null after a show call.
 * Dismissing the panel stops any speech before notifying the listener, and the drag and resize
 * handles are exposed for the window manager to wire.
 */
package com.mg.translation.floatview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import unnamed.ClickHandler8;
import unnamed.DrawableIds4;
import unnamed.LanguageSpeaker;
import unnamed.LayoutBinding;
import unnamed.LayoutRes;
import unnamed.StringResources;
import unnamed.SwitchClickListener2;
import unnamed.TranslationController;
import unnamed.ViewClickDispatcher2;

/**
 * 边看边译 面板视图
 */
public class StoryResultView extends BaseFloatView {
    public static final int STATE_IDLE = 0;

    public final Context context;
    public final LayoutBinding binding;
    public String sourceText = "";
    public String translatedText = "";
    public String pronunciation = "";
    /**
     * Stays null until setTargetLanguage is called, because no show method sets it.
     */
    public String targetLanguage;
    public final StoryResultView.StoryResultCallback listener;

    public StoryResultView(Context context, StoryResultCallback listener) {
        super(context);
        this.context = context;
        this.listener = listener;

        binding = (LayoutBinding) DataBindingUtil.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE), LayoutRes.story_result_view_v2, this, true, null);

        binding.iconView.setOnClickListener(new ViewClickDispatcher2(this, 12));
        binding.closeIcon.setOnClickListener(new ClickHandler8(this, 11));
        // Clicks on the icon, the close icon and the image view go to dispatchers that receive
        // this view, so they can read the text fields above.
        binding.imageView.setOnClickListener(new SwitchClickListener2(this, 14));

        binding.labelView.setText(StringResources.story_result_hint);
        // The drag and resize handles are wired by FloatViewManager.showStoryResult once the
        // window is added.
    }

    public interface StoryResultCallback {
        void onDismiss();

        void onTextAction(String text);
    }

    @Override
    public final void onLayoutChanged() {
        // Speech is stopped first so audio does not keep playing after the panel is dismissed.
        LanguageSpeaker.stop();
        if (listener != null) {
            listener.onDismiss();
        }
    }

    public View getDragHandle() {
        return binding.background;
    }

    public View getResizeHandle() {
        return binding.separator;
    }

    /**
     * Lays out the panel like showResult but always hides the pronunciation container and leaves
     * the pronunciation field unchanged.
     */
    public final void showTranslation(String source, String translated) {
        this.sourceText = source != null ? source : "";
        this.translatedText = translated != null ? translated : "";

        binding.contentLayout.setVisibility(GONE);
        binding.scrollView.setVisibility(VISIBLE);
        // The source footer and its divider appear only together and only for non-empty source
        // text. For example, a null source becomes "" and both stay hidden.
        if (!TextUtils.isEmpty(sourceText)) {
            binding.footerLayout.setVisibility(VISIBLE);
            binding.subtitleView.setText(sourceText);
            binding.divider.setVisibility(VISIBLE);
        } else {
            binding.footerLayout.setVisibility(GONE);
            binding.divider.setVisibility(GONE);
        }
        binding.actionsLayout.setVisibility(VISIBLE);
        binding.hintView.setText(translatedText);
        binding.container.setVisibility(GONE);
        binding.labelView.setText(StringResources.story_result_hint);
    }

    public void setTargetLanguage(String targetLanguage) {
        this.targetLanguage = targetLanguage;
        // Besides storing the language, this resets the speaker image to the volume icon.
        binding.imageView.setImageResource(DrawableIds4.ic_baseline_volume_up_24);
    }

    /**
     * Leaves the stored texts and the label untouched, so a later showResult or showError replaces
     * them.
     */
    public final void showLoading() {
        binding.contentLayout.setVisibility(VISIBLE);
        binding.scrollView.setVisibility(GONE);
        binding.footerLayout.setVisibility(GONE);
        binding.divider.setVisibility(GONE);
        binding.actionsLayout.setVisibility(GONE);
        binding.container.setVisibility(GONE);
    }

    public final void showError(String errorMessage) {
        binding.contentLayout.setVisibility(GONE);
        binding.scrollView.setVisibility(VISIBLE);
        binding.footerLayout.setVisibility(GONE);
        binding.divider.setVisibility(GONE);
        binding.actionsLayout.setVisibility(VISIBLE);
        // A null message falls back to the generic story-mode error string, and the label switches
        // to the error hint.
        binding.hintView.setText(errorMessage != null ? errorMessage : context.getString(StringResources.story_mode_error));
        binding.container.setVisibility(GONE);
        binding.labelView.setText(StringResources.story_result_error_hint);
    }

    public final void showResult(TranslationController.TranslationResult result) {
        String source = result.originalText;
        String translated = result.translatedText;
        this.sourceText = source != null ? source : "";
        this.translatedText = translated != null ? translated : "";

        String target = result.targetLanguage;
        // The pronunciation field is filled from result.targetLanguage, and null becomes "".
        this.pronunciation = target != null ? target : "";

        binding.contentLayout.setVisibility(GONE);
        binding.scrollView.setVisibility(VISIBLE);
        if (!TextUtils.isEmpty(sourceText)) {
            binding.footerLayout.setVisibility(VISIBLE);
            binding.subtitleView.setText(sourceText);
            binding.divider.setVisibility(VISIBLE);
        } else {
            binding.footerLayout.setVisibility(GONE);
            binding.divider.setVisibility(GONE);
        }
        binding.actionsLayout.setVisibility(VISIBLE);
        binding.hintView.setText(translatedText);
        // The pronunciation row is shown only when the result is cached and that text is
        // non-empty. For example, an uncached result hides it even when the text exists.
        if (result.isCached && !TextUtils.isEmpty(pronunciation)) {
            binding.container.setVisibility(VISIBLE);
            binding.titleView.setText(pronunciation);
        } else {
            binding.container.setVisibility(GONE);
        }
        binding.labelView.setText(StringResources.story_result_hint);

        // Requests a new layout and redraw after the content changes, which showTranslation does
        // not do.
        requestLayout();
        invalidate();
    }
}
