package com.mg.translation.floatview;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;

import com.mg.translation.R;

/**
 * Ad settings prompt of CaptureService's more menu: explains the ad settings and offers to open
 * them (onConfirm: the service closes its floating views and opens the settings screen) or to close.
 */
public class AdDialog extends FloatCardView {

    public interface Listener {
        void onConfirm();

        void onDestroy();
    }

    public final Listener listener;

    public AdDialog(Context context, Listener listener) {
        super(context);
        this.listener = listener;
        addText(context.getText(R.string.ad_setting_chaping_title_str), Color.BLACK, 18);
        addText(context.getText(R.string.ad_setting_tips_str), Color.DKGRAY, 0);
        LinearLayout buttons = addButtonRow();
        addButton(buttons, R.string.close, v -> close());
        addButton(buttons, R.string.action_settings, v -> listener.onConfirm());
    }

    @Override
    public void close() {
        listener.onDestroy();
    }
}
