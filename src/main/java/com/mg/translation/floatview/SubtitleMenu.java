package com.mg.translation.floatview;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.mg.base.PreferenceManager;
import com.mg.translation.R;

/**
 * CaptureService's translate bubble (openTranslateBubble): a text field and a translate button.
 * The text goes through TranslateManager with the float translation's languages; the outcome is
 * handed to Listener.onSuccess (source text, translation or error message, result code 0 or the
 * engine's code), which the service shows in its result dialog. Close ends the bubble (onDestroy).
 */
public class SubtitleMenu extends FloatCardView {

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
        input = new EditText(context);
        input.setTextColor(Color.BLACK);
        input.setHint(R.string.input_text_translate_hint);
        card.addView(input);
        LinearLayout buttons = addButtonRow();
        addButton(buttons, R.string.close, v -> close());
        translateButton = addButton(buttons, R.string.btn_translate, v -> translate());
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
        // An answer that comes after the bubble was closed is dropped: nobody waits for it.
        translate(text, inCountry, outCountry,
                (translated, level) -> finish(true, 0, text, translated),
                (status, message) -> finish(false, status, text, message));
    }

    private void finish(boolean success, int result, String text, String value) {
        translateButton.setEnabled(true);
        translateButton.setText(R.string.btn_translate);
        listener.onSuccess(success, result, text, value, LEVEL_BUBBLE);
    }

    @Override
    public void close() {
        listener.onDestroy();
    }
}
