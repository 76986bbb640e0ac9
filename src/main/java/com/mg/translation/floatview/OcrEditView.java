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
import android.widget.TextView;

import com.mg.base.PreferenceManager;
import com.mg.translation.R;
import com.mg.translation.ocr.vo.OcrResultVO;

/**
 * Edit box for one recognised line of the full-screen result: the user corrects the recognised
 * text and presses translate, which hands it back to the service with the capture languages.
 * The item's translation is shown under the box for reference.
 */
public class OcrEditView extends FrameLayout {

    /** The service's side of the editor (PopupViewListener). */
    public interface OnEditListener {
        void onToast(String message);

        /** id is the item's recognised text as it came from OCR, which identifies the item in its list. */
        void onTranslate(String id, String text, String sourceLang, String targetLang);

        void onDestroy();
    }

    public final Context context;
    public final OcrResultVO item;
    public final OnEditListener listener;
    public final EditText editText;

    public OcrEditView(Context context, OcrResultVO item, OnEditListener listener) {
        super(context);
        this.context = context;
        this.item = item;
        this.listener = listener;

        setBackgroundColor(0x66000000);
        setOnClickListener(v -> close());

        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (16 * density);
        LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setBackgroundColor(Color.WHITE);
        card.setPadding(pad, pad, pad, pad);
        card.setClickable(true);
        int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.85f);
        addView(card, new LayoutParams(width, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        editText = new EditText(context);
        editText.setTextColor(Color.BLACK);
        editText.setMaxLines(6);
        String source = item != null ? item.getSourceStr() : null;
        if (!TextUtils.isEmpty(source)) {
            editText.setText(source);
            editText.setSelection(source.length());
        }
        card.addView(editText, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        String dest = item != null ? item.getDestStr() : null;
        if (!TextUtils.isEmpty(dest)) {
            TextView destView = new TextView(context);
            destView.setTextColor(Color.DKGRAY);
            destView.setPadding(0, pad / 2, 0, pad / 2);
            destView.setText(dest);
            card.addView(destView);
        }

        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        Button cancel = new Button(context);
        cancel.setText(R.string.common_cancel);
        cancel.setOnClickListener(v -> close());
        buttons.addView(cancel);
        Button translate = new Button(context);
        translate.setText(R.string.translate_btn_text);
        translate.setOnClickListener(v -> translate());
        buttons.addView(translate);
        card.addView(buttons);
    }

    /** Sends the edited text with the languages the capture was recognised and translated in. */
    public final void translate() {
        String text = editText.getText().toString().trim();
        if (TextUtils.isEmpty(text) || listener == null) {
            return;
        }
        PreferenceManager prefs = PreferenceManager.getInstance(context);
        String sourceLang = prefs.getString("source_country_language", null);
        String targetLang = prefs.getString("translate_country_language", null);
        String id = item != null ? item.getSourceStr() : null;
        listener.onTranslate(id, text, sourceLang, targetLang);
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
