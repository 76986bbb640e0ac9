/*
 * Drives an animation along a velocity profile made of up to three linear segments: a first ramp,
 * a second ramp or cruise, and a final brake to zero. configure picks the profile from the start
 * velocity, distance, acceleration, speed cap and time limit. getInterpolation integrates that
 * profile to give the distance travelled at a time and records the time and distance. getProgress
 * and isFinished then read the velocity back at that recorded time, so configure must run first
 * and getInterpolation before the other two.
 */
package unnamed;

public final class MotionProfileInterpolator implements AnimationInterpolator {
    /**
     * Length of the first segment; the second starts at accelDuration and the third at
     * accelDuration plus coastDuration.
     */
    public float accelDuration;
    /**
     * Offset that each interpolated distance is added to, or subtracted from when reversed.
     */
    public float base;
    /**
     * Distance reached at the end of the second segment; the third segment starts from it.
     */
    public float coastDistance;
    public float coastDuration;
    public float decelDuration;
    /**
     * Velocity at the end of the second segment and the start of the brake.
     */
    public float endVelocity;
    public float lastTime;
    public float lastValue;
    public float peakVelocity;
    /**
     * Number of segments in use (1, 2 or 3); both evaluators stop at the last one.
     */
    public int phase;
    /**
     * Distance reached at the end of the first segment.
     */
    public float phaseDistance;
    public boolean reversed;
    /**
     * Holds the velocity at time 0, the start of the first segment.
     */
    public float startPosition;
    /**
     * Final distance; it is returned once the third segment has ended.
     */
    public float targetDistance;

    @Override
    public final float getProgress() {
        // Velocity at the last interpolated time, with its sign flipped when reversed.
        float valueAt = valueAt(this.lastTime);
        return this.reversed ? -valueAt : valueAt;
    }

    @Override
    public final boolean isFinished() {
        // Finished once the velocity is nearly zero and the last distance is within 1e-5 of the
        // target.
        return Math.abs(getProgress()) < 1.0E-5f && Math.abs(this.targetDistance - this.lastValue) < 1.0E-5f;
    }

    /**
     * Velocity at a time, interpolated linearly inside whichever segment contains it, and 0 after
     * the last segment in use.
     */
    public final float valueAt(float time) {
        float accelDuration = this.accelDuration;
        if (time <= accelDuration) {
            float startPosition = this.startPosition;
            return ((this.peakVelocity - startPosition) * time) / accelDuration + startPosition;
        }
        int phase = this.phase;
        if (phase == 1) {
            return 0.0f;
        }
        float coastTime = time - accelDuration;
        float coastDuration = this.coastDuration;
        if (coastTime < coastDuration) {
            float peakVelocity = this.peakVelocity;
            return ((this.endVelocity - peakVelocity) * coastTime) / coastDuration + peakVelocity;
        } else if (phase == 2) {
            return 0.0f;
        } else {
            float decelTime = coastTime - coastDuration;
            float decelDuration = this.decelDuration;
            if (decelTime < decelDuration) {
                float endVelocity = this.endVelocity;
                return endVelocity - ((endVelocity * decelTime) / decelDuration);
            }
            return 0.0f;
        }
    }

