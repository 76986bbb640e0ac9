package com.mg.translation.floatview;

import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.mg.translation.R;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.translate.vo.BaseTranslateVO;

import unnamed.AppHelper;
import unnamed.TranslateCallback;
import unnamed.TranslateManager;

/**
 * What every window the capture service adds through FloatManager shares, with or without a card
 * (FloatCardView): the window takes focus, so the back key comes here and calls close(); and the
 * translate, copy and language-name steps several of them take.
 */
public abstract class FloatWindowView extends FrameLayout {

    /** A translation that translate() hands back: its text and the level (provider) the translator reported. */
    public interface OnTranslated {
        void onTranslated(String translation, int level);
    }

    /** A failure that translate() hands back: the translator's status code and message. */
    public interface OnFailed {
        void onFailed(int status, String message);
    }

    public FloatWindowView(Context context) {
        super(context);
    }

    /** Ends the view through its listener (the close button, Back). */
    public abstract void close();

    /** A button labelled with a string resource, added to parent. */
    public final Button addButton(LinearLayout parent, int textRes, View.OnClickListener action) {
        Button button = new Button(getContext());
        button.setText(textRes);
        button.setOnClickListener(action);
        parent.addView(button);
        return button;
    }

    /**
     * Translates through the module's translation entry. The answer comes on the main thread, and
     * only while the view is still shown: one closed meanwhile drops it.
     */
    public final void translate(String text, String inCountry, String outCountry, OnTranslated done, OnFailed failed) {
        TranslateManager.getInstance(getContext()).translate(text, inCountry, outCountry, new TranslateCallback() {
            @Override
            public void onResult(BaseTranslateVO vo, int translateSource, boolean fromCache) {
                String translation = vo != null ? vo.getTranslateResult() : null;
                post(() -> {
                    if (isAttachedToWindow()) done.onTranslated(translation, translateSource);
                });
            }

            @Override
            public void onStatusChanged(int status, String message) {
                post(() -> {
                    if (isAttachedToWindow()) failed.onFailed(status, message);
                });
            }
        });
    }

    /** Copies text to the clipboard; returns the "copied" note for the view's listener, null when there was no text. */
    public final String copyText(String text) {
        if (TextUtils.isEmpty(text)) return null;
        AppHelper.copyToClipboard(getContext(), text);
        return getContext().getString(R.string.translate_copy_translate_str);
    }

    /** Display name of the app's language key, the key itself when the translator does not know it. */
    public final String languageName(String key) {
        if (TextUtils.isEmpty(key)) return "";
        if ("Auto".equals(key)) return getContext().getString(R.string.language_Auto_Identify);
        LanguageVO vo = TranslateManager.getInstance(getContext()).translateEngine.findLanguage(key, false);
        return vo != null && vo.nameResId != 0 ? getContext().getString(vo.nameResId) : key;
    }

    public final int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                close();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
}
