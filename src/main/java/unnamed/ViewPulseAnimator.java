/*
 * Grows and fades one view as the animation runs.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class ViewPulseAnimator implements ValueAnimator.AnimatorUpdateListener {
   public final View view;

   public ViewPulseAnimator(View view) {
      this.view = view;
   }

   public final void onAnimationUpdate(ValueAnimator animator) {
      float fraction = animator.getAnimatedFraction();
      // Scale runs from 0.5 at fraction 0 to 1.5 at 1, while alpha falls from 0.8 to 0. At
      // fraction 0.5, scale is 1.0 and alpha is 0.4.
      float scale = 0.5F + fraction;
      View view = this.view;
      view.setScaleX(scale);
      view.setScaleY(scale);
      view.setAlpha((1.0F - fraction) * 0.8F);
   }
}
