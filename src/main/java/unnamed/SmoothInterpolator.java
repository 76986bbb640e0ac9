/*
 * Interpolator whose value and curve come from the current delegate, which configure resets to the
 * held motion-profile easing.
 */
package unnamed;

public final class SmoothInterpolator extends AbstractInterpolator {
    public final MotionProfileInterpolator baseEasing;
    public TransitionHelper2 helper;
    public AnimationInterpolator current;

    public SmoothInterpolator() {
        MotionProfileInterpolator dxdyInterpolator = new MotionProfileInterpolator();
        dxdyInterpolator.reversed = false;
        baseEasing = dxdyInterpolator;
        current = baseEasing;
    }

    @Override
    public final float getValue() {
        return current.getProgress();
    }

    /**
     * The easing receives the parameters in a different order: velocity, distance, the accel and
     * decel durations, then end velocity.
     */
    public final void configure(float base, float target, float peakVelocity, float endVelocity, float accelDuration, float decelDuration) {
        MotionProfileInterpolator baseEasing = this.baseEasing;
        current = baseEasing;
        baseEasing.base = base;
        // Moving downward flips the peak velocity's sign and passes base minus target, so 10 to 4
        // gives -v and 6, while 4 to 10 gives v and 6.
        boolean reversed = (base > target);
        baseEasing.reversed = reversed;
        if (reversed) {
            baseEasing.configure(-peakVelocity, base - target, accelDuration, decelDuration, endVelocity);
        } else {
            baseEasing.configure(peakVelocity, target - base, accelDuration, decelDuration, endVelocity);
        }
    }

    @Override
    public final float getInterpolation(float input) {
        return current.getInterpolation(input);
    }
}
