/*
 * Turns the view into a frame that the user can move or resize directly on screen. On ACTION_DOWN,
 * onTouch stores the view's bounds and the raw touch point, and picks a drag mode from where the
 * finger lands. Each ACTION_MOVE passes the per-event offset through the adjust methods to those
 * stored bounds, then relayouts the view. After every event the view calls invalidate. onDraw
 * paints a translucent mask, centred tip text and corner brackets, and reports the view's position
 * and size to the listener.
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
import unnamed.DimenResources;
import unnamed.StringResources;
import unnamed.WindowInsetsUtils;

/** @noinspection ALL*/
public class DragScaleView extends View implements View.OnTouchListener {

    /**
     * Lower bound on width and height in the adjust methods. Half of it, 50 px, is the touch band
     * for the top and bottom edges.
     */
    public final int minSize = 100;
    public int screenHeight;
    public int screenWidth;
    /**
     * initDefaults replaces this with 70% of the screen height, for example 2000 → 1400. Only
     * height is capped. Width has no maximum.
     */
    public int maxHeight = 600;

    /**
     * The view's layout bounds in parent coordinates, copied on ACTION_DOWN. The adjust methods
     * edit them, and the resize modes apply them with layout.
     */
    public int cropLeft;
    public int cropTop;
    public int cropRight;
    public int cropBottom;
    /**
     * Raw screen coordinates of the last handled event. They are reset after every move, so
     * offsets are deltas between events, not from the start of the gesture.
     */
    public int touchStartX;
    public int touchStartY;
    /**
     * Mode values: 17 top-left, 18 top-right, 19 bottom-left, 20 bottom-right, 21 top, 22 left, 23
     * bottom, 24 right, 25 move the whole view, and 0 before the first touch or after ACTION_UP.
     */
    public  int dragMode;
    public final Paint maskPaint = new Paint();
    public final Paint cornerPaint = new Paint();
    public final Paint edgePaint = new Paint();
    public final Paint textPaint = new Paint();

    /**
     * Called from onDraw rather than onTouch. It fires on every redraw, including each move,
     * because onTouch invalidates.
     */
    public CropPositionListener cropListener;
    //提示文字的大小
    public int tipTextSize = 18;
    //四角的颜色
    public int cornerColor = 0;
    //提示文字的字符串
    public String tipText = null;

