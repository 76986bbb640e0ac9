package com.mg.translation.floatview;

import android.content.Context;
import android.graphics.Color;

import com.mg.translation.R;

/**
 * Subtitle entry of CaptureService's more menu: says what subtitle translation does; its only
 * action is closing (Listener.onDestroy).
 */
public class SettingsDialog extends FloatCardView {

    public interface Listener {
        void onDestroy();
    }

    public final Listener listener;

    public SettingsDialog(Context context, Listener listener) {
        super(context);
        this.listener = listener;
        addText(context.getText(R.string.action_subtitle), Color.BLACK, 18);
        addText(context.getText(R.string.func_subtitle_hint), Color.DKGRAY, 0);
        addButton(addButtonRow(), R.string.close, v -> close());
    }

    @Override
    public void close() {
        listener.onDestroy();
    }
}
