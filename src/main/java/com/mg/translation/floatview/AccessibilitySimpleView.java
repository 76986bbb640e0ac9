/*
 * Compact floating view that translates a string, then shows the result in a new text view in its
 * container and, optionally, speaks it. The constructor inflates the layout and sets a click
 * handler on the container. onAttachedToWindow starts a request only when content is non-empty,
 * and showTranslation receives the result and success flag. Speech needs success, voiceEnabled and
 * a non-empty result; it uses the stored speech rate and is stopped on detach. A back-key release
 * or an outside touch calls onClose, and a target language with no voice match calls onError.
 */
package com.mg.translation.floatview;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mg.translation.language.LanguageVO;

import unnamed.Analytics;
import androidx.databinding.DataBindingUtil;
import unnamed.ClickHandler10;
import unnamed.ColorResources;
import unnamed.DispatchTask3;
import unnamed.DrawableIds4;
import unnamed.LanguageSpeaker;
import unnamed.LayoutRes;
import unnamed.PreferenceStore2;
import unnamed.AccessibilityViewBindingBase;
import unnamed.StringResources;
import unnamed.TranslateManager;

public class AccessibilitySimpleView extends LinearLayout {
    public final Context context;
    public final ActionListener listener;

    public String content;
    /**
     * Set by showTranslation even when the translation failed.
     */
    public String translateResult;

    /**
     * Fixed at construction; it gates speech in showTranslation.
     */
    public final boolean voiceEnabled;

    public final AccessibilityViewBindingBase binding;

    public interface ActionListener {
        void onAction(int actionType, String value);

        void onError(String errorMessage);

        void onPlayComplete();

        void onClose();
    }

    public AccessibilitySimpleView(Context context, String content, boolean voiceEnabled, ActionListener listener) {

        super(context);
        this.listener = listener;
        this.voiceEnabled = voiceEnabled;
        this.content = content;
        this.context = context;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        binding = (AccessibilityViewBindingBase) DataBindingUtil.inflate(inflater, LayoutRes.accessibility_view, this, true, null);

        binding.layout.setOnClickListener(new ClickHandler10(this, 0));
    }

    /**
     * Each call adds another TextView to the container, so two calls leave two result views. The
     * background changes to the translated style on both success and failure.
     */
    public final void showTranslation(String result, boolean isSuccess) {
        this.translateResult = result;
        binding.progressBar.setVisibility(View.GONE);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        TextView textView = new TextView(context);
        textView.setText(translateResult);
        textView.setTextColor(context.getColor(ColorResources.color_338cf5));
        textView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        textView.setTypeface(Typeface.SANS_SERIF);
        // The 12 px size is a base. Autosize then fits the text uniformly between 1 and 13 in
        // steps of 1, where the unit 2 is TypedValue.COMPLEX_UNIT_SP.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12);
        textView.setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        textView.setAutoSizeTextTypeUniformWithConfiguration(1, 13, 1, 2);
        binding.layout.addView(textView, layoutParams);
        binding.layout.setBackgroundResource(DrawableIds4.accessibility_translate_bg);
        // Failure, disabled voice or an empty result all skip speech without notifying the
        // listener.
        if (isSuccess && voiceEnabled) {
            String translateLanguage = PreferenceStore2.getInstance(context).getString("translate_country_language", null);
            if (!TextUtils.isEmpty(translateResult)) {
                // With no language match, onError receives the voice-not-supported message and the
                // method returns before any speech.
                LanguageVO languageVO = TranslateManager.getInstance(context).translateEngine.findLanguage(translateLanguage, true);
                if (languageVO == null) {
                    if (null != listener) {
                        listener.onError(context.getString(StringResources.voice_not_support_str));
                    }
                    return;
                }
                // The rate defaults to 1f when nothing is stored.
                float speechRate = PreferenceStore2.getInstance(context).getFloat("SPEED_RATE_KEY", 1f);
                LanguageSpeaker.setSpeechRate(speechRate);
                SimpleViewPostCallback callback = new SimpleViewPostCallback(this);
                // On API level 37 and above, speech goes through runWhenReady with a
                // DispatchTask3; below that it speaks directly. Both paths share the same
                // callback.
                if (Build.VERSION.SDK_INT >= 37) {
                    LanguageSpeaker.runWhenReady(context, new DispatchTask3(languageVO, 4, translateResult, callback));
                } else {
                    LanguageSpeaker.speak(context, translateResult, languageVO, callback);
                }
            }

        }
    }


    public String getContent() {
        return this.content;
    }

    public String getTranslateResult() {
        return translateResult;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        // Unlike the other panels, only the back key's release is handled here, and it is
        // consumed; the key-down passes to super.
        if ((event.getKeyCode() == KeyEvent.KEYCODE_BACK)
                && event.getAction() == KeyEvent.ACTION_UP) {
            {
                if (listener != null) {
                    listener.onClose();
                }
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        setAlpha(0f);
        setScaleX(0.92f);
        setScaleY(0.92f);
        animate()
                .alpha(1f)
                .scaleX(1f)
                .scaleY(1f)
                .setDuration(200)
                .setInterpolator(new DecelerateInterpolator())
                .start();
        // For null or empty content the progress bar stays as laid out and no request is made.
        if (!TextUtils.isEmpty(content)) {
            binding.progressBar.setVisibility(View.VISIBLE);
            String sourceLanguage = PreferenceStore2.getInstance(context).getString("source_country_language", null);
            String translateLanguage = PreferenceStore2.getInstance(context).getString("translate_country_language", null);
            Analytics.logEvent(context, "simple_translate");
            TranslateManager.getInstance(context).translate(content, sourceLanguage, translateLanguage, new SimpleViewTranslateCallback(this));
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        LanguageSpeaker.stop();
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // The outside touch is consumed after onClose.
        if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
            if (null != listener) {
                listener.onClose();
            }
            return true;
        }
        return super.onTouchEvent(event);
    }


}
