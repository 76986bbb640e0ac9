/*
 * Each row values[k] holds the components at times[k], and times must be strictly increasing
 * because equal neighbours divide by zero. getValue and getSlope work on component 0 only, while
 * getValues, getFloatValues and getSlopes fill a caller array with every component. Outside the
 * time range the value methods take the edge segment's slope. The vector methods first write those
 * slopes into the shared tangents field, so tangents needs at least one slot per component and
 * keeps the last edge slopes.
 */
package unnamed;

// Piecewise-linear interpolation over the time points, extrapolating linearly outside them.
public final class SplineInterpolator extends CurveModel {
    public double[] times;
    public double[][] values;
    public double[] tangents;

    @Override
    public final double getValue(double d) {
        double[][] dArr = this.values;
        double[] dArr2 = this.times;
        int length = dArr2.length;
        double d2 = dArr2[0];
        if (d <= d2) {
            // Example: times {0, 2} and values {{1}, {5}} with d = -1 give slope (5 - 1) / 2 = 2,
            // so the result is 2 * -1 + 1 = -1.
            return getSlope(d2) * (d - d2) + dArr[0][0];
        }
        int i = length - 1;
        double d3 = dArr2[i];
        if (d >= d3) {
            return getSlope(d3) * (d - d3) + dArr[i][0];
        }
        for (int i2 = 0; i2 < length - 1; i2++) {
            double d4 = dArr2[i2];
            if (d == d4) {
                return dArr[i2][0];
            }
            int i3 = i2 + 1;
            double d5 = dArr2[i3];
            if (d < d5) {
                // Fraction along the segment: with the same data, d = 0.5 gives 0.25, and 5 * 0.25
                // + 0.75 * 1 = 2.
                double d6 = (d - d4) / (d5 - d4);
                return (dArr[i3][0] * d6) + ((1.0d - d6) * dArr[i2][0]);
            }
        }
        // Reached when d is NaN, since every comparison above is then false.
        return 0.0d;
    }

    @Override
    public final double[] getTimes() {
        return this.times;
    }

    @Override
    public final void getValues(double d, double[] dArr) {
        double[] dArr2 = this.tangents;
        double[] dArr3 = this.times;
        int length = dArr3.length;
        double[][] dArr4 = this.values;
        int length2 = dArr4[0].length;
        int i = 0;
        double d3 = dArr3[0];
        if (d <= d3) {
            getSlopes(d3, dArr2);
            while (i < length2) {
                dArr[i] = ((d - this.times[0]) * dArr2[i]) + dArr4[0][i];
                i++;
            }
            return;
        }
        int i2 = length - 1;
        double d4 = dArr3[i2];
        if (d >= d4) {
            getSlopes(d4, dArr2);
            while (i < length2) {
                dArr[i] = ((d - this.times[i2]) * dArr2[i]) + dArr4[i2][i];
                i++;
            }
            return;
        }
        for (int i3 = 0; i3 < length - 1; i3++) {
            // An exact hit copies the row; the check below also matches with fraction 0 and writes
            // the same values before returning.
            if (d == this.times[i3]) {
                for (int i4 = 0; i4 < length2; i4++) {
                    dArr[i4] = dArr4[i3][i4];
                }
            }
            int i5 = i3 + 1;
            double d5 = this.times[i5];
            if (d < d5) {
                double d6 = this.times[i3];
                double d7 = (d - d6) / (d5 - d6);
                while (i < length2) {
                    dArr[i] = (dArr4[i5][i] * d7) + ((1.0d - d7) * dArr4[i3][i]);
                    i++;
                }
                return;
            }
        }
    }

    @Override
    public final void getFloatValues(double d, float[] fArr) {
        double[] dArr2 = this.tangents;
        double[] dArr3 = this.times;
        int length = dArr3.length;
        double[][] dArr4 = this.values;
        int length2 = dArr4[0].length;
        int i = 0;
        double d3 = dArr3[0];
        if (d <= d3) {
            getSlopes(d3, dArr2);
            while (i < length2) {
                // Same arithmetic as getValues, done in double and narrowed to float for each
                // component.
                fArr[i] = (float) (((d - this.times[0]) * dArr2[i]) + dArr4[0][i]);
                i++;
            }
            return;
        }
        int i2 = length - 1;
        double d4 = dArr3[i2];
        if (d >= d4) {
            getSlopes(d4, dArr2);
            while (i < length2) {
                fArr[i] = (float) (((d - this.times[i2]) * dArr2[i]) + dArr4[i2][i]);
                i++;
            }
            return;
        }
        for (int i3 = 0; i3 < length - 1; i3++) {
            if (d == this.times[i3]) {
                for (int i4 = 0; i4 < length2; i4++) {
                    fArr[i4] = (float) dArr4[i3][i4];
                }
            }
            int i5 = i3 + 1;
            double d5 = this.times[i5];
            if (d < d5) {
                double d6 = this.times[i3];
                double d7 = (d - d6) / (d5 - d6);
                while (i < length2) {
                    fArr[i] = (float) ((dArr4[i5][i] * d7) + ((1.0d - d7) * dArr4[i3][i]));
                    i++;
                }
                return;
            }
        }
    }

    @Override
    public final double getSlope(double d) {
        double[] dArr = this.times;
        int length = dArr.length;
        double d2 = dArr[0];
        // Clamps d into the time range, then uses the first segment whose end is at or after d, so
        // at an interior knot the segment ending there wins: times {0, 2, 4} with d = 2 picks the
        // segment from 0 to 2.
        if (d < d2) {
            d = d2;
        } else if (d >= dArr[length - 1]) {
            d = dArr[length - 1];
        }
        for (int i = 0; i < length - 1; i++) {
            int i2 = i + 1;
            double d3 = dArr[i2];
            if (d <= d3) {
                double d4 = d3 - dArr[i];
                double[][] dArr2 = this.values;
                return (dArr2[i2][0] - dArr2[i][0]) / d4;
            }
        }
        // Reached with a single time point or a NaN d.
        return 0.0d;
    }

    @Override
    public final void getSlopes(double d, double[] dArr) {
        double[] dArr2 = this.times;
        int length = dArr2.length;
        int length2 = this.values[0].length;
        if (d <= dArr2[0]) {
            d = dArr2[0];
        } else if (d >= dArr2[length - 1]) {
            d = dArr2[length - 1];
        }
        // With a single time point no segment exists and dArr is left unchanged.
        for (int i = 0; i < length - 1; i++) {
            if (d <= dArr2[i + 1]) {
                double d2 = dArr2[i + 1] - dArr2[i];
                for (int i2 = 0; i2 < length2; i2++) {
                    dArr[i2] = (this.values[i + 1][i2] - this.values[i][i2]) / d2;
                }
                return;
            }
        }
    }
}
