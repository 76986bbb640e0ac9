package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.mg.translation.floatview.AccessibilityFullTranslationView;

public final class FullTranslationAnimationListener implements Animation.AnimationListener {
    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    public FullTranslationAnimationListener(AccessibilityFullTranslationView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        AccessibilityFullTranslationView view = this.view;
        AccessibilityFullTranslationBindingBase binding = view.binding;
        // A null or true tag slides the icon down once this animation ends. A false tag hides it
        // with GONE. A non-Boolean tag throws on the cast.
        if (binding.icon.getTag() == null || (boolean) binding.icon.getTag()) {
            binding.icon.startAnimation(view.slideDown);
        } else {
            binding.icon.setVisibility(View.GONE);
        }
    }

    public final AccessibilityFullTranslationView view;
}
