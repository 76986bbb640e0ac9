/*
 * Copies each new animator duration scale into the scheduler reached through its FrameTarget
 * owner.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class DurationScaleListener implements ValueAnimator.DurationScaleChangeListener {
   public final FrameScheduler.FrameTarget owner;

   public DurationScaleListener(FrameScheduler.FrameTarget owner) {
      this.owner = owner;
   }

   public final void onChanged(final float scale) {
      // The scale is stored as given, including 0.
      this.owner.scheduler.timeScale = scale;
   }
}
