/*
 * Runs at the end of each showAnimation pass and mirrors ImageFragment$5. A false tag on ivHelp
 * hides it and stops the loop, and any other tag starts hideAnimation, so the icon slides up and
 * down until hideHelpTip sets the tag to false.
 */
package com.mg.yurao.module.image;

import android.view.View;
import android.view.animation.Animation;

import com.mg.yurao.databinding.FragmentImageBinding;

class ImageFragment$6 implements Animation.AnimationListener {
    public final ImageFragment fragment;

    public ImageFragment$6(ImageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationStart(Animation animation) {

    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        ImageFragment fragment = this.fragment;
        // Checking for null before the Boolean cast avoids an unboxing exception.
        if (fragment.binding.ivHelp.getTag() != null && !(Boolean) fragment.binding.ivHelp.getTag()) {
            fragment.binding.ivHelp.setVisibility(View.GONE);
        } else {
            fragment.binding.ivHelp.startAnimation(fragment.hideAnimation);
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
