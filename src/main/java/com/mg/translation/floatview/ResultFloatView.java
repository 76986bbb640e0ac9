package com.mg.translation.floatview;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mg.translation.R;


/**
 * Text result window of the capture service: the recognised text above its translation, over a
 * dimmed backdrop. A result that is not there yet (empty) is asked for once through the module's
 * translation entry. Tapping the translation hands the pair to the service's result window,
 * long-pressing it copies it; the backdrop, the close button and Back close the window.
 */
public class ResultFloatView extends FloatCardView {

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

        setOnClickListener(v -> close());
        setCardWidth(0.85f);
        int pad = dp(16);

        sourceView = addScrollingText(text, Color.DKGRAY, 0, 6);
        resultView = addScrollingText(result, Color.BLACK, 18, 10);
        resultView.setPadding(0, pad, 0, pad);
        resultView.setOnClickListener(v -> {
            if (listener != null && !TextUtils.isEmpty(this.result)) {
                listener.onResult(true, 0, this.text, this.result, level);
            }
        });
        resultView.setOnLongClickListener(v -> {
            copyResult();
            return true;
        });

        LinearLayout buttons = addButtonRow();
        addButton(buttons, R.string.copy_translated_text, v -> copyResult());
        addButton(buttons, R.string.close_str, v -> close());

        if (TextUtils.isEmpty(result)) {
            translate();
        }
    }

    /** Asks the module's translator for the text's translation and shows it when it comes. */
    public final void translate() {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        translate(text, inCountry, outCountry, (translation, translateSource) -> {
            result = translation;
            level = translateSource;
            resultView.setText(result);
        }, (status, message) -> {
            if (listener != null) {
                listener.onError(status, message);
            }
        });
    }

    public final void copyResult() {
        String copied = copyText(result);
        if (copied != null && listener != null) {
            listener.onToast(copied);
        }
    }

    public final void close() {
        if (listener != null) {
            listener.onDestroy();
        }
    }
}
