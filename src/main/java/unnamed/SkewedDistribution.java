/*
 * Piecewise-rational curve on the unit interval, split at threshold and shaped by scale. cdf goes
 * from 0 at d = 0 to threshold at d = threshold, then to 1 at d = 1. pdf is the exact derivative
 * of each piece.
 */
package unnamed;

public final class SkewedDistribution extends CurveFunction {
  public double scale;
  public double threshold;

  @Override
  public final double cdf(double d) {
    double threshold = this.threshold;
    double scale = this.scale;
    if (d < threshold) {
      // With scale 1 both pieces reduce to cdf(d) = d. For example, threshold 0.5 and d 0.25 give
      // 0.125 / 0.5 = 0.25.
      return threshold * d / ((threshold - d) * scale + d);
    }
    return 1.0d + (d - 1.0d) * (1.0d - threshold) / (1.0d - d - (threshold - d) * scale);
  }

  @Override
  public final double pdf(double d) {
    double threshold = this.threshold;
    double scale = this.scale;
    if (d < threshold) {
      double denominator = (threshold - d) * scale + d;
      return scale * threshold * threshold / (denominator * denominator);
    }
    double offset = threshold - 1.0d;
    double denominator = (threshold - d) * -scale - d + 1.0d;
    return offset * scale * offset / (denominator * denominator);
  }
}
