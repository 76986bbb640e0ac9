package com.mg.translation.floatview;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.mg.base.BaseUtils;
import com.mg.base.DeviceInfo;
import com.mg.base.PreferenceManager;
import com.mg.translation.R;
import com.mg.translation.utils.LiveEventKeys;

import unnamed.AppHelper;
import unnamed.ScreenUtils;

/**
 * The floating button of CaptureService. It adds itself to the WindowManager as a small overlay
 * and turns touches into the Callback's gestures:
 * <ul>
 * <li>tap: onClick, sent after the double-tap timeout so that a second tap makes it onDoubleClick;
 * taps are dropped while busy (a single capture is running);</li>
 * <li>press and hold, released without moving: onLongClick;</li>
 * <li>drag: moves the button when it is movable and draggable, then onMoved;</li>
 * <li>press and hold then drag, or any drag when dragging the button is off: a region from the
 * press point to the finger, reported through RegionCallback while it changes and, on release,
 * to onRegionRecognize in direct mode (text read from the screen) or onRegionSelected otherwise
 * (a capture).</li>
 * </ul>
 * All coordinates are raw screen pixels; the window is laid out in screen space, so its x/y are the
 * same kind of value.
 */
public class FloatView extends FrameLayout {

    public interface Callback {
        void onClick();

        /** The user touched the button: a tip shown beside it is no longer wanted. */
        void onDismissTip();

        void onDoubleClick();

        /** A region is being dragged: from the press point to the finger. */
        void onRegionMoving(int startX, int startY, int endX, int endY);

        /** A region was dragged in direct mode: its text is to be read from the screen. */
        void onRegionRecognize(int startX, int startY, int endX, int endY);

        void onLongClick();

        /** The button was dragged to (x, y); attached is true when it was snapped to an edge. */
        void onMoved(int x, int y, boolean attached);

        /** A region was dragged outside direct mode: it is to be captured. */
        void onRegionSelected(int startX, int startY, int endX, int endY);

        /** The button was dropped on the close area at the bottom (only when closeable). */
        void onClose();
    }

    public interface RegionCallback {
        /** The dragged rectangle changed; the corners are not ordered. */
        void onRegionChanged(int startX, int startY, int endX, int endY);

        /** A region drag begins. */
        void onRegionStart();

        /** The drawn rectangle is withdrawn: sent at every release, before the region is reported. */
        void onRegionCancel();

        /** The region drag is over. */
        void onRegionEnd();
    }

    /** A release whose rectangle is narrower or lower than this (px) reports no region. */
    public static final int MIN_REGION = 20;
    /** Idle time before the button slides half off its edge when auto hide is on. */
    public static final long AUTO_HIDE_DELAY = 3000L;

    public final Context appContext;
    public final WindowManager windowManager;
    public final WindowManager.LayoutParams layoutParams;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ImageView iconView;
    public final ProgressBar loadingView;
    /** Dot in the top corner while auto translate or subtitles run. */
    public final View stateView;
    public final GradientDrawable stateDot;
    public final int baseWidth;
    public final int baseHeight;
    public final boolean draggable;
    public final boolean closeable;
    public final boolean movable;
    public final int touchSlop;

    public Callback callback;
    public RegionCallback regionCallback;
    public boolean added;
    public boolean busy;
    public boolean directMode;
    /** Snap to the nearest side after a move (the "stick to edge" setting). */
    public boolean snapToEdge;
    /** Slide half off the edge when idle (the "auto hide" setting). */
    public boolean autoHideEnabled;
    public boolean halfHidden;

    // gesture state
    public float downRawX, downRawY;
    public int downParamX, downParamY;
    public boolean longPressed;
    public boolean moving;
    public boolean selecting;
    public boolean clickPending;

    public final Runnable longPressRunnable = new Runnable() {
        @Override
        public void run() {
            longPressed = true;
            performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
        }
    };

    public final Runnable clickRunnable = new Runnable() {
        @Override
        public void run() {
            clickPending = false;
            if (callback != null) {
                callback.onClick();
            }
        }
    };

