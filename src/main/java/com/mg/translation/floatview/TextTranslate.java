package com.mg.translation.floatview;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.mg.translation.R;

import unnamed.IntentHelper;

/**
 * Text translation panel of the float menu: the user types or pastes text, presses translate and
 * reads the translation under the box. The translation goes through the module's translation
 * entry; failures go to the service. Tapping the translation opens it in the service's result
 * window, long-pressing copies it; close, the backdrop and Back end the panel.
 */
public class TextTranslate extends FloatCardView {

    /** The service's side of the panel. */
    public interface Listener {
        /** A short message for the service's tip (e.g. "copied"). */
        void onResult(String title);

        /** Opens the pair in the service's result window (hasTitle, result code, source, translation, level). */
        void onSuccess(boolean hasTitle, int result, String old, String newValue, int level);

        void onError(int result, String tip);

        void onDestroy();
    }

    public final Context context;
    public final String sourceLang;
    public final String targetLang;
    public final Listener listener;
    public final EditText inputView;
    public final TextView resultView;
    public final ProgressBar progressBar;
    public String sourceText;
    public String result;
    /** Level (provider) the translator reported for the shown result; -1 when none came yet. */
    public int level = -1;
    public boolean translating;

    public TextTranslate(Context context, String text, String result, String sourceLang, String targetLang,
                         Listener listener) {
        super(context);
        this.context = context;
        this.sourceText = text;
        this.result = result;
        this.sourceLang = sourceLang;
        this.targetLang = targetLang;
        this.listener = listener;

        setOnClickListener(v -> close());
        setCardWidth(0.9f);
        int pad = dp(16);

        addText(languageName(sourceLang) + " \u2192 " + languageName(targetLang), Color.DKGRAY, 0);

        inputView = new EditText(context);
        inputView.setTextColor(Color.BLACK);
        inputView.setMinLines(2);
        inputView.setMaxLines(6);
        if (!TextUtils.isEmpty(text)) {
            inputView.setText(text);
            inputView.setSelection(text.length());
        }
        card.addView(inputView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        progressBar = new ProgressBar(context);
        progressBar.setVisibility(View.GONE);
        card.addView(progressBar);

        resultView = addScrollingText(result, Color.BLACK, 18, 8);
        resultView.setPadding(0, pad / 2, 0, pad / 2);
        resultView.setOnClickListener(v -> {
            if (this.listener != null && !TextUtils.isEmpty(this.result)) {
                this.listener.onSuccess(true, 0, sourceText, this.result, level);
            }
        });
        resultView.setOnLongClickListener(v -> {
            copyResult();
            return true;
        });

        LinearLayout buttons = addButtonRow();
        addButton(buttons, R.string.close_str, v -> close());
        addButton(buttons, R.string.copy_translated_text, v -> copyResult());
        addButton(buttons, R.string.translate_btn_text, v -> translate());

        // Text handed in without its translation is translated at once.
        if (!TextUtils.isEmpty(text) && TextUtils.isEmpty(result)) {
            translate();
        }
    }

    /** Translates the box's text; a second press while one runs is ignored. */
    public final void translate() {
        String text = inputView.getText().toString().trim();
        if (TextUtils.isEmpty(text) || translating) {
            return;
        }
        translating = true;
        sourceText = text;
        progressBar.setVisibility(View.VISIBLE);
        resultView.setText("");
        translate(text, sourceLang, targetLang, (translation, translateSource) -> {
            translating = false;
            progressBar.setVisibility(View.GONE);
            result = translation;
            level = translateSource;
            resultView.setText(IntentHelper.maskSensitiveWords(result));
        }, (status, message) -> {
            translating = false;
            progressBar.setVisibility(View.GONE);
            if (listener != null) {
                listener.onError(status, message);
            }
        });
    }

    public final void copyResult() {
        String copied = copyText(result);
        if (copied != null && listener != null) {
            listener.onResult(copied);
        }
    }

    public final void close() {
        if (listener != null) {
            listener.onDestroy();
        }
    }
}
