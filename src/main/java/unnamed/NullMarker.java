/*
 * Supplies one fixed value whenever a decoding context asks for the value of an absent item.
 */
package unnamed;

import java.io.Serializable;

public final class NullMarker implements AbsentValueProvider, Serializable {
    private static final long serialVersionUID = 1;
    public static final NullMarker NULL_VALUE = new NullMarker(null);
    public static final NullMarker ABSENT_VALUE = new NullMarker(null);
    public final Object value;

    public NullMarker(Object obj) {
        this.value = obj;
    }

    @Override
    public final Object getNullValue(DecodingContext context) {
        return this.value;
    }

    /**
     * Compares by reference, so ABSENT_VALUE or a new NullMarker(null) gives false even though
     * each also yields null.
     */
    public static boolean isSentinel(AbsentValueProvider provider) {
        return provider == NULL_VALUE;
    }
}
