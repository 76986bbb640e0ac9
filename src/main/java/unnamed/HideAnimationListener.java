/*
 * ImageTranslateFragment listener that acts only when an animation ends, using the hint icon's tag
 * to either hide the icon or start scanUpAnimation on it.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

public final class HideAnimationListener implements Animation.AnimationListener {

    public final ImageTranslateFragment owner;

    public HideAnimationListener(ImageTranslateFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        ImageTranslateFragment fragment = this.owner;
        Object tag = fragment.mViewDataBinding
                .hintIcon.getTag();
        // Only a tag of Boolean false hides the icon; a null or true tag restarts the scan
        // animation, and a non-Boolean tag fails the cast.
        if (tag != null && !((Boolean) tag)) {
            fragment.mViewDataBinding.hintIcon
                    .setVisibility(View.GONE);
        } else {
            fragment.mViewDataBinding.hintIcon
                    .startAnimation(fragment.scanUpAnimation);
        }
    }
}
