/*
 * ObjectPool strategy for int arrays: creates and measures them, reports four bytes per element,
 * and identifies itself with the tag "IntegerArrayPool".
 */
package unnamed;

public final class IntArrayPool
implements ObjectPool<int[]> {
    @Override
    public final int getElementSize() {
        return 4;
    }

    @Override
    public final Object newArray(int length) {
        return new int[length];
    }

    @Override
    public final int lengthOf(Object array) {
        return ((int[]) array).length;
    }

    @Override
    public final String getTag() {
        return "IntegerArrayPool";
    }
}
