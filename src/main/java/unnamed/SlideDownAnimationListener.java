package unnamed;

import android.view.animation.Animation;

import com.mg.translation.floatview.AccessibilityFullTranslationView;

/**
 * End of the full-translation icon's downward sweep: it sweeps back up, unless hide() marked the
 * icon (tag false), which keeps it gone. FullTranslationAnimationListener does the other half.
 */
public final class SlideDownAnimationListener implements Animation.AnimationListener {
    public final AccessibilityFullTranslationView view;

    public SlideDownAnimationListener(AccessibilityFullTranslationView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        AccessibilityFullTranslationBindingBase binding = view.binding;
        if (binding.icon.getTag() == null || (boolean) binding.icon.getTag()) {
            binding.icon.startAnimation(view.slideUp);
        } else {
            binding.icon.setVisibility(android.view.View.GONE);
        }
    }
}
