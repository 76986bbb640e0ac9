/*
 * Drives one of two view animations from a shared animator callback, chosen by a fixed kind. Kind
 * 0 scales an icon and any other kind slides a view horizontally.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class ScaleTranslateListener implements ValueAnimator.AnimatorUpdateListener {
   public final int kind;
   public final Object target;

   public ScaleTranslateListener(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator animator) {
      float scale;
      switch (this.kind) {
         case 0:
            ClearTextIconDelegate delegate = (ClearTextIconDelegate)this.target;
            // Expects the animator to produce Float values, which are applied to both axes so the
            // icon scales evenly.
            scale = (Float)animator.getAnimatedValue();
            View iconView = delegate.iconView;
            iconView.setScaleX(scale);
            iconView.setScaleY(scale);
            return;
         default:
            View view = (View)this.target;
            // Uses the fraction rather than the animated value: a fraction of 0 gives -30, 0.5
            // gives -15 and 1 gives 0, so the view slides right into place.
            float translation = -30.0F * (1.0F - animator.getAnimatedFraction());
            view.setTranslationX(translation);
      }
   }
}
