/*
 * Shows a full-screen overlay for choosing the capture area: a drag view for drawing a rectangle
 * freely, a crop frame for a saved fixed rectangle, and cancel, settings and confirm buttons kept
 * clear of the navigation bar. applyCropLayout reads AREA_TYPE_KEY: modes 0 and 2 hide the frame
 * and allow drawing, any other mode places the frame from stored screen fractions, keeps it on
 * screen and writes corrected fractions back to preferences. The view fades in when built;
 * onLayoutChanged fades and slides it out once, guarded by the dismissing flag. Two bus observers
 * registered in the constructor are removed on detach.
 */
package com.mg.translation.floatview;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.WindowMetrics;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.translation.ocr.vo.CropVO;
import com.mg.translation.service.UnifiedCaptureService.LocationCallback;
import com.mg.translation.view.AreaDragView;

import java.util.regex.Pattern;

import unnamed.AreaLocationBinding;
import androidx.databinding.DataBindingUtil;
import unnamed.ClickDispatcher2;
import unnamed.ClickDispatcher5;
import unnamed.ClickHandler;
import unnamed.ConfigClickListener;
import unnamed.DimenResources;
import unnamed.LayoutRes;
import unnamed.ModeObserver;
import unnamed.OcrTypeObserver;
import unnamed.PreferenceStore2;
import unnamed.TranslationHelper;
import unnamed.WindowInsetsUtils;

public class AreaSelectLocationView extends BaseFloatView {
    public static final int CLASS_INIT;
    public final Context context;
    public final LocationCallback callback;
    public final AreaLocationBinding binding;

    /**
     * Set when the exit animation starts so later onLayoutChanged calls do not start a second one;
     * cleared on detach.
     */
    public boolean dismissing = false;

    static {
        CLASS_INIT = 0;
    }

    public AreaSelectLocationView(Context context, LocationCallback callback) {
        super(context);
        this.context = context;
        this.callback = callback;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DataBindingUtil.inflate(inflater, LayoutRes.area_location_view, this, true, null);

        final AreaDragView dragArea = binding.dragArea;
        final View tipsView = binding.tipsView;
        dragArea.setUpListen(new AreaDragListener(this, context));

        final View cancel = binding.cancelButton;
        final View setting = binding.settingsButton;
        final View confirm = binding.confirmButton;

        cancel.setAlpha(0.5f);

        cancel.setOnClickListener(new ClickDispatcher5(this, 1));
        setting.setOnClickListener(new ConfigClickListener(this, 0));
        confirm.setOnClickListener(new ClickHandler(this, 1));

        // Extra right margin applied to the settings and OK buttons
        int settingRight = WindowInsetsUtils.getNavigationBarInset(context);

        FrameLayout.LayoutParams settingLps = (FrameLayout.LayoutParams) setting.getLayoutParams();
        FrameLayout.LayoutParams confirmLps = (FrameLayout.LayoutParams) confirm.getLayoutParams();
        FrameLayout.LayoutParams cancelLps = (FrameLayout.LayoutParams) cancel.getLayoutParams();

        // A positive inset shifts the settings and confirm buttons left by that many pixels, e.g.
        // an inset of 48 adds 48 to each right margin.
        if (settingRight > 0) {
            settingLps.rightMargin += settingRight;
            confirmLps.rightMargin += settingRight;
        }

        // With a positive inset the cancel button shifts the same way; otherwise the code checks
        // whether a navigation bar is visible and lifts the cancel button above it.
        if (settingRight > 0) {
            cancelLps.rightMargin += settingRight;
        } else {
            boolean showNavigationBar = false;
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                WindowMetrics currentWindowMetrics = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getCurrentWindowMetrics();
                WindowInsets windowInsets = currentWindowMetrics.getWindowInsets();
                showNavigationBar = windowInsets.isVisible(WindowInsets.Type.navigationBars());
            } else {
                Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
                Point size = new Point();
                display.getRealSize(size);
                DisplayMetrics dm = new DisplayMetrics();
                display.getMetrics(dm);
                Resources resources = context.getResources();
                int resourceId = resources.getIdentifier("navigation_bar_height","dimen", "android");
                int height = 0;
                if (resourceId != 0) {
                    height = resources.getDimensionPixelSize(resourceId);
                }
                if (dm.heightPixels + height <= size.y) {
                    showNavigationBar = true;
                }
            }
            // The bottom margin is replaced, not added to, with the bar height, or 0 if the
            // platform dimension is not found.
            if (showNavigationBar) {
                Resources resources = context.getResources();
                int resourceId = resources.getIdentifier("navigation_bar_height","dimen", "android");
                int height = 0;
                if (resourceId != 0) {
                    height = resources.getDimensionPixelSize(resourceId);
                }
                cancelLps.bottomMargin = height;
            }
        }

