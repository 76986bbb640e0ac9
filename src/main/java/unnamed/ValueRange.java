/*
 * Float bounds plus a reversed linear-position helper.
 */
package unnamed;

public abstract class ValueRange {
    public float lowerBound;
    public float upperBound;

    /**
     * For example value 2, to 10, from 0 gives 1 - 0.2 = 0.8; equal to and from give a non-finite
     * result.
     */
    public static float reverseLerp(float value, float to, float from) {
        return 1.0f - ((value - from) / (to - from));
    }
}
