/*
 * Drags the crop result window, and on release moves it off the cropped area if it overlaps, then
 * saves its final position. ACTION_DOWN records the starting window and touch points. ACTION_MOVE
 * follows the finger and clamps only the vertical position. ACTION_UP checks for overlap against
 * the area's top and height, then stores x and y as preferences.
 */
package com.mg.translation.floatview;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import unnamed.PreferenceStore2;

public final class ResultWindowDragListener implements View.OnTouchListener {
    public int windowStartX;
    public int windowStartY;
    public float touchStartX;
    public float touchStartY;
    public final WindowManager.LayoutParams layoutParams;
    public final int areaTop;
    public final int areaHeight;
    public final Context context;
    public final int viewHeight;
    public final int screenHeight;
    public final FloatViewManager owner;


    public ResultWindowDragListener(FloatViewManager owner, WindowManager.LayoutParams layoutParams, int areaTop, int areaHeight, Context context, int viewHeight, int screenHeight) {
        this.layoutParams = layoutParams;
        this.areaTop = areaTop;
        this.areaHeight = areaHeight;
        this.context = context;
        this.viewHeight = viewHeight;
        this.screenHeight = screenHeight;
        this.owner = owner;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                this.windowStartX = this.layoutParams.x;
                this.windowStartY = this.layoutParams.y;
                this.touchStartX = event.getRawX();
                this.touchStartY = event.getRawY();
                return true;
            case MotionEvent.ACTION_UP:
                // Overlap is judged with the view's actual height, not with the viewHeight used
                // while moving.
                View cropResultView = owner.cropResultView;
                if (cropResultView != null) {
                    int height = cropResultView.getHeight();
                    int top = this.layoutParams.y;
                    int bottom = top + height;
                    // Keep the result view from covering the cropped area
                    if (top > this.areaTop && top < this.areaTop + this.areaHeight || bottom > this.areaTop && bottom < this.areaTop + this.areaHeight
                            || top <= this.areaTop && bottom >= this.areaTop + this.areaHeight) {
                        // The condition above counts as overlap a top or bottom strictly inside
                        // the area, or the view spanning the whole area; touching edges do not
                        // count. Past the area's midpoint the view snaps just below the area,
                        // otherwise just above it. For example, with area top 200, height 400 and
                        // view height 100, y 450 is past 400 and becomes 600, while y 250 becomes
                        // 100.
                        if (top > this.areaHeight / 2 + this.areaTop) {
                            this.layoutParams.y = this.areaTop + this.areaHeight;
                        } else {
                            // This gives a negative y when the area starts closer to the screen
                            // top than the view's height.
                            this.layoutParams.y = this.areaTop - height;
                        }

                        try {
                            owner.windowManager.updateViewLayout(owner.cropResultView, this.layoutParams);
                        } catch (Exception e) {
                        }
                    }

                    // The position is saved after any snap, and only when the result view exists.
                    PreferenceStore2.getInstance(this.context).putInt(this.layoutParams.x, "FH_RESULT_X_POSITION");
                    PreferenceStore2.getInstance(this.context).putInt(this.layoutParams.y, "FH_RESULT_Y_POSITION");
                }

                return true;
            case MotionEvent.ACTION_MOVE:
                // The horizontal position is not clamped, so the window can be dragged past the
                // side edges.
                this.layoutParams.x = this.windowStartX + (int) (event.getRawX() - this.touchStartX);
                int newY = this.windowStartY + (int) (event.getRawY() - this.touchStartY);
                if (newY < 0) {
                    newY = 0;
                }
                // A negative y goes to 0, and a bottom past screenHeight pins the view to the
                // bottom edge.
                this.layoutParams.y = newY + this.viewHeight > this.screenHeight ? this.screenHeight - this.viewHeight : newY;
                CropResultView resultView = owner.cropResultView;
                if (resultView != null) {
                    try {
                        owner.windowManager.updateViewLayout(resultView, this.layoutParams);
                    } catch (Exception e) {
                    }
                }

                return true;
            default:
                return false;
        }
    }
}
