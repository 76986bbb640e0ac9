/*
 * Adaptive low-pass filter whose cutoff rises with the speed of the signal. Slow movement is
 * smoothed heavily and fast movement follows closely. filter takes nanosecond timestamps; the
 * first call only seeds both inner filters.
 */
package com.mg.yurao.module.ar;

public class OneEuroFilter {

    public static class LowPassFilter {
        public double storedValue;
        public boolean hasValue = false;

        public final double apply(double value, double alpha) {
            double filtered;
            if (hasValue) {
                // Exponential smoothing: alpha near 1 follows the new value, alpha near 0 keeps
                // the stored one.
                filtered = alpha * value + (1 - alpha) * storedValue;
            } else {
                filtered = value;
                hasValue = true;
            }
            storedValue = filtered;
            return filtered;
        }
    }

    public final LowPassFilter xFilter  = new LowPassFilter();
    public final LowPassFilter dxFilter = new LowPassFilter();

    public long     lastTimestamp;
    public double   rateHz      = 5.0;

    public boolean  initialized = false;

    public final double filter(long timestamp, double value) {
        if (!initialized) {
            initialized = true;
            lastTimestamp = timestamp;

            dxFilter.apply(0, computeAlpha(1.0));
            return xFilter.apply(value, computeAlpha(0.05));
        }

        long dt = timestamp - lastTimestamp;
        if (dt > 0) {
            // The sample rate comes from the gap: 33,333,333 ns gives 30 Hz. When dt is zero or
            // negative, the previous rate is kept.
            rateHz = 1_000_000_000.0 / dt;
        }
        lastTimestamp = timestamp;

        // The speed estimate uses the previous filtered value, not the previous raw value.
        double dx     = (value - xFilter.storedValue) * rateHz;
        double dxSmooth = dxFilter.apply(dx, computeAlpha(1.0));

        // The cutoff has a 0.05 Hz floor plus 5 Hz for each unit of smoothed speed.
        double cutoff = 0.05 + 5.0 * Math.abs(dxSmooth);
        return xFilter.apply(value, computeAlpha(cutoff));
    }

    public final double computeAlpha(double cutoffHz) {
        // For a 1 Hz cutoff at 30 Hz: tau ≈ 0.159, te ≈ 0.0333, so alpha ≈ 1/(1+4.77) ≈ 0.173.
        double tau = 1.0 / (2.0 * Math.PI * cutoffHz);
        double te  = 1.0 / rateHz;
        return 1.0 / (1.0 + tau / te);
    }

    /**
     * rateHz is not reset, so the first calls after a reset still use the last measured rate.
     */
    public final void reset() {
        xFilter.hasValue  = false; xFilter.storedValue = 0;
        dxFilter.hasValue = false; dxFilter.storedValue = 0;
        initialized = false;
    }
}
