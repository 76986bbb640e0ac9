/*
 * Lets the text input window be dragged without breaking taps on it. ACTION_DOWN records the start
 * positions and resets the drag flag. ACTION_MOVE becomes a drag only after the finger passes the
 * touch slop, and then moves and updates the window. ACTION_UP or ACTION_CANCEL consume the event
 * only if a drag happened. Returning false for all other events leaves them to the view's normal
 * handling.
 */
package com.mg.translation.floatview;

import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import unnamed.Dispatcher;

public final class TextInputDragListener implements View.OnTouchListener {
    public int windowStartX;
    public int windowStartY;
    public float touchStartX;
    public float touchStartY;
    public final WindowManager.LayoutParams layoutParams;
    public final int touchSlop;
    public final int screenWidth;
    public final int viewWidth;
    public final FloatViewManager owner;
    public boolean dragging;


    public TextInputDragListener(FloatViewManager owner, WindowManager.LayoutParams layoutParams, int touchSlop, int screenWidth, int viewWidth) {
        this.layoutParams = layoutParams;
        this.touchSlop = touchSlop;
        this.screenWidth = screenWidth;
        this.viewWidth = viewWidth;
        this.owner = owner;
        this.dragging = false;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                this.windowStartX = this.layoutParams.x;
                this.windowStartY = this.layoutParams.y;
                this.touchStartX = event.getRawX();
                this.touchStartY = event.getRawY();
                this.dragging = false;
                // DOWN returns false, so the view's own click handling still sees the gesture.
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Ending a drag consumes the event, so the release is not treated as a click.
                if (this.dragging) {
                    this.dragging = false;
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaX = event.getRawX() - this.touchStartX;
                float deltaY = event.getRawY() - this.touchStartY;
                // Start dragging only once the finger has moved beyond the touch slop
                if (!this.dragging && (Math.abs(deltaX) > (float) this.touchSlop || Math.abs(deltaY) > (float) this.touchSlop)) {
                    // With a slop of 8, a 5 px move stays a tap and a 9 px move starts a drag;
                    // after that every move follows the finger.
                    this.dragging = true;
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                }

                if (this.dragging) {
                    int startX = this.windowStartX;
                    // x is bounded through Dispatcher.clamp with the screen and view widths, while
                    // y only gets a floor of 0 and has no bottom limit.
                    this.layoutParams.x = Dispatcher.clamp(this.screenWidth, this.viewWidth, startX + (int) deltaX, 0);
                    int startY = this.windowStartY;
                    this.layoutParams.y = Math.max(0, startY + (int) deltaY);
                    TextInputView textInputView = owner.textInputView;
                    if (textInputView != null) {
                        try {
                            owner.windowManager.updateViewLayout(textInputView, this.layoutParams);
                        } catch (Exception e) {
                        }
                    }

                    return true;
                }
        }

        return false;
    }
}
