package com.mg.translation.floatview;

import android.content.Context;
import android.view.Gravity;

import com.mg.translation.R;

/**
 * CaptureService's more menu (showMoreMenu): one entry per action the service offers there (show
 * the float ball again, subtitles, ad settings, hide the subtitle bar, float toggle, voice) and a
 * close entry (Listener.onDestroy).
 */
public class AdMenu extends FloatCardView {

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

    public AdMenu(Context context, Listener listener) {
        super(context);
        this.listener = listener;
        // A menu: as wide as its entries, each entry one full-width button.
        card.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        addButton(card, R.string.float_menu_show_float, v -> listener.onRestoreClick());
        addButton(card, R.string.action_subtitle, v -> listener.onSubtitleClick());
        addButton(card, R.string.ad_setting_chaping_title_str, v -> listener.onAdClick());
        addButton(card, R.string.float_menu_hide_subtitle, v -> listener.onSettingsClick());
        addButton(card, R.string.setting_float_translate_title_str, v -> listener.onFloatClick());
        addButton(card, R.string.action_voice, v -> listener.onVoiceClick());
        addButton(card, R.string.close, v -> close());
    }

    @Override
    public void close() {
        listener.onDestroy();
    }
}
