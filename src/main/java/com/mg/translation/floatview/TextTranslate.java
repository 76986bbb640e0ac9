package com.mg.translation.floatview;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.mg.translation.R;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.translate.vo.BaseTranslateVO;

import unnamed.AppHelper;
import unnamed.IntentHelper;
import unnamed.TranslateCallback;
import unnamed.TranslateManager;

/**
 * Text translation panel of the float menu: the user types or pastes text, presses translate and
 * reads the translation under the box. The translation goes through the module's translation
 * entry; failures go to the service. Tapping the translation opens it in the service's result
 * window, long-pressing copies it; close, the backdrop and Back end the panel.
 */
public class TextTranslate extends FrameLayout {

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

        setBackgroundColor(0x66000000);
        setOnClickListener(v -> close());

        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setBackgroundColor(Color.WHITE);
        card.setPadding(pad, pad, pad, pad);
        card.setClickable(true);
        int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.9f);
        addView(card, new LayoutParams(width, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        TextView languages = new TextView(context);
        languages.setTextColor(Color.DKGRAY);
        languages.setText(languageName(sourceLang) + " \u2192 " + languageName(targetLang));
        card.addView(languages);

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

        resultView = new TextView(context);
        resultView.setTextColor(Color.BLACK);
        resultView.setTextSize(18);
        resultView.setPadding(0, pad / 2, 0, pad / 2);
        resultView.setMaxLines(8);
        resultView.setMovementMethod(ScrollingMovementMethod.getInstance());
        resultView.setText(result);
        resultView.setOnClickListener(v -> {
            if (this.listener != null && !TextUtils.isEmpty(this.result)) {
                this.listener.onSuccess(true, 0, sourceText, this.result, level);
            }
        });
        resultView.setOnLongClickListener(v -> {
            copyResult();
            return true;
        });
        card.addView(resultView);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        Button close = new Button(context);
        close.setText(R.string.close_str);
        close.setOnClickListener(v -> close());
        buttons.addView(close);
        Button copy = new Button(context);
        copy.setText(R.string.copy_translated_text);
        copy.setOnClickListener(v -> copyResult());
        buttons.addView(copy);
        Button translate = new Button(context);
        translate.setText(R.string.translate_btn_text);
        translate.setOnClickListener(v -> translate());
        buttons.addView(translate);
        card.addView(buttons);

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
        TranslateManager.getInstance(context).translate(text, sourceLang, targetLang, new TranslateCallback() {
            @Override
            public void onResult(BaseTranslateVO vo, int translateSource, boolean fromCache) {
                post(() -> {
                    translating = false;
                    progressBar.setVisibility(View.GONE);
                    if (!isAttachedToWindow() || vo == null) return;
                    result = vo.getTranslateResult();
                    level = translateSource;
                    resultView.setText(IntentHelper.maskSensitiveWords(result));
                });
            }

            @Override
            public void onStatusChanged(int status, String message) {
                post(() -> {
                    translating = false;
                    progressBar.setVisibility(View.GONE);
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
            listener.onResult(context.getString(R.string.translate_copy_translate_str));
        }
    }

    /** Display name of the app's language key, the key itself when the translator does not know it. */
    public final String languageName(String key) {
        if (TextUtils.isEmpty(key)) return "";
        if ("Auto".equals(key)) return context.getString(R.string.language_Auto_Identify);
        LanguageVO vo = TranslateManager.getInstance(context).translateEngine.findLanguage(key, false);
        return vo != null && vo.nameResId != 0 ? context.getString(vo.nameResId) : key;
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
}
