package unnamed;

import java.io.Serializable;

/**
 * Packs feature values into one int bitmask. fromEnums ORs count() of every value whose isEmpty()
 * is true, and rejects arrays longer than 31 through throwFormatted with the element type name and
 * the length.
 */
public final class FeatureFlagSet<F extends CollectionLike> implements Serializable {
    private static final long serialVersionUID = 1;
    public final int featureBits;

    public FeatureFlagSet(int i) {
        this.featureBits = i;
    }

    public static <F extends CollectionLike> FeatureFlagSet<F> fromEnums(F[] fArr) {
        // Example: 31 values are packed; 32 values take the error path, and the return null below
        // is reached only if throwFormatted returns normally.
        if (fArr.length <= 31) {
            int i = 0;
            for (F feature : fArr) {
                if (feature.isEmpty()) {
                    i |= feature.count();
                }
            }
            return new FeatureFlagSet<>(i);
        }
        RecordFactory6.throwFormatted("Can not use type `%s` with JacksonFeatureSet: too many entries (%d > 31)",
                new Object[]{fArr[0].getClass().getName(), Integer.valueOf(fArr.length)});
        return null;
    }
}
