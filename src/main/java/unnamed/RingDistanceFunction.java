/*
 * Scores a distance value by how far its angular position misses targetDistance. Density.offsetAt
 * turns the distance into a point, which is measured relative to center and offset by angle. A
 * result of zero means an exact match, and larger values mean farther off.
 */
package unnamed;

public final class RingDistanceFunction implements DistanceFunction {
    public final Density density;
    public final float targetDistance;
    public final float angle;
    public final Point2D2 center;

    public RingDistanceFunction(Density density,
                                Point2D2 center, float angle,
                                float targetDistance) {
        this.density = density;
        this.center = center;
        this.angle = angle;
        this.targetDistance = targetDistance;
    }

    /**
     * Wrapped angle of the sampled point around the center, offset by {@code angle},
     * compared against {@code targetDistance}.
     */
    @Override
    public final float distanceToArc(float distance) {
        Density density = this.density;
        // offsetAt returns both coordinates packed in one long; TranslationUtils unpacks x and y.
        long polarCoord = density.offsetAt(distance);
        float xOffset = TranslationUtils.vectorX(polarCoord);
        float yOffset = TranslationUtils.vectorY(polarCoord);

        // Subtracting center makes the angle measured around center, not around the origin.
        xOffset = xOffset - center.x;
        yOffset = yOffset - center.y;

        float len = MathUtils2.angle(xOffset, yOffset);
        float angle = this.angle;

        float angleDist = len - angle;
        // The difference is folded by MathUtils2.FULL_CIRCLE before comparison, so offsets a whole
        // turn apart score alike.
        angleDist = MathUtils2.wrap(angleDist, MathUtils2.FULL_CIRCLE);

        return Math.abs(angleDist - targetDistance);
    }
}
