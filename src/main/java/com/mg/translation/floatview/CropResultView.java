/*
 * Floating panel that shows one trimmed result text, styled from the stored background, alpha,
 * text size, typeface and text colour settings. initView inflates the binding, applies every style
 * except colour, subscribes five LiveEventBus observers, and then calls render. render applies the
 * colour, trims and shows the text, and replaces any pending handler work with an ActionRunnable
 * due after 20 ms. setResultList swaps the text and renders again, and onDetachedFromWindow
 * removes the five observers.
 */
package com.mg.translation.floatview;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.jeremyliao.liveeventbus.LiveEventBus;

import unnamed.ActionRunnable;
import unnamed.AppHelper;
import androidx.databinding.DataBindingUtil;
import unnamed.CropResultBinding;
import unnamed.LayoutRes;
import unnamed.ValueObserver;

public class CropResultView extends LinearLayout {

    public interface IndexSelectListener {
        void onIndexSelected(int index);
    }

    public interface DoneListener {
        void onDone();
    }

    // ─── Fields ──────────────────────────────────────────────────────────────

    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * The background and alpha observers run the same steps. The resource is reset before the
     * alpha because a new drawable replaces the one whose alpha was set.
     */
    public final ValueObserver<String> backgroundObserver = new ValueObserver<String>() {
        @Override
        public final void onChanged(String value) {
            CropResultView view = CropResultView.this;
            view.binding.contentLayout.setBackgroundResource(
                    AppHelper.getResultBackgroundResId(
                            AppHelper.getResultBackgroundColor(view.context), true));
            view.binding.contentLayout.getBackground().setAlpha(AppHelper.getResultAlpha(view.context));
        }
    };

    public final ValueObserver<String> alphaObserver = new ValueObserver<String>() {
        @Override
        public final void onChanged(String value) {
            CropResultView view = CropResultView.this;
            view.binding.contentLayout.setBackgroundResource(
                    AppHelper.getResultBackgroundResId(
                            AppHelper.getResultBackgroundColor(view.context), true));
            view.binding.contentLayout.getBackground().setAlpha(AppHelper.getResultAlpha(view.context));
        }
    };

    /**
     * Like every observer here, this one ignores the event value and rereads the stored setting.
     */
    public final ValueObserver<String> textSizeObserver = new ValueObserver<String>() {
        @Override
        public final void onChanged(String value) {
            CropResultView view = CropResultView.this;
            // The stored size is read as sp.
            view.binding.resultTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, AppHelper.getResultTextSize(view.context));
        }
    };

    public final ValueObserver<String> typefaceObserver = new ValueObserver<String>() {
        @Override
        public final void onChanged(String value) {
            CropResultView view = CropResultView.this;
            Typeface tf = AppHelper.getTypeface(AppHelper.getTypefaceType(view.context));
            view.binding.resultTextView.setTypeface(tf);
        }
    };

    /**
     * The initial colour is applied by render rather than by initView, so this observer only
     * handles later changes.
     */
    public final ValueObserver<String> textColorObserver = new ValueObserver<String>() {
        @Override
        public final void onChanged(String value) {
            CropResultView view = CropResultView.this;
            Context ctx = view.context;
            int colorId = AppHelper.getTextColorByStyle(AppHelper.getResultTextColor(ctx), ctx);
            view.binding.resultTextView.setTextColor(colorId);
        }
    };

    public CropResultBinding binding;
    public Context context;
    /**
     * Both listeners are set only by the four-argument constructor and stay null for a view
     * inflated from XML.
     */
    public IndexSelectListener listener;
    public DoneListener doneListener;
    /**
     * render trims this in place, and it may be null.
     */
    public String resultText;

    // ─── Constructor ─────────────────────────────────────────────────────────

    /**
     * @param context         context for inflating the view
     * @param resultText      text to display
     * @param listener        index selection callback
     * @param doneListener    done callback
     */
    public CropResultView(Context context, String resultText,
            IndexSelectListener listener, DoneListener doneListener) {
        super(context);
        this.listener = listener;
        this.doneListener = doneListener;
        this.resultText = resultText;
        initView(context);
    }

    /**
     * resultText stays null here, and TextView shows null as empty text.
     */
    public CropResultView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Styles are applied before the observers are registered, and render runs last so that the
     * text colour and the delayed runnable start from a fully built view.
     */
    public final void initView(Context context) {
        this.context = context;
        binding = (CropResultBinding) DataBindingUtil.inflate(
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                LayoutRes.crop_result_view, this, true, null);
        binding.contentLayout.setBackgroundResource(
                AppHelper.getResultBackgroundResId(
                        AppHelper.getResultBackgroundColor(this.context), true));
        binding.contentLayout.getBackground().setAlpha(AppHelper.getResultAlpha(this.context));
        binding.resultTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, AppHelper.getResultTextSize(this.context));
        binding.resultTextView.setTypeface(AppHelper.getTypeface(AppHelper.getTypefaceType(this.context)));

        LiveEventBus.get("SETTING_BACKGROUND_VALUE_CHANGE", String.class).observeForever(backgroundObserver);
        LiveEventBus.get("SETTING_ALPHA_VALUE_CHANGE", String.class).observeForever(alphaObserver);
        LiveEventBus.get("SETTING_TEXTSIZE_VALUE_CHANGE", String.class).observeForever(textSizeObserver);
        LiveEventBus.get("SETTING_TEXTCOLOR_VALUE_CHANGE", String.class).observeForever(textColorObserver);
        LiveEventBus.get("SETTING_KEY_FONT_TYPE_CHANGE", String.class).observeForever(typefaceObserver);

        render();
    }

    /** Called when the view is detached from its window. */
    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        LiveEventBus.get("SETTING_BACKGROUND_VALUE_CHANGE", String.class).removeObserver(backgroundObserver);
        LiveEventBus.get("SETTING_ALPHA_VALUE_CHANGE", String.class).removeObserver(alphaObserver);
        LiveEventBus.get("SETTING_TEXTSIZE_VALUE_CHANGE", String.class).removeObserver(textSizeObserver);
        LiveEventBus.get("SETTING_TEXTCOLOR_VALUE_CHANGE", String.class).removeObserver(textColorObserver);
        LiveEventBus.get("SETTING_KEY_FONT_TYPE_CHANGE", String.class).removeObserver(typefaceObserver);
    }

    /**
     * TextUtils.isEmpty covers both null and "", so trim only ever runs on real text. For example,
     * "  hi \n" becomes "hi". removeCallbacksAndMessages(null) cancels the earlier delayed
     * runnable, so calls made within 20 ms of each other leave only the last one queued.
     */
    public final void render() {
        int colorId = AppHelper.getTextColorByStyle(AppHelper.getResultTextColor(this.context), this.context);
        binding.resultTextView.setTextColor(colorId);
        if (!TextUtils.isEmpty(resultText)) {
            resultText = resultText.trim();
        }
        binding.resultTextView.setText(resultText);

        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new ActionRunnable(this, 4), 20L);
    }

    /** Updates the displayed result text. */
    public void setResultList(String text) {
        resultText = text;
        render();
    }
}
