/*
 * Shows a full-screen overlay menu, opened by long press, that maps each button to one
 * LongPressActionListener callback and then closes itself. The constructor inflates the layout and
 * wires every button so that its callback runs first and onLayoutChanged follows. It also sizes
 * the card to the content width and prepares window params that cover the whole screen.
 * onLayoutChanged removes the view from the WindowManager and then reports onDismiss, so every
 * button ends with that dismiss callback. setCurrentMode refreshes the icon, tint and label that
 * show the active ball mode.
 */
package com.mg.translation.floatview.mode;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.mg.translation.floatview.BaseFloatDialogView;

import unnamed.LayoutRes;
import unnamed.FloatBallMode;
import unnamed.DrawableIds4;
import unnamed.WindowInsetsUtils;
import unnamed.ViewIds;
import unnamed.StringResources;
import unnamed.ScreenUtils;

/**
 * 长按上下文菜单视图
 */
public class LongPressMenuView extends BaseFloatDialogView {

    /** Read by the click holders only to load this class; the value is unused. */
    public static final int DEFAULT_FLAG = 0;

    public final WindowManager windowManager;

    /**
     * Full-screen overlay params built in the constructor; the window is not focusable, so key
     * input stays with the app underneath, yet outside touches are still reported.
     */
    public final WindowManager.LayoutParams windowLayoutParams;

    /**
     * removeFromWindow calls removeView only while this is true and resets it to false on every
     * exit, so a second removal does nothing.
     */
    public boolean attached = false;

    /**
     * Each callback matches one menu button; onDismiss fires after any of them, once the menu has
     * removed itself.
     */
    public interface LongPressActionListener {
        void onSwitchMode();

        void onFullscreen();

        void onAreaSelect();

        void onSubtitle();

        void onTap();

        void onVoice();

        void onImage();

        void onConversation();

        void onAutoMode();

        void onSettings();

        void onClose();

        void onDismiss();
    }

    public final View menuCard;
    public final ImageView modeIcon;
    public final TextView modeName;

    public LongPressMenuView.LongPressActionListener actionListener;
    /**
     * Starts as NORMAL; updateModeUi first runs in setCurrentMode, so until then the icon and
     * label keep their layout defaults.
     */
    public FloatBallMode currentMode = FloatBallMode.NORMAL;

    public LongPressMenuView(Context context) {
        super(context);

        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        // Inflates straight into this view, so the findViewById calls below search the menu
        // layout.
        LayoutInflater.from(appContext).inflate(LayoutRes.view_long_press_menu, this, true);

        menuCard = findViewById(ViewIds.menu_card);
        modeIcon = findViewById(ViewIds.iv_mode_icon);
        modeName = findViewById(ViewIds.tv_mode_name);

        setViews(findViewById(ViewIds.long_press_menu_root), menuCard);
        // Close and switch are wired inline but keep the same order as bindAction: callback first,
        // then dismissal.
        findViewById(ViewIds.btn_close).setOnClickListener(v -> {
            if (actionListener != null) actionListener.onClose();
            onLayoutChanged();
        });
        findViewById(ViewIds.btn_switch_mode).setOnClickListener(v -> {
            if (actionListener != null) actionListener.onSwitchMode();
            onLayoutChanged();
        });
        bindAction(ViewIds.action_fullscreen, () -> {
            if (actionListener != null) actionListener.onFullscreen();
        });
        bindAction(ViewIds.action_area, () -> {
            if (actionListener != null) actionListener.onAreaSelect();
        });
        bindAction(ViewIds.action_subtitle, () -> {
            if (actionListener != null) actionListener.onSubtitle();
        });
        bindAction(ViewIds.action_tap, () -> {
            if (actionListener != null) actionListener.onTap();
        });
        bindAction(ViewIds.action_voice, () -> {
            if (actionListener != null) actionListener.onVoice();
        });
        bindAction(ViewIds.action_image, () -> {
            if (actionListener != null) actionListener.onImage();
        });
        bindAction(ViewIds.action_conversation, () -> {
            if (actionListener != null) actionListener.onConversation();
        });
        bindAction(ViewIds.action_auto, () -> {
            if (actionListener != null) actionListener.onAutoMode();
        });
        bindAction(ViewIds.action_settings, () -> {
            if (actionListener != null) actionListener.onSettings();
        });
        // The home button has an empty action, so tapping it only closes the menu and reports
        // onDismiss.
        bindAction(ViewIds.btn_home, () -> {
        });

        int contentWidth = ScreenUtils.getContentWidth(appContext);

        // 强制调整加载的布局
        ViewGroup.LayoutParams layoutParams = menuCard.getLayoutParams();
        // The card is forced to the screen's content width with wrapped height, overriding
        // whatever size the layout file gave it.
        if (layoutParams != null) {
            layoutParams.width = contentWidth;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            menuCard.setLayoutParams(layoutParams);
        }

        ScreenUtils.ScreenType screenType = ScreenUtils.getScreenType(appContext);
        if (screenType == ScreenUtils.ScreenType.SMALL_TABLET || screenType == ScreenUtils.ScreenType.TABLET || screenType == ScreenUtils.ScreenType.LARGE_TABLET) {
            switch (ScreenUtils.getScreenType(appContext)) {
            }
        }

        // 创建 WindowManager 窗口参数
        windowLayoutParams = new WindowManager.LayoutParams();
        // The window covers the whole screen from the top-left corner at 0,0, so touches around
        // the card land in this window rather than in the app below.
        windowLayoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        windowLayoutParams.format = PixelFormat.TRANSLUCENT;
        windowLayoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;
        windowLayoutParams.gravity = Gravity.TOP | Gravity.START;
        windowLayoutParams.width = WindowInsetsUtils.getScreenWidth(appContext);
        windowLayoutParams.height = WindowInsetsUtils.getScreenHeight(appContext);
        windowLayoutParams.x = 0;
        windowLayoutParams.y = 0;
    }

