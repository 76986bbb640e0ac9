/*
 * Hosts a content view in a FrameLayout overlay window added through WindowManager, and lets the
 * user drag it, snap it to a screen edge, or drop it onto a close zone at the bottom center. The
 * With builder collects options, and create() runs the constructor, which measures the display and
 * close zone, builds the layout params, then wraps the content view in a FloatView. show()
 * attaches the wrapper once and later only changes its visibility; hidden() hides it and remove()
 * detaches it. FloatView decides when a touch becomes a drag, and WindowTouchListener then moves
 * the window and handles the release, sharing the touch fields rowX, rowY, downX, downY and
 * isMove.
 */
package com.mg.translation.floatview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.PixelFormat;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.BounceInterpolator;
import android.widget.FrameLayout;

import com.mg.base.BaseUtils;
import com.mg.base.PreferenceUtils;
import com.mg.translation.R;
import com.mg.translation.utils.CommParams;
import com.mg.translation.utils.LogManager;
import com.mg.translation.utils.ScreenUtil;

public class FloatWindow {
    /**
     * Pixel distance that both axes must exceed before a move counts as a drag; a move of 6 px
     * horizontally and 3 px vertically is not intercepted.
     */
    private static final int MINIMUM_OFFSET = 5;
    /**
     * User defined elements
     */
    public boolean autoAlign;  //Determine if you need automatic attachment to the edge
    private final Context mContext;
    /**
     * When true, initLayoutParams clears FLAG_NOT_TOUCH_MODAL and FLAG_NOT_FOCUSABLE, so the
     * window can take focus and also receives touches outside its bounds.
     */
    private final boolean modality; //determine if it is modal
    /**
     * Initial window offset, copied into mLayoutParams once; dragging moves mLayoutParams but does
     * not update these fields.
     */
    public int startX;
    public int startY;
    private final boolean isDesktopWindow;
    private final float alpha;
    private final boolean moveAble;
    /**
     * Unscaled sizes: positive values are scaled when applied, and non-positive values such as
     * WRAP_CONTENT pass through unchanged.
     */
    private final int mHeight;
    private final int mWidth;
    private final View contentView;
    private FloatWindowManager.FloatViewOnClickListen mFloatViewOnClickListen;
    /**
     * View parameter
     */
    private WindowTouchListener mWindowTouchListener;
    private WindowManager mWindowManager;
    private DisplayMetrics mDisplayMetrics;
    private WindowManager.LayoutParams mLayoutParams;
    private FloatView floatView;



    /**
     * True from a successful WindowManager.addView in show() until remove(); isShowing
     * additionally requires floatView to be visible.
     */
    private boolean isAddView;
    private boolean isShowing;

    /**
     * Last raw touch position in screen pixels, with the status bar height taken off Y;
     * WindowTouchListener sets it on every event.
     */
    private float rowX;
    private float rowY;

    /**
     * Close zone: the horizontal band mCloseX1..mCloseX2 centered on the screen, from mCloseY down
     * to the bottom edge.
     */
    private int mCloseX1, mCloseX2;
    private int mCloseY;
    /**
     * Touch-down point inside FloatView, recorded by onInterceptTouchEvent; subtracting it from
     * the raw position keeps the grabbed point under the finger.
     */
    private float downX;
    private float downY;
    private boolean isMove;
    private FloatWindow(With builder) {
        mContext = builder.context;
        autoAlign = builder.autoAlign;
        modality = builder.modality;
        contentView = builder.contentView;
        moveAble = builder.moveAble;
        startX = builder.startX;
        startY = builder.startY;
        isDesktopWindow = builder.isDesktopWindow;
        alpha = builder.alpha;
        mHeight = builder.height;
        mWidth = builder.width;
        // initWindowManager must run before any touch handling because it sets mDisplayMetrics and
        // the close zone, and initFloatView relies on contentView already being set.
        initWindowManager();
        initLayoutParams();
        initFloatView();
    }

    /**
     * Initialize WindowManager
     */
    private void initWindowManager() {
        mWindowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        mDisplayMetrics = new DisplayMetrics();
        mWindowManager.getDefaultDisplay().getMetrics(mDisplayMetrics);

        int mCloseW = mContext.getResources().getDimensionPixelSize(R.dimen.translation_close_bg_width);
        int mCloseH = mContext.getResources().getDimensionPixelSize(R.dimen.translation_close_bg_height);

        mCloseY = ScreenUtil.getScreenHeight(mContext) - mCloseH;
        // With a real width of 1080 and a close width of 200, mCloseX1 = 440 and mCloseX2 = 640.
        mCloseX1 = (ScreenUtil.getScreenRealWidth(mContext) - mCloseW) / 2;
        mCloseX2 = (ScreenUtil.getScreenRealWidth(mContext) - mCloseW) / 2 + mCloseW;
    }

