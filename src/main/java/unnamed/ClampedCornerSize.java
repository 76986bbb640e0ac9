/*
 * A corner size measured against a rectangle: the stored size is clamped so it never exceeds half
 * the shorter side. Equality and hash use only the size.
 */
package unnamed;

import android.graphics.RectF;

import androidx.core.math.MathUtils;

import java.util.Arrays;

public final class ClampedCornerSize implements RectMeasurer {
    public final float size;

    public ClampedCornerSize(float f) {
        this.size = f;
    }

    @Override // unnamed.RectMeasurer
    public final float measure(RectF rectF) {
        // Example: size 30 on a 40 by 100 rect gives min(20, 50) = 20; a negative size gives 0.
        return MathUtils.clamp(this.size, 0.0f, Math.min(rectF.width() / 2.0f, rectF.height() / 2.0f));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ClampedCornerSize) {
            return this.size == ((ClampedCornerSize) obj).size;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Float.valueOf(this.size)});
    }
}
