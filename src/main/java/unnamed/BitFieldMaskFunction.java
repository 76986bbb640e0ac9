/*
 * Maps each POI BitField to its int mask, and any other input fails the cast with
 * ClassCastException.
 */
package unnamed;

import java.util.function.ToIntFunction;

import org.apache.poi.util.BitField;

public final class BitFieldMaskFunction implements ToIntFunction {
    @Override
    public final int applyAsInt(Object v) {
        return ((BitField)v).getMask();
    }
}
