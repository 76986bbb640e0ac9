/*
 * Shows an image that can be pinch-zoomed, double-tap-zoomed and dragged, all by editing one
 * drawMatrix and passing it to setImageMatrix. fitToView sets the starting matrix and the minimum
 * scale when the size or drawable changes, and touches get default handling until that fit has
 * happened. Every change ends in clampToBounds, which centres an axis that fits or pulls a larger
 * image's edge back to the view edge.
 */
package com.mg.yurao.module.editor;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 可缩放、可平移、双击缩放的图片视图。
 *
 * <p>ScaleType.MATRIX + ScaleGestureDetector 实现捏合缩放、
 * 双击快速放大/还原、拖拽平移。图片平移限制在视图边界内。</p>
 */
public class ZoomableImageView extends androidx.appcompat.widget.AppCompatImageView {

    public final Matrix drawMatrix = new Matrix();   // 当前绘制矩阵
    public final Matrix savedMatrix = new Matrix();   // 拖拽开始时矩阵
    public final float[] matrixValues = new float[9]; // Matrix 取值缓冲
    public final PointF lastTouch = new PointF();
    /**
     * True from ACTION_DOWN until a second finger lands or the gesture ends, so dragging does not
     * resume after a pinch until a new ACTION_DOWN.
     */
    public boolean dragging = false;
    /**
     * Cleared by setImageDrawable and set only by fitToView. While false, onTouchEvent falls back
     * to the default handling.
     */
    public boolean fitApplied = false;

    public ScaleGestureDetector scaleDetector;
    public GestureDetector gestureDetector;
    /**
     * Set between onScaleBegin and onScaleEnd so that ACTION_MOVE does not drag during a pinch.
     */
    public boolean scaling = false;
    /**
     * The fit scale from fitToView. Zoom is kept between this value and five times it.
     */
    public float minScale = 1.0f;

    public ZoomableImageView(Context context) {
        super(context);
        init(context);
    }

    public ZoomableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ZoomableImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public final void init(Context context) {
        // ImageView applies setImageMatrix only with the MATRIX scale type, so all zooming depends
        // on this call.
        setScaleType(ScaleType.MATRIX);

        scaleDetector = new ScaleGestureDetector(context,
                new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                    @Override
                    public boolean onScale(ScaleGestureDetector detector) {
                        float factor = detector.getScaleFactor();
                        Matrix m = drawMatrix;
                        float current = getCurrentScale();
                        // A factor that overshoots is reduced so the result lands on the limit.
                        // With minScale 0.5 the cap is 2.5, so at scale 2.4 a factor of 1.1
                        // (target 2.64) becomes 2.5 / 2.4, about 1.04.
                        float target = current * factor;
                        float maxScale = minScale * 5f;

                        if (target < minScale) {
                            factor = minScale / current;
                        } else if (target > maxScale) {
                            factor = maxScale / current;
                        }
                        // Scaling about the focus point keeps the spot between the fingers fixed
                        // before clampToBounds corrects the edges.
                        m.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                        clampToBounds();
                        setImageMatrix(m);
                        return true;
                    }

                    @Override
                    public boolean onScaleBegin(ScaleGestureDetector detector) {
                        scaling = true;
                        return true;
                    }

                    @Override
                    public void onScaleEnd(ScaleGestureDetector detector) {
                        scaling = false;
                    }
                });