    /**
     * Removal runs before onDismiss so the listener sees the menu already gone; with no listener
     * the callback is just skipped.
     */
    @Override
    public final void onLayoutChanged() {
        removeFromWindow();
        if (actionListener != null) actionListener.onDismiss();
    }

    /**
     * IDs missing from the layout are skipped silently; a found view runs the action and then
     * closes the menu.
     */
    public final void bindAction(int id, Runnable action) {
        View v = findViewById(id);
        if (v != null) {
            v.setOnClickListener(view -> {
                action.run();
                onLayoutChanged();
            });
        }
    }

    public void setActionListener(LongPressActionListener listener) {
        this.actionListener = listener;
    }

    /**
     * Stores the mode and immediately redraws the mode icon and label.
     */
    public void setCurrentMode(FloatBallMode mode) {
        this.currentMode = mode;
        updateModeUi();
    }

    public FloatBallMode getCurrentMode() {
        return currentMode;
    }

    /*** 从窗口移除菜单视图 */
    public final void removeFromWindow() {
        // Any exception from removeView is swallowed; the finally block still clears attached,
        // including after the early return in the catch.
        try {
            if (attached) windowManager.removeView(this);
        } catch (Exception e) {
            e.getMessage();
            return;
        } finally {
            attached = false;
        }
    }

    /**
     * Each mode picks an icon, a fixed ARGB tint and a label; NORMAL and any mode not listed get
     * the normal style. Returns early if either view is missing from the layout.
     */
    public final void updateModeUi() {
        if (modeIcon == null || modeName == null) {
            return;
        }

        switch (currentMode) {
            case READING:
                modeIcon.setImageResource(DrawableIds4.ic_float_reading);
                modeIcon.setColorFilter(0xFF667EEA);
                modeName.setText(StringResources.mode_reading);
                break;
            case AREA_SELECT:
                modeIcon.setImageResource(DrawableIds4.ic_float_area);
                modeIcon.setColorFilter(0xFFF5576C);
                modeName.setText(StringResources.mode_area);
                break;
            case COMIC:
                modeIcon.setImageResource(DrawableIds4.ic_float_comic);
                modeIcon.setColorFilter(0xFFFF6B35);
                modeName.setText(StringResources.mode_comic);
                break;
            case STORY:
                modeIcon.setImageResource(DrawableIds4.ic_gamepad_24);
                modeIcon.setColorFilter(0xFF2BD2FF);
                modeName.setText(StringResources.mode_story);
                break;
            case NORMAL:
            default:
                modeIcon.setImageResource(DrawableIds4.ic_float_normal);
                modeIcon.setColorFilter(0xFF1E88E5);
                modeName.setText(StringResources.mode_normal);
                break;
        }
    }

}
