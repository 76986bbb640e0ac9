package com.mg.translation.floatview;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mg.base.PreferenceManager;
import com.mg.translation.R;

/**
 * The float translate card of CaptureService (opened from the screen menu's close and the more
 * menu): over a dimmed screen it translates the text on the clipboard, between the languages of
 * the float translation, and hands the pair to onSuccess, which shows the result dialog. Tapping
 * outside the card, the close button or back calls onDestroy. The clipboard is read on the
 * button's tap, when this window has the focus that Android 10+ asks for before it lets an app read
 * the clipboard.
 */
public class FloatToggle extends FloatCardView {

    public interface Listener {
        void onSuccess(boolean hasTitle, int result, String old, String newValue, int level);

        void onDestroy();
    }

    public final Listener listener;
    public final TextView sourceView;
    public final Button translateButton;
    /** Set while a translation runs, so a second tap does not start another. */
    public boolean translating;

    public FloatToggle(Context context, boolean animate, Listener listener) {
        super(context);
        this.listener = listener;
        setFocusableInTouchMode(true);
        // Unlike the other cards, a tap on the dimmed backdrop closes this one.
        setOnClickListener(v -> close());
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(12));
        card.setBackground(background);

        addText(context.getString(R.string.clipboard_tap_to_translate), Color.BLACK, 16);
        sourceView = addText(null, Color.DKGRAY, 14);
        sourceView.setMaxLines(6);
        sourceView.setEllipsize(TextUtils.TruncateAt.END);
        ((LinearLayout.LayoutParams) sourceView.getLayoutParams()).topMargin = dp(8);

        LinearLayout buttons = addButtonRow();
        ((LinearLayout.LayoutParams) buttons.getLayoutParams()).topMargin = dp(8);
        addButton(buttons, R.string.close, v -> close());
        translateButton = addButton(buttons, R.string.float_toggle_translate, v -> translateClipboard());

        if (animate) {
            // Opened from a menu item: fade in, so the card does not just pop over the menu.
            setAlpha(0f);
            animate().alpha(1f).setDuration(200L).start();
        }
    }

    /** Reads the clipboard and translates its text; an empty clipboard only says so. */
    public void translateClipboard() {
        if (translating) {
            return;
        }
        String text = readClipboard();
        if (TextUtils.isEmpty(text)) {
            sourceView.setText(R.string.float_toggle_empty);
            return;
        }
        sourceView.setText(text);
        translating = true;
        translateButton.setEnabled(false);
        translateButton.setText(R.string.float_toggle_translating);
        PreferenceManager prefs = PreferenceManager.getInstance(getContext());
        String from = prefs.getString("source_country_language", null);
        String to = prefs.getString("translate_country_language", null);
        translate(text, from, to, (dest, translateSource) -> {
            resetButton();
            if (listener != null) {
                listener.onSuccess(true, 0, text, dest, translateSource);
            }
        }, (status, message) -> {
            resetButton();
            if (status == ResultDialog.CODE_VIP_SUPPORT || status == ResultDialog.CODE_VIP_REQUIRED) {
                // The result dialog answers these codes with the subscribe offer.
                if (listener != null) {
                    listener.onSuccess(true, status, text, message, 0);
                }
                return;
            }
            // The card stays open with the reason, so the user can try again or close it.
            sourceView.setText(message + "\t" + status);
        });
    }

    public String readClipboard() {
        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null || !clipboard.hasPrimaryClip()) {
            return null;
        }
        ClipData clip = clipboard.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0) {
            return null;
        }
        CharSequence text = clip.getItemAt(0).coerceToText(getContext());
        return text == null ? null : text.toString().trim();
    }

    public void resetButton() {
        translating = false;
        translateButton.setEnabled(true);
        translateButton.setText(R.string.float_toggle_translate);
    }

    @Override
    public void close() {
        if (listener != null) {
            listener.onDestroy();
        }
    }
}
