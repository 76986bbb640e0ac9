/*
 * Shows a full-screen overlay dialog listing five ball modes, with a checkmark beside the mode
 * passed to the constructor. Each option row gets a StarClickListener built from this dialog and
 * its mode, and the close button gets a DialogClickDispatcher. Selection and closing are therefore
 * handled by those listeners rather than by this class. onLayoutChanged takes the dialog off the
 * WindowManager. This class itself only stores the listener set by setOnModeSelectedListener.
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

import com.mg.translation.floatview.BaseFloatDialogView;

import unnamed.LayoutRes;
import unnamed.FloatBallMode;
import unnamed.WindowInsetsUtils;
import unnamed.DialogClickDispatcher;
import unnamed.ViewIds;
import unnamed.ScreenUtils;
import unnamed.StarClickListener;

/**
 * 模式选择对话框视图
 */
public class ModeSelectDialogView extends BaseFloatDialogView {
    /** Read by click holders only to make sure the class is initialised. */
    public static final int DEFAULT_FLAG = 0;

    public interface ModeSelectListener {
        void onModeSelected(FloatBallMode mode);
    }

    public final WindowManager windowManager;

    /**
     * Covers the whole screen from 0,0; translucent and not focusable, while still receiving
     * outside-touch events.
     */
    public final WindowManager.LayoutParams windowLayoutParams;

    /**
     * onLayoutChanged removes the view only while this is true and clears it afterwards, so
     * repeated calls do nothing.
     */
    public boolean attached = false;

    public final View dialogCard;
    public final ImageView normalCheck;
    public final ImageView readingCheck;
    public final ImageView areaCheck;
    public final ImageView storyCheck;
    public final ImageView comicCheck;

    public ModeSelectListener onModeSelectedListener;
    /**
     * Final and set at construction, so the checkmarks show the mode the dialog opened with, even
     * after another option is tapped.
     */
    public final FloatBallMode selectedMode;

    public ModeSelectDialogView(Context context, FloatBallMode currentMode) {
        super(context);

        selectedMode = currentMode;
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        LayoutInflater.from(appContext).inflate(LayoutRes.view_mode_select_dialog, this, true);

        dialogCard = findViewById(ViewIds.dialog_card);
        normalCheck = findViewById(ViewIds.iv_normal_check);
        readingCheck = findViewById(ViewIds.iv_reading_check);
        areaCheck = findViewById(ViewIds.iv_area_check);
        storyCheck = findViewById(ViewIds.iv_story_check);
        comicCheck = findViewById(ViewIds.iv_comic_check);

        setViews(findViewById(ViewIds.mode_select_root), dialogCard);
        findViewById(ViewIds.btn_close).setOnClickListener(new DialogClickDispatcher(this, 6));
        bindOption(ViewIds.option_normal, FloatBallMode.NORMAL);
        bindOption(ViewIds.option_reading, FloatBallMode.READING);
        bindOption(ViewIds.option_area, FloatBallMode.AREA_SELECT);
        bindOption(ViewIds.option_story, FloatBallMode.STORY);
        bindOption(ViewIds.option_comic, FloatBallMode.COMIC);
        // Runs after all five check views are assigned, because updateCheckmarks returns early if
        // any of them is null.
        updateCheckmarks();

        int contentWidth = ScreenUtils.getContentWidth(appContext);

        // 强制调整加载的布局
        ViewGroup.LayoutParams layoutParams = dialogCard.getLayoutParams();
        // Card width is forced to the content width and height to wrap content, whatever the
        // layout file set.
        if (layoutParams != null) {
            layoutParams.width = contentWidth;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialogCard.setLayoutParams(layoutParams);
        }

        ScreenUtils.ScreenType screenType = ScreenUtils.getScreenType(appContext);
        if (screenType == ScreenUtils.ScreenType.SMALL_TABLET || screenType == ScreenUtils.ScreenType.TABLET || screenType == ScreenUtils.ScreenType.LARGE_TABLET) {
            switch (ScreenUtils.getScreenType(appContext)) {
            }
        }

        // 创建 WindowManager 窗口参数
        windowLayoutParams = new WindowManager.LayoutParams();
        // The window is sized to the full screen, so touches around the card reach this view.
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
     * Unlike the long-press menu, closing here reports to no listener: it only removes the view,
     * ignores any removeView exception and resets attached in finally.
     */
    @Override
    public final void onLayoutChanged() {
        try {
            if (attached) windowManager.removeView(this);
        } catch (Exception e) {
            e.getMessage();
        } finally {
            attached = false;
        }
    }

    /**
     * Option IDs missing from the layout are skipped; each found row gets a listener built from
     * this dialog and that mode.
     */
    public final void bindOption(int id, FloatBallMode mode) {
        View v = findViewById(id);
        if (v != null) {
            v.setOnClickListener(new StarClickListener(this, mode, 0));
        }
    }

    /**
     * At most one check is visible, the one matching selectedMode; if any of the five views is
     * missing, none is changed.
     */
    public final void updateCheckmarks() {
        if (normalCheck == null || readingCheck == null || areaCheck == null || storyCheck == null || comicCheck == null) {
            return;
        }
        normalCheck.setVisibility(selectedMode == FloatBallMode.NORMAL ? VISIBLE : GONE);
        readingCheck.setVisibility(selectedMode == FloatBallMode.READING ? VISIBLE : GONE);
        areaCheck.setVisibility(selectedMode == FloatBallMode.AREA_SELECT ? VISIBLE : GONE);
        storyCheck.setVisibility(selectedMode == FloatBallMode.STORY ? VISIBLE : GONE);
        comicCheck.setVisibility(selectedMode == FloatBallMode.COMIC ? VISIBLE : GONE);
    }

    /**
     * 设置模式选择监听器
     */
    public void setOnModeSelectedListener(ModeSelectListener listener) {
        this.onModeSelectedListener = listener;
    }

}
