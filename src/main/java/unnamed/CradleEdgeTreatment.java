/*
 * Traces one straight edge of a shape into a Gradient path, cutting a notch (cradle) around a
 * circle of fabDiameter plus margin centred at middle + horizontalOffset. Corner radii and the
 * cradle corner size scale with interpolation, and the edge stays a plain line when fabDiameter is
 * 0 or the scaled vertical offset reaches the cradle radius. The notch is one arc when
 * fabCornerSize is -1 or half the diameter, otherwise two corner arcs joined by a line.
 * setCradleVerticalOffset applies a range check before storing that one field.
 */
package unnamed;

public final class CradleEdgeTreatment extends PathElement implements Cloneable {

    public float roundedCornerRadius;
    public float fabMargin;
    public float fabDiameter;
    public float cradleVerticalOffset;
    public float horizontalOffset;
    public float fabCornerSize;

    @Override
    public final void getEdgePath(float length, float middle, float interpolation, Gradient gradient) {
        float fabDiameter = this.fabDiameter;
        if(fabDiameter == 0.0f) {
            gradient.lineTo(length, 0.0f);
            return;
        }
        // The cradle radius is the FAB radius plus one margin: fabDiameter 56 and fabMargin 5 give
        // (10 + 56) / 2 = 33.
        float cradleRadius = (this.fabMargin * 2.0f + fabDiameter) / 2.0f;
        // The rounded-corner radius scaled by interpolation; it sizes the two small arcs where the
        // edge meets the cradle and enlarges the outer circle.
        float offset = interpolation * this.roundedCornerRadius;
        float middleAfterVerticalAlignment = middle + this.horizontalOffset;

        // Once the scaled vertical offset reaches the cradle radius, no cradle is drawn and the edge
        // runs straight to its end.
        float verticalOffset = MultiFactory.lerpScaled(1.0f, interpolation, cradleRadius, this.cradleVerticalOffset * interpolation);
        if(verticalOffset / cradleRadius >= 1.0f) {
            gradient.lineTo(length, 0.0f);
            return;
        }
        float cornerSize = this.fabCornerSize;
        float cradleCornerRadius = cornerSize * interpolation;
        // A tolerance of 0.1 absorbs float rounding: cornerSize 28 with diameter 56 gives |56 -
        // 56| = 0, so the cradle is round.
        boolean roundCradle = cornerSize == -1.0f || Math.abs(cornerSize * 2.0f - fabDiameter) < 0.1f;
        float extraSweepDegrees;
        // Non-round cradles sweep 1.75 extra degrees and are computed with a vertical offset of 0.
        if(!roundCradle) {
            extraSweepDegrees = 1.75f;
            verticalOffset = 0.0f;
        }
        else {
            extraSweepDegrees = 0.0f;
        }

        float outerRadius = cradleRadius + offset;
        float fabBottomEdgeOffset = verticalOffset + offset;
        // Half-width where the enlarged circle crosses the edge: cradle 33, offset 2 and vertical
        // offset 0 give sqrt(35² - 2²) ≈ 34.94.
        float cradleTopHalfWidth = (float)Math.sqrt(outerRadius * outerRadius - fabBottomEdgeOffset * fabBottomEdgeOffset);
        float cradleLeft = middleAfterVerticalAlignment - cradleTopHalfWidth;
        float cradleRight = middleAfterVerticalAlignment + cradleTopHalfWidth;
        // With the numbers above, atan(34.94 / 2) ≈ 86.7 degrees, so rightAngleSweepDegrees ≈ 3.3
        // for a round cradle; when both offsets are 0 the division gives infinity and atan gives
        // exactly 90.
        float cradleTopInterpolationAngle = (float)Math.toDegrees(Math.atan(cradleTopHalfWidth / fabBottomEdgeOffset));
        float rightAngleSweepDegrees = 90.0f - cradleTopInterpolationAngle + extraSweepDegrees;
        // The edge runs straight to the left cradle corner, then a small arc of radius offset
        // turns down into the notch.
        gradient.lineTo(cradleLeft, 0.0f);
        float cornerArcBottom = offset * 2.0f;
        gradient.addArc(cradleLeft - offset, 0.0f, cradleLeft + offset, cornerArcBottom, 270.0f, cradleTopInterpolationAngle);
        if(roundCradle) {
            // With a sweep of 3.3 this arc starts at 176.7 degrees and sweeps -173.4 to end at
            // 3.3, symmetric about 90 degrees and centred verticalOffset above the edge.
            gradient.addArc(middleAfterVerticalAlignment - cradleRadius, -cradleRadius - verticalOffset, middleAfterVerticalAlignment + cradleRadius, cradleRadius - verticalOffset, 180.0f - rightAngleSweepDegrees, rightAngleSweepDegrees * 2.0f - 180.0f);
        }
        else {
            float margin = this.fabMargin;
            float cornerDiameter = cradleCornerRadius * 2.0f;
            float cradleStart = middleAfterVerticalAlignment - cradleRadius;
            // The left corner arc covers half of the round cradle's sweep, using a rectangle of
            // width margin + twice the scaled corner radius.
            gradient.addArc(cradleStart, -(cradleCornerRadius + margin), margin + cornerDiameter + cradleStart, margin + cradleCornerRadius, 180.0f - rightAngleSweepDegrees, (rightAngleSweepDegrees * 2.0f - 180.0f) / 2.0f);
            float cradleEnd = middleAfterVerticalAlignment + cradleRadius;
            // A straight segment joins the two corner arcs across the cradle floor, at depth
            // fabMargin + cradleCornerRadius.
            gradient.lineTo(cradleEnd - (this.fabMargin / 2.0f + cradleCornerRadius), this.fabMargin + cradleCornerRadius);
            // The right corner arc starts at 90 degrees and mirrors the left one.
            gradient.addArc(cradleEnd - (cornerDiameter + this.fabMargin), -(cradleCornerRadius + this.fabMargin), cradleEnd, this.fabMargin + cradleCornerRadius, 90.0f, rightAngleSweepDegrees - 90.0f);
        }

        // Mirrors the left edge corner, ending at 270 degrees so the path leaves the cradle level
        // with the edge.
        gradient.addArc(cradleRight - offset, 0.0f, cradleRight + offset, cornerArcBottom, 270.0f - cradleTopInterpolationAngle, cradleTopInterpolationAngle);
        gradient.lineTo(length, 0.0f);
    }

    public final void setCradleVerticalOffset(float cradleVerticalOffset) {
        // A negative value goes to RecordFactory8.fail and the field keeps its old value; zero is
        // accepted.
        if(cradleVerticalOffset < 0.0f) {
            RecordFactory8.fail("cradleVerticalOffset must be positive.");
        }
        else {
            this.cradleVerticalOffset = cradleVerticalOffset;
        }
    }
}
