package com.mg.translation.floatview;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.mg.translation.R;

/**
 * CaptureService's more menu (showMoreMenu): one entry per action the service offers there (show
 * the float ball again, subtitles, ad settings, hide the subtitle bar, float toggle, voice) and a
 * close entry (Listener.onDestroy).
 */
public class AdMenu extends FrameLayout {

    public interface Listener {
        void onRestoreClick();

        void onSubtitleClick();

        void onAdClick();

        void onSettingsClick();

        void onFloatClick();

        void onVoiceClick();

        void onDestroy();
    }

    public final Listener listener;
    public final LinearLayout list;

    public AdMenu(Context context, Listener listener) {
        super(context);
        this.listener = listener;

        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        list.setPadding(pad, pad, pad, pad);

        addEntry(context, R.string.float_menu_show_float, () -> listener.onRestoreClick());
        addEntry(context, R.string.action_subtitle, () -> listener.onSubtitleClick());
        addEntry(context, R.string.ad_setting_chaping_title_str, () -> listener.onAdClick());
        addEntry(context, R.string.float_menu_hide_subtitle, () -> listener.onSettingsClick());
        addEntry(context, R.string.setting_float_translate_title_str, () -> listener.onFloatClick());
        addEntry(context, R.string.action_voice, () -> listener.onVoiceClick());
        addEntry(context, R.string.close, () -> listener.onDestroy());

        addView(list, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // Taps beside the menu are swallowed so they do not reach the app below.
        setBackgroundColor(0x66000000);
        setOnClickListener(v -> { });
    }

    private void addEntry(Context context, int textRes, Runnable action) {
        Button button = new Button(context);
        button.setText(textRes);
        button.setOnClickListener(v -> {
            if (listener != null) action.run();
        });
        list.addView(button, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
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
