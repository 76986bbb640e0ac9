package com.mg.translation.floatview;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mg.translation.R;

/**
 * Floating result of a CaptureService translation (showTranslateResult): the source text (old) and
 * its translation (newValue), with a copy button, a subscribe button when the result code is one of
 * the codes the service answers with the VIP tip, and a close button; a closeable result also closes
 * on a tap beside it.
 */
public class ResultDialog extends FrameLayout {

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

        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setBackgroundColor(Color.WHITE);
        card.setPadding(pad, pad, pad, pad);

        if (hasTitle) {
            TextView title = new TextView(context);
            title.setTextColor(Color.BLACK);
            title.setTextSize(18);
            title.setText(R.string.float_menu_result_title);
            card.addView(title);
        }
        if (!TextUtils.isEmpty(old)) {
            TextView source = new TextView(context);
            source.setTextColor(Color.DKGRAY);
            source.setText(old);
            card.addView(source);
        }
        TextView translation = new TextView(context);
        translation.setTextColor(Color.BLACK);
        translation.setText(newValue);
        card.addView(translation);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setGravity(Gravity.END);
        card.addView(buttons);

        if (result == CODE_VIP_SUPPORT || result == CODE_VIP_REQUIRED) {
            Button vip = new Button(context);
            vip.setText(R.string.vip_new_sub_str);
            vip.setOnClickListener(v -> {
                if (listener != null) listener.onVipRequired();
            });
            buttons.addView(vip);
        }
        if (!TextUtils.isEmpty(newValue)) {
            Button copy = new Button(context);
            copy.setText(R.string.copy_translated);
            copy.setOnClickListener(v -> copyTranslation());
            buttons.addView(copy);
        }
        Button close = new Button(context);
        close.setText(R.string.close);
        close.setOnClickListener(v -> {
            if (listener != null) listener.onDestroy();
        });
        buttons.addView(close);

        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        params.leftMargin = pad;
        params.rightMargin = pad;
        addView(card, params);
        // A closeable result also closes on a tap beside it; otherwise such taps are only swallowed
        // so they do not reach the app below.
        setBackgroundColor(0x66000000);
        setOnClickListener(v -> {
            if (closeable && listener != null) listener.onDestroy();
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
