/*
 * Reacts only to the end of an animation; AnimatorListenerAdapter supplies empty versions of the
 * other callbacks.
 */
package com.mg.yurao.module.home;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class GuideAnimatorListener extends AnimatorListenerAdapter {
    @Override
    public void onAnimationEnd(Animator animation) {
        throw null;
    }
}
