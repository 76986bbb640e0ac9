/*
 * Draws an indeterminate indicator frame by frame from segments that the animators object updates.
 * The constructor gives the animators a reference back to this drawable. When the system animation
 * scale reads zero and a static drawable is set, that drawable is drawn instead, tinted with the
 * first indicator color. Otherwise the drawer adjusts the canvas, paints the track whole or in the
 * gaps around the segments, and draws each scaled segment. Visibility changes cancel or start the
 * animators.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.google.android.material.progressindicator.CircularProgressIndicatorSpec;
import com.google.android.material.progressindicator.LinearProgressIndicatorSpec;

// Indeterminate progress drawable: the drawer paints the track and segments, the animators move the segments.
public final class IndicatorDrawable<S extends IndicatorSpec> extends AnimatorSetHolder {

  // Shown instead of the animation while system animations are turned off.
  public StaticIndicatorDrawable drawable;

  /**
   * Its spec is validated on every frame before adjustCanvas runs.
   */
  public final IndicatorDrawer<S> drawer;

  /**
   * The segmented-track path reads segments.get(0), so the list needs at least one entry.
   */
  public IndeterminateAnimatorBase<ObjectAnimator> animators;

 public IndicatorDrawable(
	    Context context,
	    IndicatorSpec spec,
	    IndicatorDrawer<S> drawer,
	    IndeterminateAnimatorBase<ObjectAnimator> animators) {
		super(context, spec);
		this.drawer = drawer;
		this.animators = animators;
		// This gives the animators a reference back to this drawable.
		this.animators.owner = this;
	}
   @Override
   public void draw(Canvas canvas) {
     Rect bounds = getBounds();
     // Nothing is drawn for empty bounds, while invisible, or when getClipBounds reports an empty
     // clip.
     if (bounds.isEmpty()) {
       return;
     }
     if (!isVisible()) {
       return;
     }
     if (!canvas.getClipBounds(clipBounds)) {
       return;
     }

     // With animations turned off, draw the static drawable if there is one.
     if (animationScale != null
         && AnimationScale.getScale(context.getContentResolver()) == 0) {
       // Without a static drawable, the animated path runs even when animations are turned off.
       if (drawable != null) {
         drawable.setBounds(getBounds());
         drawable.setTint(spec.indicatorColors[0]);
         drawable.draw(canvas);
         return;
       }
     }

    // This save is paired with the restore at the end, so adjustCanvas transforms don't leak to
    // later drawing.
    canvas.save();
    bounds = getBounds();
    float indeterminateFraction = getFraction();
    boolean isAnimatingIn = (startAnimator != null && startAnimator.isRunning());
    boolean isAnimatingOut = (endAnimator != null && endAnimator.isRunning());
    drawer.spec.validate();
    drawer.adjustCanvas(canvas, bounds, indeterminateFraction, isAnimatingIn, isAnimatingOut);

     int indicatorDirection = spec.direction;
     // The track alpha is captured once; segments use the current alpha field.
     int originalAlpha = alpha;

     // Linear indicators, and circular ones with the flag set, draw the track in the gaps between segments.
     boolean segmentedTrack =
         spec instanceof LinearProgressIndicatorSpec
             || (spec instanceof CircularProgressIndicatorSpec
                 && ((CircularProgressIndicatorSpec) spec).u);

     // Draws the whole track in one piece instead of filling the gaps.
     boolean showsAnimationOnly =
         segmentedTrack
             && indicatorDirection == 0
             && !spec.shouldHideTrack(/* forceDraw= */ false);

     Paint paint = this.paint;
     if (showsAnimationOnly) {
       // The whole track is drawn from 0 to 1 in direction 0 under the segments.
       drawer.drawSegment(canvas, paint, 0f, 1f, spec.trackColor, originalAlpha, 0);
     } else if (segmentedTrack) {
       IndicatorDrawer.IndicatorSegment firstSegment =
           (IndicatorDrawer.IndicatorSegment) animators.segments.get(0);
       IndicatorDrawer.IndicatorSegment lastSegment =
           (IndicatorDrawer.IndicatorSegment) Unreachable.getAt(animators.segments, 1);
       if (drawer instanceof LinearIndicatorDrawer) {
         // Fills the track before the first segment's length and after the last segment's start.
         drawer.drawSegment(
             canvas, paint, 0f, firstSegment.length, spec.trackColor, originalAlpha, indicatorDirection);
         drawer.drawSegment(
             canvas,
             paint,
             lastSegment.startFraction,
             1f,
             spec.trackColor,
             originalAlpha,
             indicatorDirection);
       } else {
         canvas.save();
         // For circular tracks the end is first.length + 1, which wraps past a full turn: a start
         // of 0.8 with a length of 0.1 draws 0.8 to 1.1 as one arc.
         canvas.rotate(lastSegment.rotation);
         drawer.drawSegment(
             canvas,
             paint,
             lastSegment.startFraction,
             firstSegment.length + 1f,
             spec.trackColor,
             originalAlpha,
             indicatorDirection);
         canvas.restore();
       }
     }

     for (int i = 0; i < animators.segments.size(); i++) {
       IndicatorDrawer.IndicatorSegment segment =
           (IndicatorDrawer.IndicatorSegment) animators.segments.get(i);
       segment.scale = getScale();
       drawer.drawIndicator(canvas, paint, segment, alpha);

       // Fills each gap between consecutive segments, from the previous segment's start to this
       // segment's length.
       if (i > 0 && !showsAnimationOnly && segmentedTrack) {
         IndicatorDrawer.IndicatorSegment lastSegment =
             (IndicatorDrawer.IndicatorSegment) animators.segments.get(i - 1);
         drawer.drawSegment(
             canvas,
             paint,
             lastSegment.startFraction,
             segment.length,
             spec.trackColor,
             originalAlpha,
             indicatorDirection);
       }
     }

     canvas.restore();
   }
 
   @Override
   public boolean onVisibilityChanged(boolean visible, boolean restart, boolean animate) {
     // The superclass result is returned unless the static drawable takes the change.
     boolean changed = super.onVisibilityChanged(visible, restart, animate);

     // With animations turned off, the static drawable takes the visibility change if there is one.
     if (animationScale != null
         && AnimationScale.getScale(context.getContentResolver()) == 0) {
       if (drawable != null) {
         return drawable.setVisible(visible, restart);
       }
     }

     // The animators are cancelled whenever the drawable isn't running, and restarted only when it
     // becomes visible with animate set.
     if (!isRunning()) {
       animators.cancel();
     }
     if (visible && animate) {
       animators.start();
     }

     return changed;
   }

   @Override
   public int getIntrinsicHeight() {
     // Intrinsic size comes from the drawer, for both height and width.
     return drawer.getPreferredHeight();
   }

   @Override
   public int getIntrinsicWidth() {
     return drawer.getPreferredWidth();
   }
}
