package com.mg.translation.floatview;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.TypedValue;
import android.widget.TextView;

import com.mg.base.PreferenceManager;
import com.mg.translation.R;

/**
 * Region result shown in place: the translation of a selected screen area is drawn in a box over
 * that area (left, top, width, height in screen pixels). The OCR callback hands in the area's
 * recognised text and, when it has it, its translation; without one the text is translated here
 * through the module's translation entry in the capture languages. Tapping the box opens the pair
 * in the service's result window, long-pressing copies it, a tap elsewhere or Back closes it.
 */
public class RegionTranslate extends FloatWindowView {

    /** The service's side of the region result. */
    public interface Listener {
        /** A short message for the service's tip (e.g. "copied"). */
        void onResult(String result);

        /** Opens the pair in the service's result window (hasTitle, result code, source, translation, level). */
        void onSuccess(boolean hasTitle, int result, String old, String newValue, int level);

        /** The offline model of the language pair is not on the device. */
        void onLanguageMissing();

        /** A failed translation: the message and the tip level to show it with. */
        void onError(String title, int result);

        void onDestroy();
    }

    public final Context context;
    public final Listener listener;
    public final String sourceText;
    public String result;
    /** Level (provider) the translator reported; -1 when the translation was handed in. */
    public int level = -1;
    public final TextView boxView;

    public RegionTranslate(Context context, int left, int top, int width, int height, String sourceText,
                           String resultText, Listener listener) {
        super(context);
        this.context = context;
        this.sourceText = sourceText;
        this.result = resultText;
        this.listener = listener;

        setOnClickListener(v -> close());

        boxView = new TextView(context);
        boxView.setBackgroundColor(0xCC000000);
        boxView.setTextColor(Color.WHITE);
        boxView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        int pad = (int) (4 * context.getResources().getDisplayMetrics().density);
        boxView.setPadding(pad, pad, pad, pad);
        boxView.setMinHeight(height);
        boxView.setMovementMethod(ScrollingMovementMethod.getInstance());
        // The source stands in the box until its translation comes.
        boxView.setText(TextUtils.isEmpty(resultText) ? sourceText : resultText);
        boxView.setOnClickListener(v -> {
            if (this.listener != null && !TextUtils.isEmpty(result)) {
                this.listener.onSuccess(true, 0, this.sourceText, result, level);
            }
        });
        boxView.setOnLongClickListener(v -> {
            copyResult();
            return true;
        });
        LayoutParams params = new LayoutParams(Math.max(1, width), LayoutParams.WRAP_CONTENT);
        params.leftMargin = Math.max(0, left);
        params.topMargin = Math.max(0, top);
        addView(boxView, params);

        if (TextUtils.isEmpty(resultText) && !TextUtils.isEmpty(sourceText)) {
            translate();
        }
    }

    /** Translates the area's text in the languages the capture was recognised and translated in. */
    public final void translate() {
        PreferenceManager prefs = PreferenceManager.getInstance(context);
        String inCountry = prefs.getString("source_country_language", null);
        String outCountry = prefs.getString("translate_country_language", null);
        translate(sourceText, inCountry, outCountry, (translation, translateSource) -> {
            if (translation == null) return;
            result = translation;
            level = translateSource;
            boxView.setText(result);
        }, this::reportError);
    }

    /** The same codes and texts as the service's own translate errors (tip level 0). */
    public final void reportError(int status, String message) {
        if (listener == null) return;
        if (status == 7000) {
            listener.onLanguageMissing();
        } else if (status == 69004) {
            listener.onError(context.getString(R.string.translation_result_error), 0);
        } else {
            String reason = status == 58001 ? context.getString(R.string.language_setting_error) : message;
            listener.onError(context.getString(R.string.translation_result_error) + ":" + reason + "\t" + status, 0);
        }
    }

    public final void copyResult() {
        String note = copyText(result);
        if (note != null && listener != null) {
            listener.onResult(note);
        }
    }

    @Override
    public final void close() {
        if (listener != null) {
            listener.onDestroy();
        }
    }
}
