/*
 * A frame the user can move or resize by touch; it repositions itself within its parent through
 * layout() rather than drawing a rectangle inside a fixed view. On touch down it records its own
 * bounds in the crop fields and picks a drag mode from where the finger landed. Each move applies
 * the raw-coordinate delta since the previous event, either through the clamping drag helpers or
 * by shifting the whole frame, then lays the view out at the result. Every draw paints colored
 * L-shaped corner marks and reports position and size to the listener; release reports them once
 * more. Size limits come from the screen size read at construction.
 */
package com.mg.translation.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import unnamed.ColorResources;
import unnamed.ScreenUtils;

public class DragAreaScaleView extends View implements View.OnTouchListener {
    public final Paint maskPaint;
    public final Paint cornerPaint;
    public final Paint edgePaint;
    /**
     * Proposed bounds in the parent's coordinates. They are reloaded from the view's own bounds on
     * each touch down and written back through layout() on each resize move.
     */
    public int cropLeft;
    public int cropRight;
    public int cropTop;
    public int cropBottom;

    /**
     * Replaced in initCropBounds by 70% of the screen height and applied only to the vertical
     * size; a 2000 px tall screen allows at most 1400 px. minSize is the smallest width and
     * height, in pixels, that the drag helpers allow.
     */
    public int maxSize = 600;
    public final int minSize = 100;
    public int maxHeight;
    public int maxWidth;
    public int cornerColor = 0;
    /**
     * Holds 17 to 25 while a gesture is active and 0 after release; these codes are set and read
     * only in onTouch.
     */
    public int dragMode;
    /**
     * Raw screen position of the previous touch event. Each move uses the difference from it, so
     * deltas are incremental rather than measured from the down point.
     */
    public int touchRawY;
    public int touchRawX;
    public CropPositionListener cropListener;


    public DragAreaScaleView(Context context) {
        super(context);
        maskPaint = new Paint();
        cornerPaint = new Paint();
        edgePaint = new Paint();
        // The view listens to its own touches, so onTouch receives this view as its view argument.
        setOnTouchListener(this);
        initCropBounds();
    }

