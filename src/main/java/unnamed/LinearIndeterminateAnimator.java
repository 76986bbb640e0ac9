/*
 * Drives a three-segment indeterminate linear progress bar. One ObjectAnimator repeats a 0-to-1
 * fraction without end, and each frame's value goes through the ANIMATION_FRACTION property, whose
 * setter redivides the bar into three contiguous segments and repaints the drawable.
 * createAnimator builds the animator lazily, once, with a duration from the spec. resetSegments
 * sets restartPending and nextSegment, and the setter reads them to decide when segment colors
 * shift by one place.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.util.Property;

import com.google.android.material.progressindicator.BaseProgressIndicator$c;
import com.google.android.material.progressindicator.LinearProgressIndicatorSpec;

public final class LinearIndeterminateAnimator extends IndeterminateAnimatorBase<ObjectAnimator> {
    /**
     * Lets ObjectAnimator read and write fraction on this class: get boxes the current value, and
     * set recomputes every segment bound from it.
     */
    public static final Property ANIMATION_FRACTION = new Property(Float.class, "animationFraction") {
        @Override
        public final Object get(Object obj) {
            return Float.valueOf(((LinearIndeterminateAnimator) obj).fraction);
        }

        @Override
        public final void set(Object obj, Object obj2) {
            LinearIndeterminateAnimator linearIndeterminateAnimator = (LinearIndeterminateAnimator) obj;
            float value = ((Float) obj2).floatValue();
            linearIndeterminateAnimator.fraction = value;
            // Scales the 0..1 fraction to 0..333 and truncates; for example 0.5 gives 166.
            int i = (int) (value * 333.0f);
            ((IndicatorDrawer.IndicatorSegment) linearIndeterminateAnimator.segments.get(0)).startFraction = 0.0f;
            float fractionInRange = IndeterminateAnimatorBase.getFractionInRange(i, 0, 667);
            // Three contiguous segments: the split points follow the interpolated fraction.
            float firstSplit = linearIndeterminateAnimator.interpolator.getInterpolation(fractionInRange);
            ((IndicatorDrawer.IndicatorSegment) linearIndeterminateAnimator.segments.get(0)).endFraction = firstSplit;
            ((IndicatorDrawer.IndicatorSegment) linearIndeterminateAnimator.segments.get(1)).startFraction = firstSplit;
            // The second split runs the same input, shifted by a fixed 0.49925038, through the
            // same interpolator.
            float secondSplit = linearIndeterminateAnimator.interpolator.getInterpolation(fractionInRange + 0.49925038f);
            ((IndicatorDrawer.IndicatorSegment) linearIndeterminateAnimator.segments.get(1)).endFraction = secondSplit;
            ((IndicatorDrawer.IndicatorSegment) linearIndeterminateAnimator.segments.get(2)).startFraction = secondSplit;
            ((IndicatorDrawer.IndicatorSegment) linearIndeterminateAnimator.segments.get(2)).endFraction = 1.0f;
            // Colors rotate only while a restart is pending and the middle segment still ends
            // before the bar's end. Each segment then takes the color of the one before it, and
            // segment 0 takes the spec color at nextSegment.
            if (linearIndeterminateAnimator.restartPending && ((IndicatorDrawer.IndicatorSegment) linearIndeterminateAnimator.segments.get(1)).endFraction < 1.0f) {
                ((IndicatorDrawer.IndicatorSegment) linearIndeterminateAnimator.segments.get(2)).color = ((IndicatorDrawer.IndicatorSegment) linearIndeterminateAnimator.segments.get(1)).color;
                ((IndicatorDrawer.IndicatorSegment) linearIndeterminateAnimator.segments.get(1)).color = ((IndicatorDrawer.IndicatorSegment) linearIndeterminateAnimator.segments.get(0)).color;
                ((IndicatorDrawer.IndicatorSegment) linearIndeterminateAnimator.segments.get(0)).color = linearIndeterminateAnimator.spec.e[linearIndeterminateAnimator.nextSegment];
                // Clearing the flag means the rotation happens once per reset instead of on every
                // later frame.
                linearIndeterminateAnimator.restartPending = false;
            }
            // Requests a redraw so the new split points and colors appear.
            linearIndeterminateAnimator.drawable.invalidateSelf();
        }
    };
    public ObjectAnimator animator;
    public float fraction;
    public final ProgressInterpolator interpolator;
    /**
     * Index into spec.e for the color that segment 0 gets on rotation; resetSegments puts it back
     * to 1.
     */
    public int nextSegment = 1;
    /**
     * Set by resetSegments; the setter rotates colors once while it is true, then clears it.
     */
    public boolean restartPending;
    public final LinearProgressIndicatorSpec spec;

    public LinearIndeterminateAnimator(LinearProgressIndicatorSpec linearProgressIndicatorSpec) {
        // The setter reads segments 0, 1 and 2 from the base class's segments list.
        super(3);
        this.spec = linearProgressIndicatorSpec;
        this.interpolator = new ProgressInterpolator();
    }

    @Override
    public final void cancel() {
        ObjectAnimator objectAnimator = this.animator;
        if (objectAnimator != null) {
            objectAnimator.cancel();
        }
    }

    @Override
    public final void configure() {
        createAnimator();
        // createAnimator sets the duration only when it builds the animator, so configure
        // reapplies it to pick up the current spec value; spec.n of 2 gives 666.
        this.animator.setDuration((long) (this.spec.n * 333.0f));
        resetSegments();
    }

    @Override
    public final void registerCallback(BaseProgressIndicator$c callback) {
    }

    @Override
    public final void unregisterCallback() {
    }

    @Override
    public final void startAnimator() {
        // The animator must exist before start. resetSegments gives every segment the first spec
        // color and arms the rotation, so the first frame whose middle segment ends before 1 gives
        // segment 0 the color at index 1.
        createAnimator();
        resetSegments();
        this.animator.start();
    }

    @Override
    public final void onAnimationEnd() {
    }

    public final void createAnimator() {
        if (this.animator == null) {
            // Animates fraction from 0 to 1 through ANIMATION_FRACTION on this instance; the null
            // check keeps later calls from building a second animator.
            ObjectAnimator fractionAnimator = ObjectAnimator.ofFloat(this, ANIMATION_FRACTION, 0.0f, 1.0f);
            this.animator = fractionAnimator;
            fractionAnimator.setDuration((long) (this.spec.n * 333.0f));
            // A null interpolator makes ValueAnimator run linearly, so the fraction grows evenly
            // with time and the shaping comes from ProgressInterpolator in the setter.
            this.animator.setInterpolator(null);
            // -1 is ValueAnimator.INFINITE, so the cycle repeats until cancel is called.
            this.animator.setRepeatCount(-1);
            this.animator.addListener(new CircularIndicatorRepeatListener(this));
        }
    }

    public final void resetSegments() {
        this.restartPending = true;
        this.nextSegment = 1;
        for (Object segment : this.segments) {
            IndicatorDrawer.IndicatorSegment indicatorSegment = (IndicatorDrawer.IndicatorSegment) segment;
            LinearProgressIndicatorSpec linearProgressIndicatorSpec = this.spec;
            // Every segment starts with the spec's first color and a gap of half of spec.i.
            indicatorSegment.color = linearProgressIndicatorSpec.e[0];
            indicatorSegment.gapSize = linearProgressIndicatorSpec.i / 2;
        }
    }
}
