package com.mg.translation.floatview;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mg.base.PreferenceManager;
import com.mg.translation.R;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.translate.vo.ListTranslateVO;

import unnamed.TranslateCallback;
import unnamed.TranslateManager;

/**
 * The float translate card of CaptureService (opened from the screen menu's close and the more
 * menu): over a dimmed screen it translates the text on the clipboard, between the languages of
 * the float translation, and hands the pair to onSuccess, which shows the result dialog. Tapping
 * outside the card, the close button or back calls onDestroy. The clipboard is read on the
 * button's tap, when this window has the focus that Android 10+ asks for before it lets an app read
 * the clipboard.
 */
public class FloatToggle extends FrameLayout {

    public interface Listener {
        void onSuccess(boolean hasTitle, int result, String old, String newValue, int level);

        void onDestroy();
    }

    public final Listener listener;
    public final LinearLayout card;
    public final TextView sourceView;
    public final Button translateButton;
    /** Set while a translation runs, so a second tap does not start another. */
    public boolean translating;

    public FloatToggle(Context context, boolean animate, Listener listener) {
        super(context);
        this.listener = listener;
        setBackgroundColor(Color.argb(100, 0, 0, 0));
        setFocusableInTouchMode(true);
        setOnClickListener(v -> close());

        card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        int pad = dp(16);
        card.setPadding(pad, pad, pad, pad);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(12));
        card.setBackground(background);
        // Taps on the card must not reach the dimmed backdrop, which closes.
        card.setClickable(true);

        TextView titleView = new TextView(context);
        titleView.setText(R.string.clipboard_tap_to_translate);
        titleView.setTextColor(Color.BLACK);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        card.addView(titleView);

        sourceView = new TextView(context);
        sourceView.setTextColor(Color.DKGRAY);
        sourceView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        sourceView.setMaxLines(6);
        sourceView.setEllipsize(TextUtils.TruncateAt.END);
        LinearLayout.LayoutParams sourceParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        sourceParams.topMargin = dp(8);
        card.addView(sourceView, sourceParams);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setGravity(Gravity.END);
        Button closeButton = new Button(context);
        closeButton.setText(R.string.close);
        closeButton.setOnClickListener(v -> close());
        buttons.addView(closeButton);
        translateButton = new Button(context);
        translateButton.setText(R.string.float_toggle_translate);
        translateButton.setOnClickListener(v -> translateClipboard());
        buttons.addView(translateButton);
        LinearLayout.LayoutParams buttonsParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        buttonsParams.topMargin = dp(8);
        card.addView(buttons, buttonsParams);

        LayoutParams cardParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        cardParams.leftMargin = dp(24);
        cardParams.rightMargin = dp(24);
        addView(card, cardParams);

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
        TranslateManager.getInstance(getContext()).translate(text, from, to, new TranslateCallback() {
            @Override
            public void onResult(BaseTranslateVO vo, int translateSource, boolean fromCache) {
                post(() -> {
                    resetButton();
                    String dest = vo instanceof ListTranslateVO ? ((ListTranslateVO) vo).getTranslateResult()
                            : vo != null ? vo.getTranslateResult() : null;
                    if (listener != null) {
                        listener.onSuccess(true, 0, text, dest, translateSource);
                    }
                });
            }

            @Override
            public void onStatusChanged(int status, String message) {
                post(() -> {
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

    public void close() {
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

    public int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
