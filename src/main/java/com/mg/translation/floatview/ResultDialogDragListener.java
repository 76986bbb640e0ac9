/*
 * Drags the result dialog window with the finger while keeping it fully on screen. ACTION_DOWN
 * records the window position and the raw touch point. Each ACTION_MOVE adds the finger's offset
 * to that start position, clamps the result and updates the window through the owner's window
 * manager.
 */
package com.mg.translation.floatview;

import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

public final class ResultDialogDragListener implements View.OnTouchListener {
    public int windowStartX;
    public int windowStartY;
    public float touchStartX;
    public float touchStartY;
    public final WindowManager.LayoutParams layoutParams;
    public final int viewHeight;
    public final int screenHeight;
    public final int viewWidth;
    public final int screenWidth;
    public final FloatViewManager owner;

    public ResultDialogDragListener(FloatViewManager owner, WindowManager.LayoutParams layoutParams, int viewHeight, int screenHeight, int viewWidth, int screenWidth) {

        this.layoutParams = layoutParams;
        this.viewHeight = viewHeight;
        this.screenHeight = screenHeight;
        this.viewWidth = viewWidth;
        this.screenWidth = screenWidth;
        this.owner = owner;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            // Returning true claims the gesture, so the later move events are delivered here.
            case MotionEvent.ACTION_DOWN:
                this.windowStartX = this.layoutParams.x;
                this.windowStartY = this.layoutParams.y;
                this.touchStartX = event.getRawX();
                this.touchStartY = event.getRawY();
                return true;
            case MotionEvent.ACTION_UP:
                return true;
            case MotionEvent.ACTION_MOVE:
                // Raw screen coordinates keep the reference point fixed while the window moves;
                // for example, a start x of 100 plus a 30 px move gives 130.
                int newX = this.windowStartX + (int) (event.getRawX() - this.touchStartX);
                int newY = this.windowStartY + (int) (event.getRawY() - this.touchStartY);
                if (newY < 0) {
                    newY = 0;
                }

                // The top is checked before the bottom, so a view taller than the screen ends up
                // with a negative y.
                if (newY + this.viewHeight > this.screenHeight) {
                    newY = this.screenHeight - this.viewHeight;
                }

                if (newX < 0) {
                    newX = 0;
                }

                // At the right edge, with a screen width of 1080 and a view width of 400, an x of
                // 900 becomes 680.
                this.layoutParams.x = newX + this.viewWidth > this.screenWidth ? this.screenWidth - this.viewWidth : newX;
                this.layoutParams.y = newY;
                ResultDialogView resultDialogView = owner.resultDialogView;
                if (resultDialogView != null) {
                    // A failed layout update is ignored, and the move still counts as handled.
                    try {
                        owner.windowManager.updateViewLayout(resultDialogView, this.layoutParams);
                    } catch (Exception e) {
                    }
                }

                return true;
            default:
                return false;
        }
    }
}