        // The gesture tips are shown until AREA_GESTURE_tips_KEY is stored as false; it defaults
        // to true.
        int visibility = PreferenceStore2.getInstance(context).getBoolean("AREA_GESTURE_tips_KEY", true)
                ? VISIBLE : GONE;
        tipsView.setVisibility(visibility);
        tipsView.setOnClickListener(new ClickDispatcher2(this, 0));
        binding.cropFrame.setCropPositionListen(new AreaSelectDragListener(this));

        // The crop layout is applied before the observers are registered, so the first state comes
        // from preferences.
        applyCropLayout();
        LiveEventBus.get("AREA_MODE_CHANGE_VALUE_CHANGE", String.class).observeForever(modeObserver);
        LiveEventBus.get("AREA_CLEAR_STATE_CHANGE", String.class).observeForever(clearObserver);

        //Set floating window transparency
        this.setAlpha(0f);

        //Create an animator to change transparency from 0 to 1
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "alpha", 0f, 1f);
        animator.setDuration(400);// Animated duration
        animator.setInterpolator(new DecelerateInterpolator());// decelerating interpolate
        animator.start();
    }

    /**
     * Field initializers create both observers before the constructor body registers them.
     */
    public final OcrTypeObserver modeObserver = new OcrTypeObserver(this, 0);

    public final ModeObserver clearObserver = new ModeObserver(this, 0);

    /**
     * Runs only with a callback and when no exit is already running; the fade lasts 300 ms and the
     * 20 px slide 280 ms, and AreaSelectAnimatorListener reacts once the set ends.
     */
    @Override
    public final void onLayoutChanged() {
        if (callback != null && !dismissing) {
            dismissing = true; //Mark as dismissing

            //Create an animator to change transparency from 1 to 0
            ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(this, "alpha", 1f, 0f);
            alphaAnimator.setDuration(300); // animation duration

            //Slide the view down by 20 pixels
            ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(this, "translationY", 0f, 20f);
            scaleXAnimator.setDuration(280); // Match duration

            //Combine animations to execute simultaneously
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(alphaAnimator, scaleXAnimator);
            animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());

            animatorSet.addListener(new AreaSelectAnimatorListener(this));

            animatorSet.start();
        }
    }

    public final void applyCropLayout() {
        final Context context = this.context;
        int mode = PreferenceStore2.getInstance(context).getInt("AREA_TYPE_KEY", 0);
        // Free-drawing modes: clearing the rectangle to zero drops any earlier selection before
        // drawing is enabled.
        if (mode == 0 || mode == 2) {
            View cropFrame = binding.cropFrame;
            AreaDragView dragView = binding.dragArea;

            cropFrame.setVisibility(GONE);
            dragView.setRect(0, 0, 0, 0);
            dragView.setCanDraw(true);
            return;
        }

        final boolean isPortrait = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;

        // Defaults are fractions of the screen: left 0.05 and width 0.9 in portrait, 0.25 and 0.5
        // in landscape, top 0.5, and height 0, meaning the default area height.
        float xPos = PreferenceStore2.getInstance(context).getFloat("FH_AREA_CROP_X_POSITION", isPortrait ? 0.05f : 0.25f);
        float yPos = PreferenceStore2.getInstance(context).getFloat("FH_AREA_CROP_Y_POSITION", 0.5f);
        float qualityPos = PreferenceStore2.getInstance(context).getFloat("FH_AREA_CROP_WIDTH", isPortrait ? 0.9f : 0.5f);
        float speedPos = PreferenceStore2.getInstance(context).getFloat("FH_AREA_CROP_HEIGHT", 0f);

        final int areaHeight = context.getResources().getDimensionPixelOffset(DimenResources.default_area_height);

        int screenWidth;
        int screenHeight;
        // Screen size comes from the current window bounds from API 30 on and from the real
        // display size before that.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            WindowMetrics currentWindowMetrics = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getCurrentWindowMetrics();
            Rect bounds = currentWindowMetrics.getBounds();
            screenWidth = bounds.width();
            screenHeight = bounds.height();
        } else {
            Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            Point point = new Point();
            display.getRealSize(point);
            screenWidth = point.x;
            screenHeight = point.y;
        }

        // Portrait 1080x2400 with defaults gives left 54, top 1200 and width 972.
        int left = (int) (screenWidth * xPos);
        int top = (int) (screenHeight * yPos);

        int width = (int) (screenWidth * qualityPos);
        // A width that truncates to 0 falls back to 80% of the screen, and that fraction is saved.
        if (width == 0) {
            width = (int) (screenWidth * 0.8f);
            PreferenceStore2.getInstance(context).putFloat("FH_AREA_CROP_WIDTH", 0.8f);
        }

        int height = (int) (screenHeight * speedPos);
        // A zero height uses the default_area_height dimension and is not saved.
        if (height == 0) {
            height = areaHeight;
        }
        // A height as tall as the screen or taller becomes 60% of it, and that fraction is saved.
        if (screenHeight - height <= 0) {
            // fix the incorrect height problem
            height = (int) (screenHeight * 0.6f);
            PreferenceStore2.getInstance(context).putFloat("FH_AREA_CROP_HEIGHT", 0.6f);
        }

        int maxTop = screenHeight - height;
        // Keeps the bottom edge on screen: with height 300 on 2400, maxTop is 2100, so a top of
        // 2280 becomes 2100 and 0.875 is saved.
        if (top > maxTop) {
            float newTopPercent = maxTop * 1.0f / screenHeight;
            PreferenceStore2.getInstance(context).putFloat("FH_AREA_CROP_Y_POSITION", newTopPercent);
            top = maxTop;
        }

        int maxLeft = screenWidth - width;
        // A width as wide as the screen or wider becomes 80% of it, and maxLeft is recomputed from
        // the new width.
        if (screenWidth - width <= 0) {
            // fix the incorrect width problem
            width = (int) (screenWidth * 0.8f);
            PreferenceStore2.getInstance(context).putFloat("FH_AREA_CROP_WIDTH", 0.8f);
            maxLeft = screenWidth - width;
        }
        // Uses >=, so a left exactly at maxLeft is also rewritten; with width 972 on 1080, maxLeft
        // is 108 and a left of 54 stays.
        if (left >= maxLeft) {
            float newLeftPercent = maxLeft * 1.0f / screenWidth;
            PreferenceStore2.getInstance(context).putFloat("FH_AREA_CROP_X_POSITION", newLeftPercent);
            left = maxLeft;
        }

        CropVO cropVO = new CropVO(left, top, width, height);

        ViewGroup.LayoutParams layoutParams = binding.cropFrame.getLayoutParams();
        FrameLayout.LayoutParams frameLps = (FrameLayout.LayoutParams) layoutParams;
        frameLps.leftMargin = cropVO.getCropX();
        frameLps.topMargin = cropVO.getCropY();
        frameLps.width = cropVO.getCropWidth();
        frameLps.height = cropVO.getCropHeight();

        binding.cropFrame.setVisibility(VISIBLE);
        // Drawing stays off while the fixed frame is shown, so the two modes are not active
        // together.
        binding.dragArea.setCanDraw(false);
    }

    @Override
    public final void onDetachedFromWindow() {
        // Clearing dismissing lets the exit animation run again if the view is attached later; the
        // bus observers are removed so the bus no longer refers to this view.
        super.onDetachedFromWindow();
        dismissing = false;

        LiveEventBus.get("AREA_MODE_CHANGE_VALUE_CHANGE", String.class).removeObserver(modeObserver);
        LiveEventBus.get("AREA_CLEAR_STATE_CHANGE", String.class).removeObserver(clearObserver);
    }

    public interface Callback {
    }
}
