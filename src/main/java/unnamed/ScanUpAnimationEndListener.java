/*
 * Chains the hint icon's scan animations: when the upward scan ends, the icon is either hidden or
 * handed the owning fragment's downward scan animation.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

public final class ScanUpAnimationEndListener implements Animation.AnimationListener {
    public final ImageTranslateFragment owner;

    public ScanUpAnimationEndListener(final ImageTranslateFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationEnd(final Animation animation) {
        final ImageTranslateFragment owner = this.owner;
        // The icon's tag is read as a Boolean flag. An explicit false stops the cycle and hides
        // the icon, while a missing (null) tag counts as continuing.
        if (owner.mViewDataBinding.hintIcon.getTag() != null && !(boolean)owner.mViewDataBinding.hintIcon.getTag()) {
            owner.mViewDataBinding.hintIcon.setVisibility(View.GONE);
            return;
        }
        // Otherwise the downward scan starts on the same icon.
        owner.mViewDataBinding.hintIcon.startAnimation(owner.scanDownAnimation);
    }

    @Override
    public final void onAnimationRepeat(final Animation animation) {
    }

    @Override
    public final void onAnimationStart(final Animation animation) {
    }
}