    /**
     * FloatView
     */

    private void initFloatView() {
        floatView = new FloatView(mContext);
        if (moveAble) {
            // The listener is created once and reused; when moveAble is false no listener is
            // attached and the window cannot be dragged.
            if (mWindowTouchListener == null) mWindowTouchListener = new WindowTouchListener();
            floatView.setOnTouchListener(mWindowTouchListener);
        }

    }

    /**
     * Initialize LayoutParams
     */
    private void initLayoutParams() {
        mLayoutParams = new WindowManager.LayoutParams();
        mLayoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL |
                WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;
        if (modality) {
            mLayoutParams.flags &= ~WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
            mLayoutParams.flags &= ~WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        }
        // The size setting is read as tenths, so 10 keeps the builder size; a width of 300 with a
        // value of 8 gives 240.
        int scaleValue = BaseUtils.getFloatSize(mContext);;
        mLayoutParams.height = mHeight > 0 ? (int) (mHeight*scaleValue/10f) : mHeight;
        mLayoutParams.width = mWidth > 0 ? (int) (mWidth*scaleValue/10f) : mWidth;
        mLayoutParams.gravity = Gravity.START | Gravity.TOP;
        mLayoutParams.format = PixelFormat.RGBA_8888;
        // Overlay windows use TYPE_APPLICATION_OVERLAY from Android O on and TYPE_SYSTEM_ALERT
        // before it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mLayoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            mLayoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        // no dimming behind the window
        mLayoutParams.dimAmount = 0.f;
        mLayoutParams.alpha = alpha;
        // With START|TOP gravity, x and y are offsets from the top-left corner.
        mLayoutParams.x = startX;
        mLayoutParams.y = startY;
    }

    public void setFloatViewOnClickListen(FloatWindowManager.FloatViewOnClickListen mFloatViewOnClickListen){
        this.mFloatViewOnClickListen = mFloatViewOnClickListen;
    }

    public View getContentView() {
        return contentView;
    }

    public boolean isAddView(){
        return isAddView;
    }

