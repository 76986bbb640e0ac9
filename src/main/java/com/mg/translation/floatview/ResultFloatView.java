package com.mg.translation.floatview;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mg.translation.R;
import com.mg.translation.translate.vo.BaseTranslateVO;

import unnamed.AppHelper;
import unnamed.TranslateCallback;
import unnamed.TranslateManager;

/**
 * Text result window of the capture service: the recognised text above its translation, over a
 * dimmed backdrop. A result that is not there yet (empty) is asked for once through the module's
 * translation entry. Tapping the translation hands the pair to the service's result window,
 * long-pressing it copies it; the backdrop, the close button and Back close the window.
 */
public class ResultFloatView extends FrameLayout {

    /** The capture service's side of the window (FloatViewListener). */
    public interface OnResultListener {
        void onToast(String message);

        /** Opens the pair in the service's result window (hasTitle, result code, source, translation, level). */
        void onResult(boolean hasTitle, int result, String source, String translation, int level);

        void onError(int errorCode, String error);

        void onDestroy();
    }

    public final Context context;
    public final OnResultListener listener;
    public final String text;
    public final String inCountry;
    public final String outCountry;
    /** Set when the auto-translate loop opened the window; the listener uses it on close. */
    public final boolean autoMode;
    public String result;
    /** Level reported by the translator for the shown result; -1 when the caller gave it. */
    public int level = -1;
    public final TextView sourceView;
    public final TextView resultView;

    public ResultFloatView(Context context, String text, String result, String inCountry, String outCountry,
                           boolean autoMode, OnResultListener listener) {
        super(context);
        this.context = context;
        this.text = text;
        this.result = result;
        this.inCountry = inCountry;
        this.outCountry = outCountry;
        this.autoMode = autoMode;
        this.listener = listener;

        setBackgroundColor(0x66000000);
        setOnClickListener(v -> close());

        int pad = dp(16);
        LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setBackgroundColor(Color.WHITE);
        card.setPadding(pad, pad, pad, pad);
        // Taps on the card must not reach the backdrop, which closes the window.
        card.setClickable(true);
        int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.85f);
        addView(card, new LayoutParams(width, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        sourceView = new TextView(context);
        sourceView.setTextColor(Color.DKGRAY);
        sourceView.setMaxLines(6);
        sourceView.setMovementMethod(ScrollingMovementMethod.getInstance());
        sourceView.setText(text);
        card.addView(sourceView);

        resultView = new TextView(context);
        resultView.setTextColor(Color.BLACK);
        resultView.setTextSize(18);
        resultView.setPadding(0, pad, 0, pad);
        resultView.setMaxLines(10);
        resultView.setMovementMethod(ScrollingMovementMethod.getInstance());
        resultView.setText(result);
        resultView.setOnClickListener(v -> {
            if (listener != null && !TextUtils.isEmpty(this.result)) {
                listener.onResult(true, 0, this.text, this.result, level);
            }
        });
        resultView.setOnLongClickListener(v -> {
            copyResult();
            return true;
        });
        card.addView(resultView);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        Button copy = new Button(context);
        copy.setText(R.string.copy_translated_text);
        copy.setOnClickListener(v -> copyResult());
        buttons.addView(copy);
        Button close = new Button(context);
        close.setText(R.string.close_str);
        close.setOnClickListener(v -> close());
        buttons.addView(close);
        card.addView(buttons);

        if (TextUtils.isEmpty(result)) {
            translate();
        }
    }

    /** Asks the module's translator for the text's translation and shows it when it comes. */
    public final void translate() {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        TranslateManager.getInstance(context).translate(text, inCountry, outCountry, new TranslateCallback() {
            @Override
            public void onResult(BaseTranslateVO vo, int translateSource, boolean fromCache) {
                post(() -> {
                    // A window closed meanwhile shows nothing.
                    if (!isAttachedToWindow() || vo == null) return;
                    result = vo.getTranslateResult();
                    level = translateSource;
                    resultView.setText(result);
                });
            }

            @Override
            public void onStatusChanged(int status, String message) {
                post(() -> {
                    if (isAttachedToWindow() && listener != null) {
                        listener.onError(status, message);
                    }
                });
            }
        });
    }

    public final void copyResult() {
        if (TextUtils.isEmpty(result)) return;
        AppHelper.copyToClipboard(context, result);
        if (listener != null) {
            listener.onToast(context.getString(R.string.translate_copy_translate_str));
        }
    }

    public final void close() {
        if (listener != null) {
            listener.onDestroy();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            close();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    public final int dp(int value) {
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
