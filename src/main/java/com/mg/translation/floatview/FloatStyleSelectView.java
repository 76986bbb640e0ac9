/*
 * Shows a full-screen overlay dialog for choosing one of three reading styles. Each style is an
 * option row with its own radio image and click listener. refreshRadios reads the saved style
 * number from preferences and checks the matching radio: 0, 1 or 2 in layout order. The attached
 * flag tracks whether this view is in the WindowManager, so onLayoutChanged removes it only when
 * it was added.
 */
package com.mg.translation.floatview;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import unnamed.ActionClickListener2;
import unnamed.DispatchClickListener;
import unnamed.DrawableIds4;
import unnamed.LayoutRes;
import unnamed.PreferenceStore2;
import unnamed.SwitchClickListener;
import unnamed.ViewActionListener;
import unnamed.ViewIds;
import unnamed.WindowInsetsUtils;

/**
 * 风格选择弹窗 - 简约/普通/广播三选一
 */
public class FloatStyleSelectView extends BaseFloatDialogView {
    public static final int MAX_HEIGHT_RATIO = 0;
    /** Read by the click holders only to load this class; the value is unused. */
    public static final int DEFAULT_VALUE4 = 0;

    public final WindowManager windowManager;
    public final WindowManager.LayoutParams layoutParams;
    /**
     * Tells onLayoutChanged whether the view is currently in the WindowManager. It is cleared
     * every time onLayoutChanged runs.
     */
    public boolean attached = false;

    public final View dialogCard;
    public final ImageView closeButton;
    public final LinearLayout simpleOption, ordinaryOption, broadcastOption;
    public final ImageView simpleRadio, ordinaryRadio, broadcastRadio;
    public ReadingStyleListener listener;

    public interface OnStyleSelectListener {

    }

    public FloatStyleSelectView(@NonNull Context context) {
        super(context);
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        LayoutInflater.from(appContext).inflate(LayoutRes.view_float_style_select, this, true);

        dialogCard = findViewById(ViewIds.dialog_card);
        closeButton = findViewById(ViewIds.btn_close);
        simpleOption = findViewById(ViewIds.style_simple_option);
        ordinaryOption = findViewById(ViewIds.style_ordinary_option);
        broadcastOption = findViewById(ViewIds.style_broadcast_option);
        simpleRadio = findViewById(ViewIds.style_simple_radio);
        ordinaryRadio = findViewById(ViewIds.style_ordinary_radio);
        broadcastRadio = findViewById(ViewIds.style_broadcast_radio);

        setViews(findViewById(ViewIds.style_select_root), dialogCard);

        closeButton.setOnClickListener(new ViewActionListener(this, 4));
        simpleOption.setOnClickListener(new SwitchClickListener(this, 3));
        ordinaryOption.setOnClickListener(new ActionClickListener2(this, 9));
        broadcastOption.setOnClickListener(new DispatchClickListener(this, 8));

        // The window is anchored at the top-left and sized to the full screen. It takes no key
        // focus but is notified of touches outside it, and the overlay type needs the
        // draw-over-other-apps permission.
        layoutParams = new WindowManager.LayoutParams();
        layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        layoutParams.format = PixelFormat.TRANSLUCENT;
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN |
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS |
                WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;
        layoutParams.gravity = Gravity.START | Gravity.TOP;
        layoutParams.width = WindowInsetsUtils.getScreenWidth(appContext);
        layoutParams.height = WindowInsetsUtils.getScreenHeight(appContext);
        layoutParams.x = 0;
        layoutParams.y = 0;
    }

    /**
     * Reads STYLE_KEY through the application context with default 0, so an unset preference
     * checks the first option. A stored value outside 0 to 2 leaves all three radios unchecked.
     * Call this again after the stored style changes so the images match it.
     */
    public final void refreshRadios() {
        int current = PreferenceStore2.getInstance(appContext.getApplicationContext())
                .getInt("STYLE_KEY", 0);
        simpleRadio.setImageResource(current == 0 ? DrawableIds4.ic_radio_checked : DrawableIds4.ic_radio_unchecked);
        ordinaryRadio.setImageResource(current == 1 ? DrawableIds4.ic_radio_checked : DrawableIds4.ic_radio_unchecked);
        broadcastRadio.setImageResource(current == 2 ? DrawableIds4.ic_radio_checked : DrawableIds4.ic_radio_unchecked);
    }

    @Override
    public final void onLayoutChanged() {
        // Any removal error is caught and attached is cleared in finally, so the flag is false
        // after every run.
        try {
            if (attached) {
                windowManager.removeView(this);
            }
        } catch (Exception e) {
            e.getMessage();
        } finally {
            attached = false;
        }
    }
}
