package com.mg.translation.floatview;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.mg.base.PreferenceManager;
import com.mg.translation.R;
import com.mg.translation.ocr.vo.OcrResultVO;

/**
 * Edit box for one recognised line of the full-screen result: the user corrects the recognised
 * text and presses translate, which hands it back to the service with the capture languages.
 * The item's translation is shown under the box for reference.
 */
public class OcrEditView extends FloatCardView {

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

        setOnClickListener(v -> close());
        setCardWidth(0.85f);
        int pad = dp(16);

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
            addText(dest, Color.DKGRAY, 0).setPadding(0, pad / 2, 0, pad / 2);
        }

        LinearLayout buttons = addButtonRow();
        addButton(buttons, R.string.common_cancel, v -> close());
        addButton(buttons, R.string.translate_btn_text, v -> translate());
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
}