        gestureDetector = new GestureDetector(context,
                new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onDoubleTap(MotionEvent e) {
                        Matrix m = drawMatrix;
                        float current = getCurrentScale();
                        // The 0.01 margin treats a scale already at 2.5 times minScale as zoomed
                        // in. With minScale 0.5 the threshold is 1.24, so 0.5 goes to 1.25 (factor
                        // 2.5) and 1.25 returns to 0.5 (factor 0.4).
                        float target = current < minScale * 2.5f - 0.01f
                                ? minScale * 2.5f : minScale;
                        float factor = target / current;
                        m.postScale(factor, factor, e.getX(), e.getY());
                        clampToBounds();
                        setImageMatrix(m);
                        return true;
                    }
                });
    }

    /**
     * 将当前图片适配到视图可用区域（等比缩放并居中）
     */
    public final void fitToView() {
        Drawable drawable = getDrawable();
        if (drawable == null) return;

        int iw = drawable.getIntrinsicWidth();
        int ih = drawable.getIntrinsicHeight();
        if (iw <= 0 || ih <= 0) return;

        int viewW = getWidth() - getPaddingLeft() - getPaddingRight();
        int viewH = getHeight() - getPaddingTop() - getPaddingBottom();
        if (viewW <= 0 || viewH <= 0) return;

        // The smaller axis ratio makes the whole image fit. A 2000x1000 image in a 1000x800 area
        // gives ratios 0.5 and 0.8, so scale 0.5, drawn at 1000x500 with dy = 150.
        float scaleX = (float) viewW / iw;
        float scaleY = (float) viewH / ih;
        float scale = Math.min(scaleX, scaleY);
        minScale = scale;

        Matrix m = drawMatrix;
        m.reset();
        m.postScale(scale, scale);

        float dx = (viewW - iw * scale) / 2f;
        float dy = (viewH - ih * scale) / 2f;
        m.postTranslate(dx + getPaddingLeft(), dy + getPaddingTop());

        setImageMatrix(m);
        fitApplied = true;
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Refits on every size change, which discards any zoom or pan.
        if (w > 0 && h > 0) {
            fitToView();
        }
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        fitApplied = false;
        // With zero size the fit waits for onSizeChanged, and fitApplied stays false until then.
        if (getWidth() > 0 && getHeight() > 0 && drawable != null) {
            fitToView();
        }
    }

    private float getCurrentScale() {
        // Reading only the horizontal scale is enough, because only uniform postScale and
        // postTranslate are applied.
        drawMatrix.getValues(matrixValues);
        return matrixValues[Matrix.MSCALE_X];
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (!fitApplied || getDrawable() == null) return super.onTouchEvent(event);

        // Both detectors see each event before the switch, so scaling is already set when
        // ACTION_MOVE is checked.
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);

        int action = event.getActionMasked();
        Matrix m = drawMatrix;

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // The press-time matrix and point are the base for each move, so every ACTION_MOVE
                // applies the total offset since the press rather than an increment.
                savedMatrix.set(m);
                lastTouch.set(event.getX(), event.getY());
                dragging = true;
                // Keeps a parent from taking the gesture while the image is touched. This is
                // released on ACTION_UP or ACTION_CANCEL.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;

            case MotionEvent.ACTION_POINTER_DOWN:
                dragging = false;
                break;

            case MotionEvent.ACTION_MOVE:
                // 单指拖拽时，从按下时的矩阵整体平移
                if (dragging && !scaling && event.getPointerCount() == 1) {
                    float dx = event.getX() - lastTouch.x;
                    float dy = event.getY() - lastTouch.y;
                    m.set(savedMatrix);
                    m.postTranslate(dx, dy);
                    clampToBounds();
                    setImageMatrix(m);
                }
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return true;
    }

    public final void clampToBounds() {
        Drawable drawable = getDrawable();
        if (drawable == null) return;

        int iw = drawable.getIntrinsicWidth();
        int ih = drawable.getIntrinsicHeight();
        RectF rect = new RectF(0, 0, iw, ih);
        Matrix m = drawMatrix;
        m.mapRect(rect);

        int viewW = getWidth();
        int viewH = getHeight();
        float dx = 0, dy = 0;

        // An axis that fits is centred; otherwise a gap at either edge is closed. In a 1000-wide
        // view, an 800-wide image at left 300 moves by -200, and a 1200-wide one at left 50 moves
        // by -50.
        if (rect.width() <= viewW) {
            dx = (viewW - rect.width()) / 2f - rect.left;
        } else if (rect.left > 0) {
            dx = -rect.left;
        } else if (rect.right < viewW) {
            dx = viewW - rect.right;
        }

        if (rect.height() <= viewH) {
            dy = (viewH - rect.height()) / 2f - rect.top;
        } else if (rect.top > 0) {
            dy = -rect.top;
        } else if (rect.bottom < viewH) {
            dy = viewH - rect.bottom;
        }

        if (dx != 0 || dy != 0) {
            m.postTranslate(dx, dy);
        }
    }
}
