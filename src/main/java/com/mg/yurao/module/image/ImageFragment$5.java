/*
 * Runs at the end of each hideAnimation pass, to which translateBitmap attaches it. If ivHelp's
 * tag is Boolean false, as set by hideHelpTip, the icon is hidden and the loop ends. Otherwise,
 * including the null tag that translateBitmap sets, showAnimation starts again.
 */
package com.mg.yurao.module.image;

import android.view.View;
import android.view.animation.Animation;

import com.mg.yurao.databinding.FragmentImageBinding;

class ImageFragment$5 implements Animation.AnimationListener {
    public final ImageFragment fragment;

    public ImageFragment$5(ImageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationStart(Animation animation) {

    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        ImageFragment fragment = this.fragment;
        // The null check comes first because unboxing a null tag in the cast would throw.
        if (fragment.binding.ivHelp.getTag() != null && !(Boolean) fragment.binding.ivHelp.getTag()) {
            fragment.binding.ivHelp.setVisibility(View.GONE);
        } else {
            fragment.binding.ivHelp.startAnimation(fragment.showAnimation);
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