    public void show()  {
        try {
            // The first call attaches the wrapper; after hidden() a call only makes it visible
            // again. An exception from addView is printed and swallowed, which leaves isAddView
            // false so a later call tries again.
            if (!isShowing()) {
                floatView.setVisibility(View.VISIBLE);
                if(!isAddView) {
                    // The FloatView constructor already added contentView, so this re-adds it only
                    // after remove() has detached it.
                    if (contentView.getParent() == null) floatView.addView(contentView);
                    mWindowManager.addView(floatView, mLayoutParams);
                    isAddView = true;
                }
                isShowing = true;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void updateAlpha(float alpha) {
        if (mLayoutParams != null && floatView != null) {
            mLayoutParams.alpha = alpha;
            // updateViewLayout expects floatView to be attached by show().
            mWindowManager.updateViewLayout(floatView, mLayoutParams);
        }
    }

    public void updateSize(float scale) {
        if (mLayoutParams != null && floatView != null) {
            // Here scale is a direct factor rather than tenths: a width of 300 with scale 0.8
            // gives 240.
            mLayoutParams.width = mWidth > 0 ? (int)(mWidth * scale) : mWidth;
            mLayoutParams.height = mHeight > 0 ? (int)(mHeight*scale) : mHeight;
            mWindowManager.updateViewLayout(floatView, mLayoutParams);
        }
    }

    public void updateAutoAlign() {
        // Reads the stored setting; the value is only used at the next release in actionUp.
        autoAlign = BaseUtils.getFloatAutoState(mContext);
    }


    public void hidden() {
        // The view stays attached, so show() can bring it back without calling addView again.
        isShowing = false;
        if (floatView != null) floatView.setVisibility(View.GONE);
    }

    public boolean isShowing() {
        // Returns the flag only while the view is visible, so hiding the view by other means also
        // reads as not showing.
        if (floatView != null && floatView.getVisibility() == View.VISIBLE) {
            return isShowing;
        }
        return false;
    }

    public void remove() {
        // Does nothing unless the view is attached; after removal, show() attaches it again.
        if(isAddView) {
            floatView.removeView(contentView);
            mWindowManager.removeView(floatView);
            isShowing = false;
            isAddView = false;
        }
    }

    /**
     * Wrapper that hosts contentView, taking it away from any earlier parent first, reacts to
     * orientation changes and decides when a touch becomes a drag.
     */
    class FloatView extends FrameLayout {
        int interceptX = 0;
        int interceptY = 0;
        public FloatView(Context context) {
            super(context);
            if (contentView.getParent() != null && contentView.getParent() instanceof ViewGroup) {
                ((ViewGroup) contentView.getParent()).removeView(contentView);
            }
            addView(contentView);
        }

        /**
         * 屏幕方向的改回调
         */
        @Override
        protected void onConfigurationChanged(Configuration newConfig) {
            super.onConfigurationChanged(newConfig);
            Log.e("11","方向放生了改变");
            // Each orientation change recomputes the display metrics and close zone for the new
            // screen size.
            switch (newConfig.orientation){
                case Configuration.ORIENTATION_LANDSCAPE:{
                    Log.e("11","方向放生横屏了改变");
                    if (FloatWindow.this.mLayoutParams == null) {
                        return;
                    }
                    //如果是横屏的话，就获取横屏的X,Y的值
                    initWindowManager();
                    // Same close-zone test as actionUp, applied to the window origin; if the
                    // rotated window lands in the zone, it is moved to the screen center.
                    if(FloatWindow.this.mLayoutParams.y >= mCloseY && FloatWindow.this.mLayoutParams.x >= mCloseX1 && FloatWindow.this.mLayoutParams.x+100 <= mCloseX2){
                        LogManager.e("===close ----");
                        FloatWindow.this.mLayoutParams.x = ScreenUtil.getScreenWidth(mContext) / 2;
                        FloatWindow.this.mLayoutParams.y = ScreenUtil.getScreenHeight(mContext) / 2;
                    }
                    if (floatView != null && FloatWindow.this.mLayoutParams!=null && mWindowManager!=null) {
                        mWindowManager.updateViewLayout(floatView, FloatWindow.this.mLayoutParams);
                    }

                    break;
                }case Configuration.ORIENTATION_PORTRAIT:{
                    initWindowManager();
                    break;
                }
                default:
                    break;
            }
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            float x = 0;
            float y = 0;
            boolean intercepted = false;
            // ACTION_DOWN is never intercepted, so children still receive taps; returning true on
            // a move sends the rest of the gesture to FloatView's own touch handling, where
            // WindowTouchListener is attached.
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    intercepted = false;
                    interceptX = (int) ev.getX();
                    interceptY = (int) ev.getY();
                    downX = ev.getX();
                    downY = ev.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    x = ev.getX();
                    y = ev.getY();
                    // Both axes must pass the threshold: a horizontal drag of 50 px with only 2 px
                    // of vertical movement is not intercepted.
                    if (Math.abs(x - interceptX) > MINIMUM_OFFSET
                            && Math.abs(y - interceptY) > MINIMUM_OFFSET) {
                        intercepted = true;

                    } else {
                        intercepted = false;
                    }
                    // Set on each move the interceptor sees, and read by actionMove to decide
                    // whether onMoveView fires.
                    isMove = intercepted;
                    break;
            }
            return intercepted;
        }
    }



    /**
     * The window moves monitoring class
     */
    class WindowTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Raw coordinates are in screen space, so they can be compared with the close zone and
            // used as window offsets.
            rowX = event.getRawX();
            rowY = event.getRawY() - getStatusBarHeight();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    actionDown(event);
                    break;
                case MotionEvent.ACTION_MOVE:
                    actionMove(event);

                    break;
                case MotionEvent.ACTION_OUTSIDE:
                    actionOutSide(event);
                    break;
                case MotionEvent.ACTION_UP:
                    actionUp();
                    if(mFloatViewOnClickListen!=null) {
                        mFloatViewOnClickListen.onUpView();
                    }
                    break;

            }
            // Returning false leaves the event unconsumed, so FloatView's own onTouchEvent still
            // runs.
            return false;
        }

        /**
         * Press the event
         */
        private void actionDown(MotionEvent event) {

        }

