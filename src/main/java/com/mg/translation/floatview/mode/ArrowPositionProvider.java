/*
 * Gives FloatSelectionTouchState an anchor at the host ball view's top-centre on screen, or null
 * while the ball view or its layout params are missing.
 */
package com.mg.translation.floatview.mode;

import android.view.View;

import unnamed.FloatSelectionTouchState;

/**
 * 箭头位置提供者 - 为FloatTranslateMode提供箭头位置
 */
public final class ArrowPositionProvider implements FloatSelectionTouchState.FloatMode {
    public final FloatTranslateMode host;

    public ArrowPositionProvider(FloatTranslateMode host) {
        this.host = host;
    }

    public final float[] getAnchorPosition() {
        if (host.ballView != null && host.layoutParams != null) {
            int[] location = new int[2];
            host.ballView.getLocationOnScreen(location);
            // A ball at screen x 100 and 60 px wide gives x 130.
            float x = location[0] + host.ballView.getWidth() / 2f;
            float y = location[1];
            return new float[]{x, y};
        }
        return null;
    }
}
