package com.mg.translation.floatview;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mg.translation.R;

/**
 * Ad settings prompt of CaptureService's more menu: explains the ad settings and offers to open
 * them (onConfirm: the service closes its floating views and opens the settings screen) or to close.
 */
public class AdDialog extends FrameLayout {

    public interface Listener {
        void onConfirm();

        void onDestroy();
    }

    public final Listener listener;

    public AdDialog(Context context, Listener listener) {
        super(context);
        this.listener = listener;

        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setBackgroundColor(Color.WHITE);
        card.setPadding(pad, pad, pad, pad);

        TextView title = new TextView(context);
        title.setTextColor(Color.BLACK);
        title.setTextSize(18);
        title.setText(R.string.ad_setting_chaping_title_str);
        card.addView(title);

        TextView content = new TextView(context);
        content.setTextColor(Color.DKGRAY);
        content.setText(R.string.ad_setting_tips_str);
        card.addView(content);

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

        Button confirm = new Button(context);
        confirm.setText(R.string.action_settings);
        confirm.setOnClickListener(v -> {
            if (listener != null) listener.onConfirm();
        });
        buttons.addView(confirm);

        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        params.leftMargin = pad;
        params.rightMargin = pad;
        addView(card, params);
        // Taps beside the card are swallowed so they do not reach the app below.
        setBackgroundColor(0x66000000);
        setOnClickListener(v -> { });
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
