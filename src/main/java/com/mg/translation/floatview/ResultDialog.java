package com.mg.translation.floatview;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.mg.translation.R;

/**
 * Floating result of a CaptureService translation (showTranslateResult): the source text (old) and
 * its translation (newValue), with a copy button, a subscribe button when the result code is one of
 * the codes the service answers with the VIP tip, and a close button; a closeable result also closes
 * on a tap beside it.
 */
public class ResultDialog extends FloatCardView {

    public interface Listener {
        /** A short message for the service's tip (here: the copy confirmation). */
        void onResult(String title);

        /** The result needs VIP; the service shows its subscribe tip. */
        void onVipRequired();

        void onDestroy();
    }

    /** Result codes that mean the engine or feature needs VIP (OcrResultCallback answers them with tip 11). */
    public static final int CODE_VIP_SUPPORT = -301;
    public static final int CODE_VIP_REQUIRED = -901;

    public final Listener listener;
    public final boolean hasTitle;
    /** The level the service passed with the result; kept with it. */
    public final int level;
    public final int result;
    public final String old;
    public final String newValue;
    public final boolean closeable;

    public ResultDialog(Context context, boolean hasTitle, int level, int result, String old, String newValue, boolean closeable, Listener listener) {
        super(context);
        this.listener = listener;
        this.hasTitle = hasTitle;
        this.level = level;
        this.result = result;
        this.old = old;
        this.newValue = newValue;
        this.closeable = closeable;

        if (hasTitle) {
            addText(context.getString(R.string.float_menu_result_title), Color.BLACK, 18);
        }
        if (!TextUtils.isEmpty(old)) {
            addText(old, Color.DKGRAY, 0);
        }
        addText(newValue, Color.BLACK, 0);

        LinearLayout buttons = addButtonRow();
        if (result == CODE_VIP_SUPPORT || result == CODE_VIP_REQUIRED) {
            addButton(buttons, R.string.vip_new_sub_str, v -> {
                if (listener != null) listener.onVipRequired();
            });
        }
        if (!TextUtils.isEmpty(newValue)) {
            addButton(buttons, R.string.copy_translated, v -> copyTranslation());
        }
        addButton(buttons, R.string.close, v -> close());

        // A closeable result also closes on a tap beside it; otherwise such taps are only swallowed
        // (FloatCardView) so they do not reach the app below.
        setOnClickListener(v -> {
            if (closeable) close();
        });
    }

    /** Puts the translation on the clipboard and lets the service show the confirmation. */
    public void copyTranslation() {
        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null) return;
        clipboard.setPrimaryClip(ClipData.newPlainText("translation", newValue));
        if (listener != null) {
            listener.onResult(getContext().getString(R.string.copied_to_clipboard));
        }
    }

    /** Back and the close button end the result through the service. */
    @Override
    public void close() {
        if (listener != null) listener.onDestroy();
    }
}
