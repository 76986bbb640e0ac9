package com.mg.translation.floatview;

import android.content.Context;
import android.view.Gravity;
import android.widget.ScrollView;

import com.mg.translation.R;

/**
 * CaptureService's function menu (openGalleryTranslate): one entry per way to translate that the
 * service offers (region, full screen, auto, subtitles, text, conversation bubble, image, gallery,
 * home screen of the app) and a close entry (Listener.onDestroy). A tap beside the menu is
 * reported as onNoOp.
 */
public class GalleryMenu extends FloatCardView {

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

    public GalleryMenu(Context context, Listener listener) {
        super(context);
        this.listener = listener;
        addButton(card, R.string.action_area, v -> listener.onScreenClick());
        addButton(card, R.string.action_fullscreen, v -> listener.onRetryClick());
        addButton(card, R.string.action_auto, v -> listener.onDoubleAutoTip());
        addButton(card, R.string.action_subtitle, v -> listener.onVipCheck());
        addButton(card, R.string.setting_long_tap_translate_str, v -> listener.onTextClick());
        addButton(card, R.string.action_conversation, v -> listener.onBubbleClick());
        addButton(card, R.string.action_image, v -> listener.onImageClick());
        addButton(card, R.string.float_menu_gallery, v -> listener.onGalleryClick());
        addButton(card, R.string.action_home, v -> listener.onHomeClick());
        addButton(card, R.string.close, v -> close());

        // A menu as wide as its entries; many entries, so it scrolls on small screens.
        removeView(card);
        ScrollView scroll = new ScrollView(context);
        scroll.addView(card, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(scroll, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setOnClickListener(v -> listener.onNoOp());
    }

    @Override
    public void close() {
        listener.onDestroy();
    }
}
