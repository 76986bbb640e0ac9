/*
 * Measures a rectangle as a fixed fraction of its shorter side, and compares by that fraction.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class RelativeSizeRule implements RectMeasurer {
    public final float fraction;

    public RelativeSizeRule(float f) {
        this.fraction = f;
    }

    @Override
    public final float measure(RectF rectF) {
        // For example, a fraction of 0.25 on a 200 by 80 rectangle gives 80 × 0.25 = 20.
        return Math.min(rectF.width(), rectF.height()) * this.fraction;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeSizeRule)) {
            return false;
        }
        return this.fraction == ((RelativeSizeRule) obj).fraction;
    }

    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Float.valueOf(this.fraction)});
    }

    public final String toString() {
        // The fraction is scaled to a whole percent by truncation, so 0.255 gives 25, which is
        // passed along with a percent sign.
        return Dispatcher.appendAndBuild(new StringBuilder(), (int) (this.fraction * 100.0f), "%");
    }
}