    public DragScaleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnTouchListener(this);
        initDefaults();
    }

    public DragScaleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnTouchListener(this);
        initDefaults();
    }

    public DragScaleView(Context context) {
        super(context);
        setOnTouchListener(this);
        initDefaults();
    }

    public interface CropPositionListener {
        void onCropChanged(int left, int top, int width, int height);
    }

    /**
     * All three constructors call this. The screen size it reads is the clamping area for moving
     * and resizing.
     */
    public final void initDefaults() {
        screenHeight = WindowInsetsUtils.getScreenHeight(getContext());
        screenWidth = WindowInsetsUtils.getScreenWidth(getContext());
        maxHeight = (int) (screenHeight *0.7);
        tipTextSize = getResources().getDimensionPixelSize(DimenResources.default_crop_tip_text_size);
        cornerColor = ContextCompat.getColor(getContext(),ColorResources.color_3790fa);
        tipText = getResources().getString(StringResources.translation_drag_tips);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        maskPaint.setColor(Color.BLACK);
        maskPaint.setAlpha(130);
        maskPaint.setStyle(Paint.Style.FILL);
        // The mask is inset 5 px on each side, so a thin border of the view stays unshaded.
        canvas.drawRect(5,5,getWidth()-5,getHeight()-5,maskPaint);

        cornerPaint.setColor(cornerColor);
        cornerPaint.setStrokeWidth(20);
        cornerPaint.setStyle(Paint.Style.FILL_AND_STROKE);

        // Edge lines are drawn fully transparent, so only the corner brackets are visible.
        edgePaint.setColor(Color.TRANSPARENT);
        edgePaint.setStrokeWidth(10);
        edgePaint.setStyle(Paint.Style.FILL_AND_STROKE);

        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(tipTextSize);
        float textWidth = textPaint.measureText(tipText);
        //居中
        int tipX = 0;
        float tipY = 0;
        int dw = getWidth();
        int dh = getHeight();
        //x轴
        if (textWidth<dw){
            // Centres the text horizontally. With dw 600 and textWidth 200, tipX is 200. With text
            // wider than the view, tipX goes negative so the overhang is equal on both sides.
            tipX = (int) (tipX + (dw - textWidth)/(float)2);
        }else{
            tipX = (int) (tipX - (textWidth-dw)/(float) 2);
        }
        //y轴
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        // Centres the top-to-bottom glyph box on dh/2 and converts to a baseline. With dh 400, top
        // -20 and bottom 5: 200 - 12.5 + 20 = 207.5.
        tipY = tipY + dh/2 - (fontMetrics.bottom -fontMetrics.top)/(float)2 - fontMetrics.top;
        canvas.drawText(tipText,tipX,tipY,textPaint);

        // Each corner is two 50 px arms with a 20 px stroke, drawn along the view's own border
        // lines.
        canvas.drawLine(0,0,50,0,cornerPaint); // 左上角
        canvas.drawLine(0,0,0,50,cornerPaint);

        canvas.drawLine(50,0,getWidth()-50,0,edgePaint); // 上边缘

        canvas.drawLine(getWidth()-50,0,getWidth(),0, cornerPaint); // 右上角
        canvas.drawLine(getWidth(),0,getWidth(),50, cornerPaint);

        canvas.drawLine(0,50,0,getHeight()-50,edgePaint); // 左边缘
        canvas.drawLine(getWidth(),50,getWidth(),getHeight()-50,edgePaint); // 右边缘

        canvas.drawLine(0,getHeight(),50,getHeight(),cornerPaint); //左下角
        canvas.drawLine(0,getHeight()-50,0,getHeight(),cornerPaint);
        canvas.drawLine(getWidth()-50,getHeight(),getWidth(),getHeight(),cornerPaint); //右下角
        canvas.drawLine(getWidth(),getHeight()-50,getWidth(),getHeight(),cornerPaint);

        canvas.drawLine(50,getHeight(),getWidth()-50,getHeight(),edgePaint); // 下边缘

        // Reports parent-relative getLeft/getTop and the current size, so the listener follows
        // each move and resize.
        if(cropListener!=null) {
            int left =  getLeft();
            int top = getTop();
            int width = getWidth();
            int height = getHeight();
            cropListener.onCropChanged(left,top,width,height);
        }

    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {

        final int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            // This snapshot is taken once per gesture. Resize moves then accumulate into these
            // fields rather than re-reading the view.
            cropLeft = v.getLeft();
            cropRight = v.getRight();
            cropTop = v.getTop();
            cropBottom = v.getBottom();
            touchStartY = (int) event.getRawY();
            touchStartX = (int) event.getRawX();

            // 得到x,y坐标
            int x = (int) event.getX();
            // These are local to the view, unlike the raw coordinates used for offsets.
            int y = (int) event.getY();

            int left = v.getLeft();
            int right = v.getRight();
            int bottom = v.getBottom();
            int top = v.getTop();

            // 左上
            if (x < 80 && y < 80) {
                dragMode = 17;

            }
            // 右上
            else if (y < 80 && (right - left - x) < 80) {
                dragMode = 18;
            }
            // 左下
            else if (x < 80 && (bottom - top - y) < 80) {
                dragMode = 19;
            }
            // 右下
            else if ((right - left - x) < 80 && (bottom - top - y) < 80) {
                dragMode = 20;
            }

            // 上下左右
            else if (x < 80) {
                // Left and right edges use an 80 px band, while top and bottom use minSize / 2.
                // Left is tested before top.
                dragMode = 22;
            } else if (y < (minSize / 2)) { // up
                dragMode = 21;
            } else if ((right - left - x) < 80) {
                dragMode = 24;
            } else if ((bottom - top - y) < (minSize / 2)) { // down
                dragMode = 23;
            } else {
                dragMode = 25;
            }
        }
        if (action == MotionEvent.ACTION_MOVE) {

            // This is the delta since the previous event, because the touch start is reset after
            // each move.
            int offsetX = (int) event.getRawX() - touchStartX;
            int offsetY = (int) event.getRawY() - touchStartY;

            switch (dragMode) {
            case 17:
                adjustLeft(offsetX);
                adjustTop(offsetY);
                break;
            case 18:
                adjustRight(offsetX);
                adjustTop(offsetY);
                break;
            case 19:
                adjustLeft(offsetX);
                adjustBottom(offsetY);
                break;
            case 20:
                adjustRight(offsetX);
                adjustBottom(offsetY);
                break;
            case 21:
                adjustTop(offsetY);
                break;
            case 22:
                adjustLeft(offsetX);
                break;
            case 23:
                adjustBottom(offsetY);
                break;
            case 24:
                adjustRight(offsetX);
                break;
            case 25:

                // Shifts all four sides by the offset, then clamps to the screen while keeping the
                // size. For example, left 10 with offset -30 gives -20, which is clamped to 0, and
                // right becomes the view width.
                int newLeft = v.getLeft() + offsetX;
                int newTop = v.getTop() + offsetY;
                int newRight = v.getRight() + offsetX;
                int newBottom = v.getBottom() + offsetY;

                if (newLeft < 0) {
                    newLeft = 0;
                    newRight = v.getWidth();
                }
                if (newRight > screenWidth) {
                    newRight = screenWidth;
                    newLeft = screenWidth - v.getWidth();
                }

                if (newTop < 0) {
                    newTop = 0;
                    newBottom = v.getHeight();
                }
                if (newBottom > screenHeight) {
                    newBottom = screenHeight;
                    newTop = screenHeight - v.getHeight();
                }
                v.layout(newLeft, newTop, newRight, newBottom);
                break;
            }

            if (dragMode != 25) {
                // Every mode except the whole-view move relayouts to the bounds the adjust methods
                // produced.
                v.layout(cropLeft, cropTop, cropRight, cropBottom);
            }

            touchStartX = (int) event.getRawX();
            touchStartY = (int) event.getRawY();
        }
        if (action == MotionEvent.ACTION_UP) {
            // Resets the mode so that no corner or edge stays armed after the finger lifts.
            dragMode = 0;
        }
        invalidate();
        // Returning true consumes every event, so the move events of the gesture keep arriving.
        return true;
    }

    /**
     * Clamps are applied in order: top ≥ 0, then minimum height, then maximum height, and a later
     * clamp overrides an earlier one. With bottom 500 and a new top of 450, the height is 50 <
     * 100, so top becomes 400.
     */
    public final void adjustTop(int offsetY) {
        cropTop = cropTop + offsetY;
        if (cropTop < 0) {
            cropTop = 0;
        }
        if (cropBottom - cropTop < minSize) {
            cropTop = cropBottom - minSize;
        }
        if(cropBottom-cropTop > maxHeight) {
            cropTop = cropBottom - maxHeight;
        }
    }

    /**
     * Mirrors adjustTop, clamping bottom to screenHeight before the height limits are enforced.
     */
    public final void adjustBottom(int offsetY) {
        cropBottom = cropBottom + offsetY;
        if (cropBottom > screenHeight) {
            cropBottom = screenHeight;
        }
        if (cropBottom - cropTop < minSize) {
            cropBottom = cropTop + minSize;
        }
        if(cropBottom-cropTop > maxHeight) {
            cropBottom = cropTop + maxHeight;
        }
    }

    /**
     * Clamps right to screenWidth, then keeps width at least minSize by pushing right outward.
     */
    public final void adjustRight(int offsetX) {
        cropRight = cropRight + offsetX;
        if (cropRight > screenWidth) {
            cropRight = screenWidth;
        }
        if (cropRight - cropLeft < minSize) {
            cropRight = cropLeft + minSize;
        }
    }

    /**
     * Clamps left to 0, then keeps width at least minSize by pulling left back.
     */
    public final void adjustLeft(int offsetX) {
        cropLeft = cropLeft + offsetX;
        if (cropLeft < 0) {
            cropLeft = 0;
        }
        if (cropRight - cropLeft < minSize) {
            cropLeft = cropRight - minSize;
        }
    }

    /**
     * The new listener first hears from the next onDraw.
     */
    public void setCropPositionListen(CropPositionListener listen){
        cropListener = listen;
    }

    public void setTipStr(String str){
        tipText = str;
        invalidate();
    }

    /**
     * This is the view's current laid-out width, the same value the listener receives.
     */
    public int getCutWidth(){
        return getWidth();
    }

    public int getCutHeight(){
        return getHeight();
    }

}
