/*
 * A full-view touch overlay dims the whole view with translucent black and cuts a clear rectangle
 * where the user drags. On release it reports the normalized rectangle to a listener, or calls
 * destroy if the rectangle has no area. The shared rect is updated by onTouchEvent and painted by
 * onDraw.
 */
package com.mg.translation.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.mg.base.LogManager;

public class GameView extends View {

    /**
     * Only the style and xfermode set in onDraw matter for the cut. CLEAR mode ignores colour and
     * alpha, so the green and alpha set in init don't show.
     */
    private Paint mPaint = null;
    private final int
            StrokeWidth = 5;
    /**
     * The drag start sits in left/top and the current point in right/bottom, so the rect may be
     * inverted until ACTION_UP normalizes it.
     */
    private final Rect rect = new Rect(0, 0, 0, 0);

    public GameView(Context context) {
        super(context);
        init();
    }


    public GameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GameView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public GameView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    // 初始化画笔
    public void init() {
        mPaint = new Paint();
        mPaint.setColor(Color.RED);
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(StrokeWidth);
        // This overrides the red set earlier. setAlpha must come after setColor, because setColor
        // replaces the alpha too.
        mPaint.setColor(Color.GREEN);
        mPaint.setAlpha(100);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        paint.setAlpha(130);

        // The dim layer uses alpha 130 of 255, so the content behind it stays partly visible.
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        //把绘制方式改为填充 模式
        mPaint.setStyle(Paint.Style.FILL);
        //再把颜色 改为透明色
        mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        //已rect为一个矩形 画一个透明色的矩形框

        canvas.drawRect(rect, mPaint);
        super.onDraw(canvas);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                // With no listener set, the release is consumed and nothing is reported.
                if (mUpListen == null) return true;
                LogManager.e("rect.width():" + rect.width() + "\trect.height():" + rect.height());
                // abs handles drags up or left. Down at (200,300) and up at (50,100) gives width
                // 150, height 200, curX 50 and curY 100.
                int width = Math.abs(rect.width());
                int height = Math.abs(rect.height());
                if (width > 0 && height > 0) {
                    int curX = rect.left;
                    if (rect.left > rect.right) {
                        curX = rect.right;
                    }
                    int curY = rect.top;
                    if (rect.top > rect.bottom) {
                        curY = rect.bottom;
                    }
                    LogManager.e("==curX=:" + curX + "\tcurY:" + curY);
                    mUpListen.up(curX, curY, width, height);
                } else {
                    // A tap without movement leaves zero width or height, which ends the overlay
                    // instead of reporting.
                    mUpListen.destroy();
                }
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_DOWN:
                // DOWN falls through with MOVE. It first invalidates the old rect so the previous
                // selection is erased, then collapses both corners onto the touch point.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    invalidate(rect);
                    rect.left = x;
                    rect.top = y;
                    rect.right = rect.left;
                    rect.bottom = rect.top;
                }
                rect.right = x;
                rect.bottom = y;
                invalidate();
                break;
            default:
                break;
        }
        // Returning true for every event keeps this view receiving the MOVE and UP events that
        // follow DOWN.
        return true;
    }


    /**
     * toSettingView is not called anywhere in this view. Only up and destroy are triggered, on
     * ACTION_UP.
     */
    public interface UpListen {
        void up(int curX, int curY, int width, int height);

        void destroy();

        void toSettingView();
    }

    private UpListen mUpListen;

    public void setUpListen(UpListen mUpListen) {
        this.mUpListen = mUpListen;
    }
}