    public DragAreaScaleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        maskPaint = new Paint();
        cornerPaint = new Paint();
        edgePaint = new Paint();
        setOnTouchListener(this);
        initCropBounds();
    }

    public DragAreaScaleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        maskPaint = new Paint();
        cornerPaint = new Paint();
        edgePaint = new Paint();
        setOnTouchListener(this);
        initCropBounds();
    }

    /**
     * Uses the screen height and width as the outer limits for the crop edges, and loads the
     * corner color from a color resource.
     */
    public final void initCropBounds() {
        maxHeight = ScreenUtils.getScreenHeight(getContext());
        maxWidth = ScreenUtils.getScreenWidth(getContext());
        maxSize = (int) (maxHeight * 0.7);

        cornerColor = ContextCompat.getColor(getContext(), ColorResources.color_3790fa);
    }


    public int getCutHeight() {
        return getHeight();
    }

    public int getCutWidth() {
        return getWidth();
    }

    /**
     * Moves the bottom edge, then clamps in order: not past maxHeight, at least minSize below the
     * top, at most maxSize below it. For example, top 200, bottom 300 and delta -50 give 250,
     * which is only 50 tall, so it is pushed back to 300. The size checks come last, so they win
     * over the screen limit.
     */
    public final void dragBottom(int deltaY) {
        cropBottom += deltaY;
        if (cropBottom > maxHeight) {
            cropBottom = maxHeight;
        }
        if (cropBottom - cropTop < minSize) {
            cropBottom = cropTop + minSize;
        }
        if (cropBottom - cropTop > maxSize) {
            cropBottom = cropTop + maxSize;
        }
    }

    /**
     * Same as dragBottom on the horizontal axis but with no maxSize check, so width is bounded
     * only by minSize and maxWidth.
     */
    public final void dragRight(int deltaX) {
        cropRight += deltaX;
        if (cropRight > maxWidth) {
            cropRight = maxWidth;
        }
        if (cropRight - cropLeft < minSize) {
            cropRight = cropLeft + minSize;
        }
    }

    /**
     * Clamps the left edge at 0, then keeps it at least minSize left of the right edge.
     */
    public final void dragLeft(int deltaX) {
        cropLeft += deltaX;
        if (cropLeft < 0) {
            cropLeft = 0;
        }
        if (cropRight - cropLeft < minSize) {
            cropLeft = cropRight - minSize;
        }
    }

    /**
     * Top-edge counterpart of dragBottom: clamped at 0, then kept between minSize and maxSize
     * above the bottom edge.
     */
    public final void dragTop(int deltaY) {
        cropTop += deltaY;
        if (cropTop < 0) {
            cropTop = 0;
        }
        if (cropBottom - cropTop < minSize) {
            cropTop = cropBottom - minSize;
        }
        if (cropBottom - cropTop > maxSize) {
            cropTop = cropBottom - maxSize;
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 绘制遮罩层
        maskPaint.setColor(Color.TRANSPARENT);
        maskPaint.setStyle(Paint.Style.FILL);
        canvas.drawRect(5, 5, getWidth() - 5, getHeight() - 5, maskPaint);

        // 绘制裁剪框四角（L形）
        int cornerLength = 50; // 角的长度
        int cornerThickness = 20; // 角的粗细
        int edgeThickness = 10; // 线的粗细

        cornerPaint.setColor(cornerColor);
        cornerPaint.setStrokeWidth(cornerThickness);
        cornerPaint.setStyle(Paint.Style.FILL_AND_STROKE);

        edgePaint.setColor(Color.TRANSPARENT);
        edgePaint.setStrokeWidth(edgeThickness);
        edgePaint.setStyle(Paint.Style.FILL_AND_STROKE);

        // 左上角
        canvas.drawLine(0, 0, cornerLength, 0, cornerPaint);
        // Each corner mark is two 50 px lines, one horizontal and one vertical, meeting at the
        // view's corner and drawn with the 20 px corner stroke.
        canvas.drawLine(0, 0, 0, cornerLength, cornerPaint);
        canvas.drawLine(cornerLength, 0, getWidth() - cornerLength, 0, edgePaint);
        // （右上）
        canvas.drawLine(getWidth() - cornerLength, 0, getWidth(), 0, cornerPaint);
        canvas.drawLine(getWidth(), 0, getWidth(), cornerLength, cornerPaint);
        canvas.drawLine(0, cornerLength, 0, getHeight() - cornerLength, edgePaint);
        canvas.drawLine(getWidth(), cornerLength, getWidth(), getHeight() - cornerLength, edgePaint);

        // （左下）
        canvas.drawLine(0, getHeight(), cornerLength, getHeight(), cornerPaint);
        canvas.drawLine(0, getHeight() - cornerLength, 0, getHeight(), cornerPaint);

        canvas.drawLine(getWidth() - cornerLength, getHeight(), getWidth(), getHeight(), cornerPaint);
        canvas.drawLine(getWidth(), getHeight() - cornerLength, getWidth(), getHeight(), cornerPaint);

        canvas.drawLine(cornerLength, getHeight(), getWidth() - cornerLength, getHeight(), edgePaint);

        // onTouch invalidates after every event, so this report follows the frame live during a
        // drag. It passes left, top, width and height in that order, into parameters named
        // offsetY, offsetX, height, width.
        if (cropListener != null) {
            int offsetY = getLeft();
            int offsetX = getTop();
            int height = getWidth();
            int width = getHeight();
            cropListener.onCropChanged(offsetY, offsetX, height, width);
        }
    }


    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Starts each gesture from the view's current bounds, so edge drags resize from
                // where the frame actually is.
                cropLeft = view.getLeft();
                cropRight = view.getRight();
                cropTop = view.getTop();
                cropBottom = view.getBottom();

                touchRawY = (int) event.getRawY();
                touchRawX = (int) event.getRawX();

                int x = (int) event.getX();
                int y = (int) event.getY();
                int left = view.getLeft();
                int right = view.getRight();
                int bottom = view.getBottom();
                int top = view.getTop();
                // Corner zones (within 80 px of both edges) are checked first. Then come the left
                // edge within 80 px, top within minSize/2 = 50 px, right within 80 px and bottom
                // within 50 px; anything else moves the whole frame. For example, in a 400 x 300
                // frame a touch at (390, 10) has y < 80 and 400 - 390 = 10 < 80, so it is mode 18,
                // top-right.
                final int len = 80;
                final int halfLen = minSize / 2;
                if (x < len && y < len) {
                    dragMode = 17; // 17 左上角
                } else if (y < len && right - left - x < len) {
                    dragMode = 18; // 18 右上角
                } else if (x < len && bottom - top - y < len) {
                    dragMode = 19; // 19 左下角
                } else if (right - left - x < len
                        && bottom - top - y < len) {
                    dragMode = 20; // 20 右下角
                } else if (x < len) {
                    dragMode = 22; // 22 左边
                } else if (y < halfLen) {
                    dragMode = 21; // 21 上边
                } else if (right - left - x < len) {
                    dragMode = 24; // 24 右边
                } else if (bottom - top - y < halfLen) {
                    dragMode = 23; // 23 下边
                } else {
                    dragMode = 25; // 25 中间
                }
                if (cropListener != null) {
                    cropListener.onCropStart();
                }
                break;

            case MotionEvent.ACTION_MOVE: {
                // Raw screen coordinates are used because getX and getY are relative to the view,
                // which moves under the finger during the drag.
                int offsetX = (int) event.getRawX() - touchRawX;
                int offsetY = (int) event.getRawY() - touchRawY;
                switch (dragMode) {
                    case 17: // 左上角
                        dragLeft(offsetX);
                        dragTop(offsetY);
                        break;
                    case 18: // 右上角
                        dragRight(offsetX);
                        dragTop(offsetY);
                        break;
                    case 19: // 左下角
                        dragLeft(offsetX);
                        dragBottom(offsetY);
                        break;
                    case 20: // 右下角
                        dragRight(offsetX);
                        dragBottom(offsetY);
                        break;
                    case 22: // 左边
                        dragLeft(offsetX);
                        break;
                    case 21: // 上边
                        dragTop(offsetY);
                        break;
                    case 24: // 右边
                        dragRight(offsetX);
                        break;
                    case 23: // 下边
                        dragBottom(offsetY);
                        break;
                    case 25: // 中间
                        // Moving keeps the size: every side shifts by the same offset. A side that
                        // would leave the 0 to maxWidth or 0 to maxHeight range is pinned there,
                        // and the opposite side is set one view width or height away. For example,
                        // width 300 with left at -20 becomes left 0, right 300.
                        int tempLeft = view.getLeft() + offsetX;
                        int tempTop = view.getTop() + offsetY;
                        int tempRight = view.getRight() + offsetX;
                        int tempBottom = view.getBottom() + offsetY;
                        if (tempLeft < 0) {
                            tempLeft = 0;
                            tempRight = view.getWidth();
                        }
                        if (tempRight > maxWidth) {
                            tempRight = maxWidth;
                            tempLeft = maxWidth - view.getWidth();
                        }
                        if (tempTop < 0) {
                            tempTop = 0;
                            tempBottom = view.getHeight();
                        }
                        if (tempBottom > maxHeight) {
                            tempBottom = maxHeight;
                            tempTop = maxHeight - view.getHeight();
                        }
                        view.layout(tempLeft, tempTop, tempRight, tempBottom);
                        break;
                    default:
                        break;
                }
                // Resize modes apply the clamped crop bounds. Mode 25 has already laid the view
                // out and leaves the crop fields as they were at touch down.
                if (dragMode != 25) {
                    view.layout(cropLeft, cropTop, cropRight, cropBottom);
                }
                // Updating the reference point after each move is what makes the next offset
                // incremental.
                touchRawX = (int) event.getRawX();
                touchRawY = (int) event.getRawY();

                break;
            }

            case MotionEvent.ACTION_UP:
                // 触摸结束时重置状态
                dragMode = 0;
                // On release, onCropFinished receives the same four values as onCropChanged, read
                // from the view's current layout.
                if (cropListener != null) {
                    int offsetY = getLeft();
                    int offsetX = getTop();
                    int height = getWidth();
                    int width = getHeight();
                    cropListener.onCropFinished(offsetY, offsetX, height, width);
                }
                break;
        }

        // 重绘视图以显示新位置
        invalidate();
        // True consumes the event, so the rest of the gesture keeps arriving here.
        return true;
    }

    public void setCropPositionListen(CropPositionListener cropListener) {
        this.cropListener = cropListener;
    }

    /**
     * onCropStart fires on touch down, onCropChanged on every draw, and onCropFinished on release.
     */
    public interface CropPositionListener {

        void onCropChanged(int offsetY, int offsetX, int height, int width);

        void onCropFinished(int offsetY, int offsetX, int height, int width);

        void onCropStart();
    }
}
