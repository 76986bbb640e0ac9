/*
 * Animation-end hook for AreaSelectLocationView: it clears the view's dismissing flag, then posts
 * a StartNotifyTask to the view's message queue.
 */
package com.mg.translation.floatview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import unnamed.StartNotifyTask;

/**
 * Clears the dismissing flag once the animation has finished.
 */
public final class AreaSelectAnimatorListener extends AnimatorListenerAdapter {

    public final AreaSelectLocationView view;

    public AreaSelectAnimatorListener(AreaSelectLocationView view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The flag is reset before the post, so the posted task sees dismissing as false unless
        // something sets it again first.
        view.dismissing = false;
        view.post(new StartNotifyTask(this, 2));
    }

}
