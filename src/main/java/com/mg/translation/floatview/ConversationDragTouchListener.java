/*
 * Lets the user drag the conversation result window by moving its WindowManager layout params with
 * the finger. ACTION_DOWN records the window origin and the touch point. ACTION_MOVE offsets that
 * origin by the finger's travel, clamps it and applies it to floatView's conversationResultView.
 * ACTION_UP stores the position and size as screen fractions. The layoutParams object is changed
 * in place and also passed to updateViewLayout for that window.
 */
package com.mg.translation.floatview;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import unnamed.PreferenceStore2;

/**
 * Manages the drag behaviour of the conversation result overlay.
 */
public final class ConversationDragTouchListener implements View.OnTouchListener {

    public final WindowManager.LayoutParams layoutParams;
    public final Context context;
    public final int screenWidth;
    public final int screenHeight;
    public final FloatViewManager floatView;

    /**
     * Window origin and raw touch point captured on ACTION_DOWN. Every move is measured from
     * these, not from the previous move.
     */
    public int initialX;
    public int initialY;
    public float downRawX;
    public float downRawY;

    public ConversationDragTouchListener(
            FloatViewManager floatView,
            WindowManager.LayoutParams layoutParams,
            Context context,
            int screenWidth,
            int screenHeight) {
        this.layoutParams = layoutParams;
        this.context = context;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        this.floatView = floatView;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                initialX = layoutParams.x;
                initialY = layoutParams.y;
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Raw coordinates are screen-relative, so the offset stays correct while the
                // window itself moves; e.g. origin x 100, down at raw 50 and now at raw 30 gives
                // newX 80.
                int newX = initialX + (int) (event.getRawX() - downRawX);
                int newY = initialY + (int) (event.getRawY() - downRawY);

                if (newX < 0) {
                    newX = 0;
                }
                if (newY < 0) {
                    newY = 0;
                }

                // The upper clamps run after the zero clamps, so they win when both apply. With
                // screenWidth 1080 and floatView.lastX 600, newX is held to at most 480.
                if (newY + floatView.lastY > screenHeight) {
                    newY = screenHeight - floatView.lastY;
                }
                if (newX + floatView.lastX > screenWidth) {
                    newX = screenWidth - floatView.lastX;
                }

                layoutParams.x = newX;
                layoutParams.y = newY;

                ConversationResultView conversationResultView = floatView.conversationResultView;
                if (conversationResultView != null) {
                    // A failing layout update is swallowed, and the params keep their new values
                    // even if the window did not move.
                    try {
                        floatView.windowManager.updateViewLayout(conversationResultView, layoutParams);
                    } catch (Exception ignore) {
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
                // Only ACTION_UP saves anything; a cancelled gesture falls to the default branch,
                // returns false and stores nothing.
                PreferenceStore2.getInstance(context).putFloat(
                        "FH_CONVERSATION_RESULT_X_POSITION",
                        layoutParams.x * 1.0f / screenWidth);
                PreferenceStore2.getInstance(context).putFloat(
                        "FH_CONVERSATION_RESULT_Y_POSITION",
                        layoutParams.y * 1.0f / screenHeight);
                PreferenceStore2.getInstance(context).putFloat(
                        "FH_CONVERSATION_RESULT_WIDTH",
                        layoutParams.width * 1.0f / screenWidth);
                PreferenceStore2.getInstance(context).putFloat(
                        "FH_CONVERSATION_RESULT_HEIGHT",
                        layoutParams.height * 1.0f / screenHeight);
                return true;
            default:
                break;
        }
        return false;
    }

}
