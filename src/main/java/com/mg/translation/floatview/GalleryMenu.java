package com.mg.translation.floatview;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.mg.translation.R;

/**
 * CaptureService's function menu (openGalleryTranslate): one entry per way to translate that the
 * service offers (region, full screen, auto, subtitles, text, conversation bubble, image, gallery,
 * home screen of the app) and a close entry (Listener.onDestroy). A tap beside the menu is
 * reported as onNoOp.
 */
public class GalleryMenu extends FrameLayout {

    public interface Listener {
        void onTextClick();

        void onDoubleAutoTip();

        void onRetryClick();

        void onVipCheck();

        void onNoOp();

        void onImageClick();

        void onGalleryClick();

        void onScreenClick();

        void onHomeClick();

        void onBubbleClick();

        void onDestroy();
    }

    public final Listener listener;
    public final LinearLayout list;

    public GalleryMenu(Context context, Listener listener) {
        super(context);
        this.listener = listener;

        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        list.setPadding(pad, pad, pad, pad);

        addEntry(context, R.string.action_area, () -> listener.onScreenClick());
        addEntry(context, R.string.action_fullscreen, () -> listener.onRetryClick());
        addEntry(context, R.string.action_auto, () -> listener.onDoubleAutoTip());
        addEntry(context, R.string.action_subtitle, () -> listener.onVipCheck());
        addEntry(context, R.string.setting_long_tap_translate_str, () -> listener.onTextClick());
        addEntry(context, R.string.action_conversation, () -> listener.onBubbleClick());
        addEntry(context, R.string.action_image, () -> listener.onImageClick());
        addEntry(context, R.string.float_menu_gallery, () -> listener.onGalleryClick());
        addEntry(context, R.string.action_home, () -> listener.onHomeClick());
        addEntry(context, R.string.close, () -> listener.onDestroy());

        // Many entries: the list scrolls on small screens.
        ScrollView scroll = new ScrollView(context);
        scroll.addView(list);
        addView(scroll, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setBackgroundColor(0x66000000);
        setOnClickListener(v -> {
            if (listener != null) listener.onNoOp();
        });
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
