/*
 * Floating panel that translates one captured string and shows the result in place of a spinning
 * loading indicator. Its constructor only calls super, so context, content, binding and listener
 * are public fields that must be set before attach, because onAttachedToWindow uses context and
 * binding. On attach it fades and scales in, starts the rotation, logs an event and requests the
 * translation with the stored language pair. showResult stops the loader, trims the text, shows it
 * and posts a task 200 ms later. Back or settings key presses and outside touches call
 * listener.onDismiss, and detaching stops speech.
 */
package com.mg.translation.floatview;

import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;

import unnamed.Analytics;
import unnamed.AnimResources;
import unnamed.DrawableIds4;
import unnamed.FloatViewLayout;
import unnamed.LanguageSpeaker;
import unnamed.OrdinaryViewAnimationListener;
import unnamed.PreferenceStore2;
import unnamed.RunnableWrapper;
import unnamed.TextRecognizeCallback;
import unnamed.TranslateManager;
import unnamed.AccessibilityOrdinaryViewBinding;

public class AccessibilityOrdinaryView extends LinearLayout {

    public static final int DEFAULT_STATE = 0;


    public Context context;
    public String content;
    public AccessibilityOrdinaryViewBinding binding;

    public interface DismissListener {
    }

    /** The service's side of this view (TextRecognizeCallback). */
    public interface TranslateListener {
        void onError(String message);

        void onMessage(String message);

        void onDismiss();
    }


    /**
     * Checked for null at every use.
     */
    public TextRecognizeCallback listener;
    /**
     * The loading rotation; it is non-null only from attach until showResult clears it.
     */
    public Animation animation;

    public FloatViewLayout translateCallback;


    public String getContent() {
        return content;
    }


    /**
     * Reads the text view, so it returns whatever showResult last set, or the layout's initial
     * text before that.
     */
    public String getTranslateResult() {
        return binding.resultText.getText().toString();
    }


    /**
     * Stops the loader and cancels the animation, then nulls the field so a second call skips the
     * cancel. The result is trimmed, so "  hola \n" is shown as "hola"; a null result is passed to
     * setText unchanged.
     */
    public final void showResult(String result) {

        binding.loadingView.setVisibility(View.GONE);
        binding.loadingView.clearAnimation();
        if (null != animation) {
            animation.cancel();
            animation = null;
        }
        if (result != null) {
            result = result.trim();
        }
        binding.resultText.setText(result);
        // Posted on the result view so it runs on the UI thread 200 ms after the text is set.
        binding.resultText.postDelayed(new RunnableWrapper(this, 0), 200);

    }

    public void setContent(String content) {
        this.content = content;
    }


    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        // Only the key-down of back or settings calls onDismiss; the event still goes to super.
        if ((event.getKeyCode() == KeyEvent.KEYCODE_BACK || event.getKeyCode() == KeyEvent.KEYCODE_SETTINGS)
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            {
                if (listener != null) {
                    listener.onDismiss();
                }
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Speech is stopped when the panel leaves the window.
        LanguageSpeaker.stop();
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
        String sourceLanguage = PreferenceStore2.getInstance(context).getString("source_country_language", null);
        String translateLanguage = PreferenceStore2.getInstance(context).getString("translate_country_language", null);
        // The speaker icon is reset on every attach.
        binding.speakerIcon.setImageResource(DrawableIds4.ic_baseline_volume_up_24);
        if (binding != null) {
            // 加载动画资源
            animation = AnimationUtils.loadAnimation(context, AnimResources.ld_rotate_anim);
            binding.loadingView.startAnimation(animation);
            animation.setAnimationListener(new OrdinaryViewAnimationListener(this));
        }

        Analytics.logEvent(context, "Ordinary_translate");


        // content is sent as is; unlike the simple view, there is no empty check here.
        TranslateManager.getInstance(context).translate(content, sourceLanguage, translateLanguage, new OrdinaryViewTranslateCallback(this));
    }

    public AccessibilityOrdinaryView(Context context) {
        super(context);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // The outside touch is consumed whether or not a listener is set.
        if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
            {

                if (null != listener) {
                    listener.onDismiss();
                }
            }
            return true;
        }
        return super.onTouchEvent(event);
    }


}
