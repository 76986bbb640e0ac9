/*
 * Lets the user drag out a rectangle over a translucent dark overlay and reports the outcome
 * through GameListener. Touch down anchors the rect at the finger, moves stretch its right and
 * bottom edges, and release tells the listener whether a non-empty rect was chosen. onDraw reads
 * the shared rect field on each frame, so touch handling only updates it and invalidates.
 */
package com.mg.yurao.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

public class GameView extends View {
    public Paint paint = null;

    public final Rect rect = new Rect(0, 0, 0, 0);

    public GameListener listener;


    public GameView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public GameView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    public GameView(Context context) {
        super(context);
        initPaint();
    }

    /**
     * The final paint is a translucent green outline: setColor(GREEN) replaces the earlier RED,
     * then alpha 100 of 255 and a 5px stroke apply.
     */
    public final void initPaint() {
        paint = new Paint();
        paint.setColor(Color.RED);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth((float) 5);
        paint.setColor(Color.GREEN);
        paint.setAlpha(100);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint p = new Paint();
        p.setColor(Color.BLACK);
        p.setAlpha(130);
        canvas.drawRect(0f, 0f, getWidth(), getHeight(), p);
        canvas.drawRect(rect, paint);

    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Invalidates the old rectangle's area before it is reset, then the whole view
                // after.
                invalidate(rect);
                rect.left = x;
                rect.top = y;
                rect.right = x;
                rect.bottom = y;
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                rect.right = x;
                rect.bottom = y;
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                if (listener != null) {
                    // Dragging up or left makes right less than left or bottom less than top, so
                    // the size is negative and counts as no selection; e.g. down at (100,100) and
                    // up at (50,200) gives width -50 and calls destroy.
                    if (rect.width() > 0 && rect.height() > 0) {
                        listener.onRectSelected();
                    } else {
                        listener.destroy();
                    }
                }
                break;
            default:
                break;
        }
        // Consuming every event keeps MOVE and UP arriving after DOWN.
        return true;
    }

    public void setUpListen(GameListener listen) {
        listener = listen;
    }

    public interface GameListener {
        void onRectSelected();

        void destroy();
    }
}
