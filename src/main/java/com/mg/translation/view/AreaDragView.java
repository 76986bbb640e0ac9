/*
 * Lets the user drag out a rectangle on a dimmed overlay and reports it to a listener. Touch down
 * anchors a start point, and moves stretch selectionRect between that anchor and the finger,
 * keeping its corners ordered. onDraw paints a translucent black layer with the selection cut out
 * as a clear hole. On release the listener receives the rectangle's top-left corner and size, or
 * destroy() when the drag produced a thin line. setCanDraw(false) makes the view swallow touches
 * without changing the selection.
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

import androidx.annotation.Nullable;

public class AreaDragView extends View {
    public Paint paint = null;
    public final Rect selectionRect = new Rect(0, 0, 0, 0);

    public boolean canDraw = true;
    public int startX = 0, startY = 0;
    public AreaSelectionListener listener;

    public boolean moved;

    /**
     * onDraw later switches this paint to FILL with a CLEAR transfer mode, which erases pixels
     * whatever the color, so the stroke, color and alpha set here hold only until the first draw.
     */
    public final void initPaint() {
        paint = new Paint();
        paint.setColor(Color.RED);
        paint.setAntiAlias(true);
        // 设置画笔风格为STROKE(描边)类型
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(5f);//只对描边设置描边线的粗细，单位像素，只对Stroke和Stroke and Fill 有效
        paint.setColor(Color.GREEN);
        // 设置alpha(透明度)
        paint.setAlpha(100);

    }

    public void setCanDraw(boolean canDraw) {
        this.canDraw = canDraw;
    }

    public void setUpListen(AreaSelectionListener listener) {
        this.listener = listener;
    }

    public AreaDragView(Context context) {
        super(context);
        initPaint();
    }

    public AreaDragView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public AreaDragView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    /**
     * Stores a rectangle given as top-left corner and size, then redraws so the hole moves. For
     * example, (10, 20, 100, 50) gives left 10, top 20, right 110, bottom 70.
     */
    public final void setRect(int x, int y, int width, int height) {
        selectionRect.left = x;
        selectionRect.top = y;
        selectionRect.bottom = (y + height);
        selectionRect.right = (x + width);
        invalidate();  //使该区域失效，重绘
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint paint_dim = new Paint();
        paint_dim.setColor(Color.BLACK);
        paint_dim.setAlpha(130);//设置透明度
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint_dim);//背景屏黑色半透明
        paint.setStyle(Paint.Style.FILL);
        // CLEAR makes the covered pixels fully transparent, punching the selection out of the dim
        // layer drawn just before. The order matters: drawing the dim layer afterwards would cover
        // the hole again.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        canvas.drawRect(selectionRect, paint);//剪裁
        super.onDraw(canvas);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Returning true even when disabled keeps consuming the gesture, so touches do not reach
        // views behind this overlay.
        if (!canDraw) {
            return true;
        }
        final int x = (int) event.getX(), y = (int) event.getY();
        final int act = event.getAction();

        final Rect selection = selectionRect;
        switch (act) {
            case MotionEvent.ACTION_DOWN:
                invalidate(selection);  // 使之前绘制的区域失效，重绘
                startX = x;
                startY = y;
                moved = false;
            // There is no break above this case, so ACTION_DOWN falls through into the move
            // handling. That collapses the selection to an empty rectangle at the touch point
            // before any movement.
            case MotionEvent.ACTION_MOVE:

                // Ordering both axes keeps left <= right and top <= bottom whichever way the
                // finger goes. For example, start (200, 100) with the finger at (150, 180) gives
                // left 150, right 200, top 100, bottom 180.
                if (startX < x) {
                    selection.left = startX;
                    selection.right = x;
                } else {
                    selection.left = x;
                    selection.right = startX;
                }
                if (startY < y) {
                    selection.top = startY;
                    selection.bottom = y;
                } else {
                    selection.top = y;
                    selection.bottom = startY;
                }
                // A shift of 3 px or more on either axis marks the gesture as a drag rather than a
                // tap, which decides below whether destroy() is called.
                if (Math.abs(startX - x) >= 3 || Math.abs(startY - y) >= 3) {
                    moved = true;
                }
                invalidate();  //使当前区域失效，重绘
                break;
            case MotionEvent.ACTION_UP:
                if (null == listener) {
                    return true;
                }
                final int width = Math.abs(selectionRect.width());
                final int height = Math.abs(selectionRect.height());

                // A tap leaves width and height both 0 and is ignored. A drag along one axis only,
                // e.g. 40 px right with no vertical change, gives width 40 and height 0, so
                // destroy() is called instead of reporting an area.
                if (width <= 0 || height <= 0) {
                    if (moved) {
                        if (width != 0 || height != 0) {
                            listener.destroy();
                        }
                    }
                    return true;
                }
                // The move branch has already ordered the corners, so these pick the left and top
                // edges.
                int x1 = (selectionRect.left > selectionRect.right ? selectionRect.right : selectionRect.left);
                int y1 = (selectionRect.top > selectionRect.bottom ? selectionRect.bottom : selectionRect.top);
                listener.onAreaSelected(x1, y1, width, height);
                break;
        }

        return true;
    }

    /**
     * Both callbacks arrive only on ACTION_UP, with coordinates in this view's space.
     */
    public interface AreaSelectionListener {
        public void onAreaSelected(int x, int y, int width, int height);

        public void destroy();
    }
}