        public void actionUp() {
            // Release inside the close zone; the X test requires 100 px beyond the finger to stay
            // within mCloseX2. With a zone of 440..640, rowX 500 closes (600 <= 640) but rowX 560
            // does not (660).
            if (rowY >= mCloseY && rowX >= mCloseX1 && (rowX + 100) <= mCloseX2) {
                LogManager.e("需要关闭的啦");
                if(mFloatViewOnClickListen!=null){
                    mFloatViewOnClickListen.onClose();
                }
            } else {
                if (autoAlign) {        //If you need auto-alignment, perform automatic alignment.
                    autoAlign();
                } else {
                    //Save the location information
                    PreferenceUtils.getInstance(mContext).setPrefrence(CommParams.FH_FLOAT_X_POSITION, mLayoutParams.x);
                    PreferenceUtils.getInstance(mContext).setPrefrence(CommParams.FH_FLOAT_Y_POSITION, mLayoutParams.y);
                }
            }
        }

        /**
         * Is Moving
         */
        private void actionMove(MotionEvent event) {
            // The window origin is the raw finger position minus the grab offset: raw (400, 900)
            // with a down point of (50, 30) places the window at (350, 870).
            updateLocation(rowX - downX, rowY - downY);
            if (mFloatViewOnClickListen != null && isMove) {
                mFloatViewOnClickListen.onMoveView();
            }
        }

        /**
         * Click outside the area
         */
        private void actionOutSide(MotionEvent event) {

        }

        /**
         * Update window position
         *
         * @param x location
         * @param y location
         */
        private void updateLocation(float x, float y) {
            try {
                // Floats are truncated to whole pixels, and an exception from updateViewLayout is
                // printed rather than thrown.
                mLayoutParams.x = (int) x;
                mLayoutParams.y = (int) y;
                mWindowManager.updateViewLayout(floatView, mLayoutParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Auto alignment
         */
        public void autoAlign() {
            float x = mLayoutParams.x;
            // A finger in the left half snaps the window to x = 0, otherwise to x = widthPixels;
            // on a 1080 px screen, rowX 540 snaps left and 541 snaps right.
            if (rowX <= mDisplayMetrics.widthPixels / 2) {
                mLayoutParams.x = 0;
            } else {
                mLayoutParams.x = mDisplayMetrics.widthPixels;
            }
            // mLayoutParams.x already holds the target, so the animation runs from the old x to it
            // over 500 ms with a bounce, moving the window on each frame.
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(x, mLayoutParams.x);
            valueAnimator.setDuration(500);
            valueAnimator.setInterpolator(new BounceInterpolator());
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float f = (float) animation.getAnimatedValue();
                    updateLocation(f, mLayoutParams.y);
                    // The position is saved on every frame, so the stored value matches the last
                    // frame drawn.
                    PreferenceUtils.getInstance(mContext).setPrefrence(CommParams.FH_FLOAT_X_POSITION, (int) f);
                    PreferenceUtils.getInstance(mContext).setPrefrence(CommParams.FH_FLOAT_Y_POSITION, mLayoutParams.y);
                }
            });
            valueAnimator.start();
        }
    }

    private int getStatusBarHeight() {
        int result = 0;
        // Looks up the platform status_bar_height dimension and returns 0 when it is not found.
        int resourceId = Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = Resources.getSystem().getDimensionPixelSize(resourceId);
        }
        return result;
    }


    /**
     * Builder whose defaults are alpha 1.0, WRAP_CONTENT for both sizes, start position (0, 0) and
     * every boolean option false.
     */
    public static class With {
        private final Context context;
        private final View contentView;
        private boolean autoAlign;
        private boolean modality;
        private boolean moveAble;
        private int startX, startY;
        private boolean isDesktopWindow;
        private float alpha = 1.0f;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;

        public With(Context context, View contentView) {
            this.context = context;
            this.contentView = contentView;
        }

        public With setAutoAlign(boolean autoAlign) {
            this.autoAlign = autoAlign;
            return this;
        }

        public With setModality(boolean modality) {
            this.modality = modality;
            return this;
        }

        public With setMoveAble(boolean moveAble) {
            this.moveAble = moveAble;
            return this;
        }

        public With setStartLocation(int startX, int startY) {
            this.startX = startX;
            this.startY = startY;
            return this;
        }

        public With setDeskTopWindow(boolean isDesktopWindow) {
            this.isDesktopWindow = isDesktopWindow;
            return this;
        }

        public With setAlpha(float alpha) {
            this.alpha = alpha;
            return this;
        }
        public With setHeight(int height){
            this.height = height;
            return this;
        }
        public With setWidth(int width){
            this.width = width;
            return this;
        }

        /**
         * Each call builds a new window around the same contentView, and the FloatView constructor
         * takes the view from its earlier parent, so only the newest window holds it.
         */
        public FloatWindow create() {
            return new FloatWindow(this);
        }


    }
}
