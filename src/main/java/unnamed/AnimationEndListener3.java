package unnamed;

import android.view.animation.Animation;

public final class AnimationEndListener3 implements Animation.AnimationListener {
    public final ImageTranslateFragment owner;

    public AnimationEndListener3(final ImageTranslateFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationEnd(final Animation animation) {
        final ImageTranslateFragment owner = this.owner;
        if (((CameraTranslateBinding)owner.mViewDataBinding).hintIcon.getTag() != null && !(boolean)((CameraTranslateBinding)owner.mViewDataBinding).hintIcon.getTag()) {
            ((CameraTranslateBinding)owner.mViewDataBinding).hintIcon.setVisibility(8);
            return;
        }
        ((CameraTranslateBinding)owner.mViewDataBinding).hintIcon.startAnimation(owner.scanDownAnimation);
    }

    @Override
    public final void onAnimationRepeat(final Animation animation) {
    }

    @Override
    public final void onAnimationStart(final Animation animation) {
    }
}