    /**
     * Each branch sets targetDistance to distance. Example: velocity 2, distance 10, acceleration
     * 1 gives stopTime 2 and stopDistance 2. With maxDuration 100, the cruise branch moves at 2
     * for 4 time units (8 distance), then brakes in 2 (2 distance). With maxDuration 5, the cruise
     * branch is refused (4 + 2 is not below 5), so peak = sqrt(4/2 + 10) ≈ 3.46 and the profile
     * becomes ramp up, then brake.
     */
    public final void configure(float velocity, float distance, float acceleration, float maxVelocity, float maxDuration) {
        this.targetDistance = distance;
        if (velocity == 0.0f) {
            // Replaces zero so that the later divisions by velocity (cruiseTime and the
            // one-segment duration) stay finite.
            velocity = 1.0E-4f;
        }
        // Time and distance needed to brake from velocity to zero at this acceleration: v/a and
        // v²/(2a).
        float stopTime = velocity / acceleration;
        float stopDistance = (stopTime * velocity) / 2.0f;
        // Moving backwards: ramp from the negative velocity up to a peak, where peak² = a·distance
        // + v²/2, then brake. The peak is capped at maxVelocity, and the capped case adds a cruise
        // segment between ramp and brake.
        if (velocity < 0.0f) {
            float peak = (float) Math.sqrt((distance - -velocity / acceleration * velocity / 2.0f) * acceleration);
            if (peak < maxVelocity) {
                this.phase = 2;
                this.startPosition = velocity;
                this.peakVelocity = peak;
                this.endVelocity = 0.0f;
                float rampTime = (peak - velocity) / acceleration;
                this.accelDuration = rampTime;
                this.coastDuration = peak / acceleration;
                this.phaseDistance = ((velocity + peak) * rampTime) / 2.0f;
                this.coastDistance = distance;
                this.targetDistance = distance;
                return;
            }
            this.phase = 3;
            this.startPosition = velocity;
            this.peakVelocity = maxVelocity;
            this.endVelocity = maxVelocity;
            float rampTime = (maxVelocity - velocity) / acceleration;
            this.accelDuration = rampTime;
            float brakeTime = maxVelocity / acceleration;
            this.decelDuration = brakeTime;
            float rampDistance = ((velocity + maxVelocity) * rampTime) / 2.0f;
            float brakeDistance = (brakeTime * maxVelocity) / 2.0f;
            this.coastDuration = ((distance - rampDistance) - brakeDistance) / maxVelocity;
            this.phaseDistance = rampDistance;
            this.coastDistance = distance - brakeDistance;
            this.targetDistance = distance;
        } else if (stopDistance >= distance) {
            this.phase = 1;
            this.startPosition = velocity;
            this.peakVelocity = 0.0f;
            this.phaseDistance = distance;
            this.accelDuration = (distance * 2.0f) / velocity;
        } else {
            float remaining = distance - stopDistance;
            float cruiseTime = remaining / velocity;
            // If cruising at the current speed and then braking fits within maxDuration, the first
            // segment is that constant-speed cruise.
            if (cruiseTime + stopTime < maxDuration) {
                this.phase = 2;
                this.startPosition = velocity;
                this.peakVelocity = velocity;
                this.endVelocity = 0.0f;
                this.phaseDistance = remaining;
                this.coastDistance = distance;
                this.accelDuration = cruiseTime;
                this.coastDuration = stopTime;
                return;
            }
            // Otherwise the profile ramps up to the peak that still stops exactly at distance:
            // (peak² − v²)/(2a) + peak²/(2a) = distance.
            float peak = (float) Math.sqrt(velocity * velocity / 2.0f + acceleration * distance);
            this.accelDuration = (peak - velocity) / acceleration;
            this.coastDuration = peak / acceleration;
            if (peak < maxVelocity) {
                this.phase = 2;
                this.startPosition = velocity;
                this.peakVelocity = peak;
                this.endVelocity = 0.0f;
                float rampTime = (peak - velocity) / acceleration;
                this.accelDuration = rampTime;
                this.coastDuration = peak / acceleration;
                this.phaseDistance = ((velocity + peak) * rampTime) / 2.0f;
                this.coastDistance = distance;
                return;
            }
            // The peak is capped: ramp to maxVelocity, cruise at it for whatever distance the ramp
            // and brake leave, then brake.
            this.phase = 3;
            this.startPosition = velocity;
            this.peakVelocity = maxVelocity;
            this.endVelocity = maxVelocity;
            float rampTime = (maxVelocity - velocity) / acceleration;
            this.accelDuration = rampTime;
            float brakeTime = maxVelocity / acceleration;
            this.decelDuration = brakeTime;
            float rampDistance = ((velocity + maxVelocity) * rampTime) / 2.0f;
            float brakeDistance = (brakeTime * maxVelocity) / 2.0f;
            this.coastDuration = ((distance - rampDistance) - brakeDistance) / maxVelocity;
            this.phaseDistance = rampDistance;
            this.coastDistance = distance - brakeDistance;
            this.targetDistance = distance;
        }
    }

    @Override
    public final float getInterpolation(float time) {
        float value;
        if (time <= this.accelDuration) {
            float startPosition = this.startPosition;
            value = (startPosition * time) + ((time * ((this.peakVelocity - startPosition) * time)) / (this.accelDuration * 2.0f));
        } else {
            int phase = this.phase;
            if (phase == 1) {
                value = this.phaseDistance;
            } else {
                float coastTime = time - this.accelDuration;
                float coastDuration = this.coastDuration;
                if (coastTime < coastDuration) {
                    value = this.phaseDistance + (this.peakVelocity * coastTime) + ((coastTime * ((this.endVelocity - this.peakVelocity) * coastTime)) / (coastDuration * 2.0f));
                } else if (phase == 2) {
                    value = this.coastDistance;
                } else {
                    float decelTime = coastTime - this.coastDuration;
                    float decelDuration = this.decelDuration;
                    if (decelTime <= decelDuration) {
                        float coastDistance = this.coastDistance;
                        float endVelocity = this.endVelocity;
                        value = (endVelocity * decelTime) + coastDistance;
                        value -= (decelTime * (endVelocity * decelTime)) / (decelDuration * 2.0f);
                    } else {
                        value = this.targetDistance;
                    }
                }
            }
        }
        // Records the time and distance so that getProgress and isFinished can read them.
        this.lastValue = value;
        this.lastTime = time;
        if (this.reversed) {
            return this.base - value;
        }
        return this.base + value;
    }
}
