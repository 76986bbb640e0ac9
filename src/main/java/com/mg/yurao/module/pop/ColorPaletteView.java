/*
 * Draws a colour picker made of a saturation/value square above a horizontal hue strip, and turns
 * touches on either area into HSV values. onSizeChanged splits the view's height into the two
 * rectangles, and both onDraw and onTouchEvent read those rectangles. The hue, saturation and
 * value fields are shared state: touches and setColor write them, and drawing reads them back.
 * Every touch-driven change redraws the view and reports the new ARGB colour through the listener,
 * while setColor only redraws and does not notify.
 */
package com.mg.yurao.module.pop;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class ColorPaletteView extends View {

    /**
     * Hue is in degrees (0 to 360), while saturation and value run from 0 to 1, matching what
     * Color.HSVToColor expects.
     */
    public float hue = 0f;
    public float saturation = 1f;
    public float value = 1f;

    /**
     * Both rectangles stay empty until the first onSizeChanged, so drawing and touch mapping only
     * make sense after layout.
     */
    public final RectF satValRect = new RectF();
    public final RectF hueRect = new RectF();

    public final Paint satValPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public int hueBarHeight;
    public int hueBarGap;
    public int thumbRadius;
    public int cornerRadius;

    /**
     * These flags record which area the gesture started in, so a drag keeps editing that area even
     * if the finger crosses into the other one.
     */
    public boolean isDraggingSatVal = false;
    public boolean isDraggingHue = false;

    public interface OnColorPickedListener {
        void onColorPicked(int color);
    }

    public OnColorPickedListener colorPickedListener;

    public ColorPaletteView(Context context) {
        super(context);
        init();
    }

    public ColorPaletteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ColorPaletteView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init() {
        // Converts dp sizes to pixels by truncation, so with density 2 the hue bar is 48 px, the
        // gap 24 px, the thumb radius 18 px and the corner radius 16 px.
        float density = getResources().getDisplayMetrics().density;
        hueBarHeight = (int) (24 * density);
        hueBarGap = (int) (12 * density);
        thumbRadius = (int) (9 * density);
        cornerRadius = (int) (8 * density);

        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(2.5f * density);

        thumbPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int palH = h - hueBarHeight - hueBarGap;
        // When the view is shorter than the bar plus the gap, the square collapses to zero height
        // and drawSatValPalette skips it. Example with density 2 and h=400: palH=328 and the hue
        // strip spans 352 to 400.
        if (palH < 0) palH = 0;
        satValRect.set(0, 0, w, palH);
        hueRect.set(0, palH + hueBarGap, w, h);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getWidth() <= 0 || getHeight() <= 0) return;

        drawSatValPalette(canvas);
        drawHueBar(canvas);
        drawThumbs(canvas);
    }

    private void drawSatValPalette(Canvas canvas) {
        float left = satValRect.left, top = satValRect.top;
        float width = satValRect.width(), height = satValRect.height();
        if (width <= 0 || height <= 0) return;

        // Three fills are stacked on the same rounded rectangle: the pure hue, then a white fade
        // from left to right (saturation rises to the right), then a black fade from top to bottom
        // (value falls downward).
        int hueColor = Color.HSVToColor(new float[]{hue, 1f, 1f});

        satValPaint.setShader(null);
        satValPaint.setColor(hueColor);
        canvas.drawRoundRect(satValRect, cornerRadius, cornerRadius, satValPaint);

        satValPaint.setShader(new LinearGradient(
                left, 0, left + width, 0,
                0xFFFFFFFF, 0x00000000, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(satValRect, cornerRadius, cornerRadius, satValPaint);

        satValPaint.setShader(new LinearGradient(
                0, top, 0, top + height,
                0x00000000, 0xFF000000, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(satValRect, cornerRadius, cornerRadius, satValPaint);

        // The shader is cleared because the same paint is reused for plain colour fills and for
        // the hue bar.
        satValPaint.setShader(null);
    }

    private void drawHueBar(Canvas canvas) {
        float left = hueRect.left;
        float width = hueRect.width();
        if (width <= 0) return;

        int[] hueColors = new int[7];
        // Seven stops at 0, 60, …, 360 degrees, spaced evenly because positions is null. The first
        // and last stops are both red, so the strip starts and ends on the same colour.
        for (int i = 0; i < 7; i++) {
            hueColors[i] = Color.HSVToColor(new float[]{i * 60f, 1f, 1f});
        }
        satValPaint.setShader(new LinearGradient(left, 0, left + width, 0, hueColors, null,
                Shader.TileMode.CLAMP));
        canvas.drawRoundRect(hueRect, cornerRadius, cornerRadius, satValPaint);
        satValPaint.setShader(null);
    }

    private void drawThumbs(Canvas canvas) {
        // This inverts setSatValFromPoint: x grows with saturation and y grows as value falls, so
        // value 1 sits on the top edge.
        float x = satValRect.left + saturation * satValRect.width();
        float y = satValRect.top + (1 - value) * satValRect.height();
        x = clamp(x, satValRect.left, satValRect.right);
        y = clamp(y, satValRect.top, satValRect.bottom);

        // A translucent dark circle, offset 1 px and 1 px larger, acts as a drop shadow under the
        // thumb, which is filled with the current colour and ringed in white.
        thumbPaint.setColor(0x30000000);
        canvas.drawCircle(x + 1, y + 1, thumbRadius + 1, thumbPaint);
        thumbPaint.setColor(getColor());
        canvas.drawCircle(x, y, thumbRadius, thumbPaint);
        strokePaint.setColor(Color.WHITE);
        canvas.drawCircle(x, y, thumbRadius, strokePaint);

        float hx = hueRect.left + (hue / 360f) * hueRect.width();
        float hy = hueRect.centerY();
        hx = clamp(hx, hueRect.left, hueRect.right);
        float r = hueRect.height() / 2f;
        strokePaint.setColor(Color.WHITE);
        canvas.drawCircle(hx, hy, r, strokePaint);
        thumbPaint.setColor(Color.HSVToColor(new float[]{hue, 1f, 1f}));
        // The hue thumb fills the full strip height, and its inner fill is shrunk by the stroke
        // width so the white ring stays visible.
        canvas.drawCircle(hx, hy, r - strokePaint.getStrokeWidth(), thumbPaint);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Stops parent views such as scroll containers from taking over the gesture while
                // dragging; this is released on up or cancel.
                getParent().requestDisallowInterceptTouchEvent(true);
                // The boundary is the middle of the gap. In the h=400 example, touches at y≤340 go
                // to the square and lower touches go to the hue strip.
                if (y <= satValRect.bottom + hueBarGap / 2f) {
                    isDraggingSatVal = true;
                    setSatValFromPoint(x, y);
                } else {
                    isDraggingHue = true;
                    // Maps x linearly onto 0 to 360 degrees; touches past either end clamp to red.
                    hue = clamp((x - hueRect.left) / hueRect.width(), 0f, 1f) * 360f;
                }
                invalidate();
                if (colorPickedListener != null) colorPickedListener.onColorPicked(getColor());
                return true;

            case MotionEvent.ACTION_MOVE:
                if (isDraggingSatVal) {
                    // The listener fires on down and on every move, but not on up.
                    setSatValFromPoint(x, y);
                } else if (isDraggingHue) {
                    hue = clamp((x - hueRect.left) / hueRect.width(), 0f, 1f) * 360f;
                }
                invalidate();
                if (colorPickedListener != null) colorPickedListener.onColorPicked(getColor());
                return true;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                isDraggingSatVal = false;
                isDraggingHue = false;
                return true;

            default:
                return super.onTouchEvent(event);
        }
    }

    public final void setSatValFromPoint(float x, float y) {
        // Clamping lets a drag go past the square and still pin to the nearest edge value.
        saturation = clamp((x - satValRect.left) / satValRect.width(), 0f, 1f);
        value = 1f - clamp((y - satValRect.top) / satValRect.height(), 0f, 1f);
    }

    public static float clamp(float val, float min, float max) {
        return Math.max(min, Math.min(max, val));
    }

    public int getColor() {
        // The result is always fully opaque, because HSVToColor with this 3-argument array uses
        // alpha 255.
        return Color.HSVToColor(new float[]{hue, saturation, value});
    }

    public void setColor(int color) {
        float[] hsv = new float[3];
        // Any alpha in the input is dropped, because only hue, saturation and value are kept.
        Color.colorToHSV(color, hsv);
        hue = hsv[0];
        saturation = hsv[1];
        value = hsv[2];
        invalidate();
    }

    public void setOnColorPickedListener(OnColorPickedListener listener) {
        this.colorPickedListener = listener;
    }
}
