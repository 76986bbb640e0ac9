/*
 * Hides an image button when an animation ends and resets its scale and alpha to 1. A later show
 * animation then starts from normal values instead of the shrunk, transparent end state.
 */
package com.mg.yurao.module.file;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.ImageButton;

/**
 * 动画监听器
 */
class HideButtonListener extends AnimatorListenerAdapter {
    public final ImageButton button;

    public HideButtonListener(ImageButton button) {
        this.button = button;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        button.setVisibility(View.GONE);
        button.setScaleX(1f);
        button.setScaleY(1f);
        button.setAlpha(1f);
    }
}
