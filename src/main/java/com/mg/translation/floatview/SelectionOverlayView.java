/*
 * Draws a drag selection as a green rectangle over a dimmed view. The four coordinates are public
 * and are set from outside, with -1 meaning unset. selecting turns drawing on, and
 * getSelectionRect turns the same coordinates into a normalised Rect.
 */
package com.mg.translation.floatview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

public class SelectionOverlayView extends View {
    public final Paint dimPaint;
    public final Paint borderPaint;
    public final Paint fillPaint;
    public float startX = -1, startY = -1;
    public float endX = -1, endY = -1;
    public boolean selecting = false;

    public SelectionOverlayView(Context context) {
        super(context);

        dimPaint = new Paint();
        dimPaint.setColor(Color.BLACK);
        // setAlpha must come after setColor, because setColor also replaces the alpha. The dim
        // layer is black at alpha 80 out of 255.
        dimPaint.setAlpha(80);

        borderPaint = new Paint();
        borderPaint.setColor(Color.GREEN);
        borderPaint.setStrokeWidth(4);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setAntiAlias(true);
        borderPaint.setAlpha(200);

        fillPaint = new Paint();
        fillPaint.setColor(Color.GREEN);
        fillPaint.setAlpha(50);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setAntiAlias(true);

        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    public Rect getSelectionRect() {
        // If any coordinate is still negative, the result is an empty Rect(0, 0, 0, 0).
        if (!(startX >= 0 && startY >= 0 && endX >= 0 && endY >= 0)) {
            return new Rect();
        }

        // Min and max handle a drag in any direction, and the floats are truncated: start (300.7,
        // 400) with end (100, 150) gives Rect(100, 150, 300, 400).
        int left = (int) Math.min(startX, endX);
        int top = (int) Math.min(startY, endY);
        int right = (int) Math.max(startX, endX);
        int bottom = (int) Math.max(startY, endY);

        return new Rect(left, top, right, bottom);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Nothing is drawn unless selecting is true, and the rectangle also needs all four
        // coordinates to be set.
        if (selecting) {
            canvas.drawRect(0, 0, getWidth(), getHeight(), dimPaint);

            if (startX >= 0 && startY >= 0 && endX >= 0 && endY >= 0) {
                float left = Math.min(startX, endX);
                float top = Math.min(startY, endY);
                float right = Math.max(startX, endX);
                float bottom = Math.max(startY, endY);

                // The fill is drawn first, so the border lies on top of it.
                canvas.drawRect(left, top, right, bottom, fillPaint);
                canvas.drawRect(left, top, right, bottom, borderPaint);
            }
        }
    }

}
