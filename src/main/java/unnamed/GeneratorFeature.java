/*
 * Feature flags whose count() returns a one-bit mask built from the ordinal: 1 for
 * CAN_WRITE_BINARY_NATIVELY and 2 for CAN_WRITE_FORMATTED_NUMBERS. isEmpty is always false.
 */
package unnamed;

public enum GeneratorFeature implements CollectionLike {
    CAN_WRITE_BINARY_NATIVELY,
    CAN_WRITE_FORMATTED_NUMBERS;

    public final int bitMask = 1 << ordinal();

    @Override // unnamed.CollectionLike
    public final int count() {
        return this.bitMask;
    }

    @Override // unnamed.CollectionLike
    public final boolean isEmpty() {
        return false;
    }
}