    public final Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            slideHalfOff();
        }
    };

    public FloatView(Builder builder) {
        super(builder.context);
        appContext = builder.context.getApplicationContext();
        windowManager = (WindowManager) appContext.getSystemService(Context.WINDOW_SERVICE);
        draggable = builder.draggable;
        closeable = builder.closeable;
        movable = builder.movable;
        baseWidth = builder.width;
        baseHeight = builder.height;
        touchSlop = ViewConfiguration.get(appContext).getScaledTouchSlop();
        snapToEdge = BaseUtils.getFloatAutoState(appContext);
        autoHideEnabled = AppHelper.isFloatHidden(appContext);

        iconView = new ImageView(appContext);
        iconView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        iconView.setImageResource(com.mg.base.R.mipmap.float_icon);
        addView(iconView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        loadingView = new ProgressBar(appContext);
        loadingView.setIndeterminate(true);
        loadingView.setVisibility(GONE);
        addView(loadingView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));

        int dot = Math.max(8, Math.min(builder.width, builder.height) / 5);
        stateDot = new GradientDrawable();
        stateDot.setShape(GradientDrawable.OVAL);
        stateView = new View(appContext);
        stateView.setBackground(stateDot);
        stateView.setVisibility(GONE);
        addView(stateView, new LayoutParams(dot, dot, Gravity.TOP | Gravity.END));

        setAlpha(builder.alpha);

        // The stored size setting is in tenths, as setSize gets it later (10 = the built size).
        float scale = DeviceInfo.getFloatSize(appContext) / 10f;
        int w = builder.width > 0 ? (int) (builder.width * scale) : builder.width;
        int h = builder.height > 0 ? (int) (builder.height * scale) : builder.height;
        layoutParams = FloatViewManager.createFocusableParams(w, h, builder.x, builder.y, true);
        clampPosition();
    }

    public void setListener(Callback callback) {
        this.callback = callback;
    }

    public void setRegionListener(RegionCallback regionCallback) {
        this.regionCallback = regionCallback;
    }

    /** Direct mode: dragged regions are read from the screen (onRegionRecognize), not captured. */
    public void setDirectMode(boolean directMode) {
        this.directMode = directMode;
    }

    /** Adds the button to the window manager the first time; later calls make it visible again. */
    public void show() {
        setVisibility(VISIBLE);
        if (!added) {
            try {
                windowManager.addView(this, layoutParams);
                added = true;
            } catch (Exception e) {
                // No overlay permission: the button is simply not shown.
                e.printStackTrace();
            }
        }
        scheduleAutoHide();
    }

    /** Removes the button from the window manager and drops every pending gesture or hide. */
    public void destroyView() {
        handler.removeCallbacksAndMessages(null);
        if (added) {
            try {
                windowManager.removeView(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
            added = false;
        }
    }

    public void setIcon(int resId) {
        iconView.setImageResource(resId);
    }

    public void showLoading() {
        loadingView.setVisibility(VISIBLE);
    }

    public void hideLoading() {
        loadingView.setVisibility(GONE);
    }

    public boolean isBusy() {
        return busy;
    }

    /** While busy (a single capture runs) taps and double taps are ignored. */
    public void setBusy(boolean busy) {
        this.busy = busy;
    }

    /** Auto translate running: green dot for the continuous loop, orange for a single run. */
    public void setAutoState(boolean running, boolean continuous) {
        if (running) {
            stateDot.setColor(continuous ? Color.GREEN : Color.rgb(255, 152, 0));
            stateView.setVisibility(VISIBLE);
        } else {
            stateView.setVisibility(GONE);
        }
    }

    /** Subtitle mode running: blue dot. */
    public void setSubtitleState(boolean running) {
        if (running) {
            stateDot.setColor(Color.rgb(33, 150, 243));
            stateView.setVisibility(VISIBLE);
        } else {
            stateView.setVisibility(GONE);
        }
    }

    /** Hides what is drawn over the icon (state dot and loading), leaving the plain button. */
    public void hideView() {
        stateView.setVisibility(GONE);
        loadingView.setVisibility(GONE);
    }

    /** scale multiplies the built size: 1.2 gives 120 % of it. */
    public void setSize(float scale) {
        if (baseWidth > 0) layoutParams.width = (int) (baseWidth * scale);
        if (baseHeight > 0) layoutParams.height = (int) (baseHeight * scale);
        clampPosition();
        updateLayout();
    }

    /** Re-reads the "stick to edge" setting and snaps at once when it is on. */
    public void autoAlign() {
        snapToEdge = BaseUtils.getFloatAutoState(appContext);
        if (snapToEdge && movable) {
            snapToNearestEdge();
            updateLayout();
            savePosition();
        }
    }

    /** Re-reads the "auto hide" setting: on, the button slides half off its edge when idle. */
    public void autoHide() {
        autoHideEnabled = AppHelper.isFloatHidden(appContext);
        if (autoHideEnabled) {
            scheduleAutoHide();
        } else {
            handler.removeCallbacks(hideRunnable);
            restoreFromHalfHidden();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float rawX = event.getRawX();
        float rawY = event.getRawY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                handler.removeCallbacks(hideRunnable);
                restoreFromHalfHidden();
                downRawX = rawX;
                downRawY = rawY;
                downParamX = layoutParams.x;
                downParamY = layoutParams.y;
                longPressed = false;
                moving = false;
                selecting = false;
                handler.postDelayed(longPressRunnable, ViewConfiguration.getLongPressTimeout());
                if (callback != null) {
                    callback.onDismissTip();
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!moving && !selecting
                        && (Math.abs(rawX - downRawX) > touchSlop || Math.abs(rawY - downRawY) > touchSlop)) {
                    handler.removeCallbacks(longPressRunnable);
                    if (!longPressed && movable && draggable) {
                        moving = true;
                    } else {
                        selecting = true;
                        if (regionCallback != null) {
                            regionCallback.onRegionStart();
                        }
                    }
                }
                if (moving) {
                    layoutParams.x = downParamX + (int) (rawX - downRawX);
                    layoutParams.y = downParamY + (int) (rawY - downRawY);
                    updateLayout();
                } else if (selecting) {
                    int sx = (int) downRawX, sy = (int) downRawY, ex = (int) rawX, ey = (int) rawY;
                    if (regionCallback != null) {
                        regionCallback.onRegionChanged(sx, sy, ex, ey);
                    }
                    if (callback != null) {
                        callback.onRegionMoving(sx, sy, ex, ey);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
                handler.removeCallbacks(longPressRunnable);
                if (selecting) {
                    finishRegion((int) rawX, (int) rawY);
                } else if (moving) {
                    finishMove(rawX, rawY);
                } else if (longPressed) {
                    if (callback != null) {
                        callback.onLongClick();
                    }
                } else {
                    onTap();
                }
                resetGesture();
                scheduleAutoHide();
                return true;
            case MotionEvent.ACTION_CANCEL:
                handler.removeCallbacks(longPressRunnable);
                if (selecting && regionCallback != null) {
                    regionCallback.onRegionCancel();
                    regionCallback.onRegionEnd();
                } else if (moving) {
                    savePosition();
                }
                resetGesture();
                scheduleAutoHide();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The screen turned: keep the button inside the new bounds.
        clampPosition();
        if (snapToEdge && movable) {
            snapToNearestEdge();
        }
        updateLayout();
    }

    public void onTap() {
        if (busy) {
            return;
        }
        if (clickPending) {
            // Second tap inside the double-tap timeout.
            handler.removeCallbacks(clickRunnable);
            clickPending = false;
            if (callback != null) {
                callback.onDoubleClick();
            }
        } else {
            clickPending = true;
            handler.postDelayed(clickRunnable, ViewConfiguration.getDoubleTapTimeout());
        }
    }

    public void finishRegion(int endX, int endY) {
        int startX = (int) downRawX;
        int startY = (int) downRawY;
        if (regionCallback != null) {
            // The frame goes first so that it is not in a capture of the region.
            regionCallback.onRegionCancel();
            regionCallback.onRegionEnd();
        }
        if (callback == null
                || Math.abs(endX - startX) < MIN_REGION || Math.abs(endY - startY) < MIN_REGION) {
            return;
        }
        if (directMode) {
            callback.onRegionRecognize(startX, startY, endX, endY);
        } else {
            callback.onRegionSelected(startX, startY, endX, endY);
        }
    }

    public void finishMove(float rawX, float rawY) {
        if (closeable && inCloseArea(rawX, rawY)) {
            if (callback != null) {
                callback.onClose();
            }
            return;
        }
        boolean attached = false;
        clampPosition();
        if (snapToEdge) {
            snapToNearestEdge();
            attached = true;
        }
        updateLayout();
        savePosition();
        if (callback != null) {
            callback.onMoved(layoutParams.x, layoutParams.y, attached);
        }
    }

    /** The close area is the strip of the close view's size at the bottom centre of the screen. */
    public boolean inCloseArea(float rawX, float rawY) {
        int closeW = appContext.getResources().getDimensionPixelSize(R.dimen.translation_close_bg_width);
        int closeH = appContext.getResources().getDimensionPixelSize(R.dimen.translation_close_bg_height);
        int screenW = ScreenUtils.getScreenWidth(appContext);
        int left = (screenW - closeW) / 2;
        return rawY >= ScreenUtils.getScreenHeight(appContext) - closeH && rawX >= left && rawX <= left + closeW;
    }

    public void resetGesture() {
        longPressed = false;
        moving = false;
        selecting = false;
    }

    public int currentWidth() {
        return layoutParams.width > 0 ? layoutParams.width : Math.max(getWidth(), 1);
    }

    public int currentHeight() {
        return layoutParams.height > 0 ? layoutParams.height : Math.max(getHeight(), 1);
    }

    /** Keeps the whole button on screen. */
    public void clampPosition() {
        int maxX = Math.max(0, ScreenUtils.getScreenWidth(appContext) - currentWidth());
        int maxY = Math.max(0, ScreenUtils.getScreenHeight(appContext) - currentHeight());
        layoutParams.x = Math.max(0, Math.min(layoutParams.x, maxX));
        layoutParams.y = Math.max(0, Math.min(layoutParams.y, maxY));
        halfHidden = false;
    }

    public void snapToNearestEdge() {
        int screenW = ScreenUtils.getScreenWidth(appContext);
        int w = currentWidth();
        layoutParams.x = layoutParams.x + w / 2 < screenW / 2 ? 0 : Math.max(0, screenW - w);
    }

    /** The position is kept under the keys initFloatView reads it back from. */
    public void savePosition() {
        PreferenceManager prefs = PreferenceManager.getInstance(appContext);
        prefs.putInt(LiveEventKeys.AREA_WIDTH_KEY, layoutParams.x);
        prefs.putInt(LiveEventKeys.AREA_HEIGHT_KEY, layoutParams.y);
    }

    public void scheduleAutoHide() {
        handler.removeCallbacks(hideRunnable);
        if (autoHideEnabled && added) {
            handler.postDelayed(hideRunnable, AUTO_HIDE_DELAY);
        }
    }

    /** Only a button resting on the left or right edge slides half off it. */
    public void slideHalfOff() {
        if (!autoHideEnabled || halfHidden || !added || moving || selecting) {
            return;
        }
        int screenW = ScreenUtils.getScreenWidth(appContext);
        int w = currentWidth();
        if (layoutParams.x <= 0) {
            layoutParams.x = -w / 2;
        } else if (layoutParams.x >= screenW - w) {
            layoutParams.x = screenW - w / 2;
        } else {
            return;
        }
        halfHidden = true;
        updateLayout();
    }

    public void restoreFromHalfHidden() {
        if (halfHidden) {
            clampPosition();
            updateLayout();
        }
    }

    public void updateLayout() {
        if (added) {
            FloatViewManager.updateViewLayout(windowManager, this, layoutParams);
        }
    }

    /**
     * Builder with the defaults: draggable, movable, not closeable, wrap-content size, full
     * opacity, top-left corner.
     */
    public static class Builder {
        public final Context context;
        public boolean draggable = true;
        public boolean closeable;
        public boolean movable = true;
        public int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        public int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        public float alpha = 1.0f;
        public int x;
        public int y;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder draggable(boolean draggable) {
            this.draggable = draggable;
            return this;
        }

        public Builder closeable(boolean closeable) {
            this.closeable = closeable;
            return this;
        }

        public Builder movable(boolean movable) {
            this.movable = movable;
            return this;
        }

        public Builder width(int width) {
            this.width = width;
            return this;
        }

        public Builder height(int height) {
            this.height = height;
            return this;
        }

        public Builder alpha(float alpha) {
            this.alpha = alpha;
            return this;
        }

        public Builder position(int x, int y) {
            this.x = x;
            this.y = y;
            return this;
        }

        public FloatView build() {
            return new FloatView(this);
        }
    }
}
