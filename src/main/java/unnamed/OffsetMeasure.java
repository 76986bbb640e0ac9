/*
 * Wraps a RectMeasurer and shifts its result by a constant. Chains of wrappers are flattened at
 * construction, so only one inner measurer is ever called.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

/**
 * A measure that adds a fixed offset to another measure, clamped at zero.
 */
public final class OffsetMeasure implements RectMeasurer {

    public final RectMeasurer inner;
    public final float offset;

    public OffsetMeasure(float offset, RectMeasurer inner) {
        // De-nest OffsetMeasure
        while (inner instanceof OffsetMeasure) {
            OffsetMeasure innerOffset = ((OffsetMeasure) inner);
            inner = innerOffset.inner;
            offset += innerOffset.offset;
        }
        this.inner = inner;
        this.offset = offset;
    }

    @Override
    public final float measure(RectF bounds) {
        // Measures kept non-negative
        return Math.max(0, inner.measure(bounds) + offset);
    }

    @Override
    public final boolean equals(Object o) {
        return this == o || (o instanceof OffsetMeasure
                && inner.equals(((OffsetMeasure) o).inner)
                && offset == ((OffsetMeasure) o).offset);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{inner, offset});
    }
}
