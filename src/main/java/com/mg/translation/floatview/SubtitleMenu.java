package com.mg.translation.floatview;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.mg.base.PreferenceManager;
import com.mg.translation.R;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.translate.vo.ListTranslateVO;

import unnamed.TranslateCallback;
import unnamed.TranslateManager;

/**
 * CaptureService's translate bubble (openTranslateBubble): a text field and a translate button.
 * The text goes through TranslateManager with the float translation's languages; the outcome is
 * handed to Listener.onSuccess (source text, translation or error message, result code 0 or the
 * engine's code), which the service shows in its result dialog. Close ends the bubble (onDestroy).
 */
public class SubtitleMenu extends FrameLayout {

    public interface Listener {
        void onSuccess(boolean hasTitle, int result, String old, String newValue, int level);

        void onDestroy();
    }

    /** The usage level CaptureService records for the bubble; passed on with each result. */
    public static final int LEVEL_BUBBLE = 6;

    public final Listener listener;
    public final EditText input;
    public final Button translateButton;

    public SubtitleMenu(Context context, Listener listener) {
        super(context);
        this.listener = listener;

        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setBackgroundColor(Color.WHITE);
        card.setPadding(pad, pad, pad, pad);

        input = new EditText(context);
        input.setTextColor(Color.BLACK);
        input.setHint(R.string.input_text_translate_hint);
        card.addView(input, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setGravity(Gravity.END);
        card.addView(buttons);

        Button close = new Button(context);
        close.setText(R.string.close);
        close.setOnClickListener(v -> {
            if (listener != null) listener.onDestroy();
        });
        buttons.addView(close);

        translateButton = new Button(context);
        translateButton.setText(R.string.btn_translate);
        translateButton.setOnClickListener(v -> translate());
        buttons.addView(translateButton);

        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        params.leftMargin = pad;
        params.rightMargin = pad;
        addView(card, params);
    }

    /** Translates the typed text; the button stays off until the answer arrives. */
    public void translate() {
        String text = input.getText().toString().trim();
        if (TextUtils.isEmpty(text)) return;
        Context context = getContext();
        // The bubble uses the float translation's languages, as the service's own captures do.
        String inCountry = PreferenceManager.getInstance(context).getString("source_country_language", null);
        String outCountry = PreferenceManager.getInstance(context).getString("translate_country_language", null);
        translateButton.setEnabled(false);
        translateButton.setText(R.string.float_menu_translating);
        TranslateManager.getInstance(context).translate(text, inCountry, outCountry, new TranslateCallback() {
            @Override
            public void onResult(BaseTranslateVO vo, int translateSource, boolean fromCache) {
                String translated = vo instanceof ListTranslateVO ? ((ListTranslateVO) vo).getTranslateResult() : vo.getTranslateResult();
                post(() -> finish(true, 0, text, translated));
            }

            @Override
            public void onStatusChanged(int status, String message) {
                post(() -> finish(false, status, text, message));
            }
        });
    }

    private void finish(boolean success, int result, String text, String value) {
        translateButton.setEnabled(true);
        translateButton.setText(R.string.btn_translate);
        // The answer may come after the bubble was closed; then nobody waits for it.
        if (!isAttachedToWindow() || listener == null) return;
        listener.onSuccess(success, result, text, value, LEVEL_BUBBLE);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The window takes focus, so the back key comes here instead of to the app below: it closes.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP && listener != null) {
                listener.onDestroy();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
}
