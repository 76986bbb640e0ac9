/*
 * Array helpers. moveToFront returns an array with a given element in first place, and it reuses
 * the input array when that element is already first. accessorOf wraps any array in an
 * ArrayAccessor. Each nested class is a factory for one primitive type and builds a fresh array of
 * the requested length through ArrayFactory8's create. The instance fields hold one factory of
 * each kind.
 */
package unnamed;

import java.lang.reflect.Array;

public final class ArrayUtils {
    public BooleanArrayFactory booleanFactory;
    public ByteArrayFactory byteFactory;
    public DoubleArrayFactory doubleFactory;
    public FloatArrayFactory floatFactory;
    public IntArrayFactory intFactory;
    public LongArrayFactory longFactory;
    public ShortArrayFactory shortFactory;

    /**
     * Each factory below returns a new zero-filled array (false for booleans). A negative len
     * throws NegativeArraySizeException.
     */
    public static final class BooleanArrayFactory
            extends ArrayFactory8<boolean[]> {
        @Override
        public final Object create(int len) {
            return new boolean[len];
        }
    }

    public static final class ByteArrayFactory
            extends ArrayFactory8<byte[]> {
        @Override
        public final Object create(int len) {
            return new byte[len];
        }
    }

    public static final class ShortArrayFactory
            extends ArrayFactory8<short[]> {
        @Override
        public final Object create(int len) {
            return new short[len];
        }
    }

    public static final class IntArrayFactory
            extends ArrayFactory8<int[]> {
        @Override
        public final Object create(int len) {
            return new int[len];
        }
    }

    public static final class LongArrayFactory
            extends ArrayFactory8<long[]> {
        @Override
        public final Object create(int len) {
            return new long[len];
        }
    }

    public static final class FloatArrayFactory
            extends ArrayFactory8<float[]> {
        @Override
        public final Object create(int len) {
            return new float[len];
        }
    }

    public static final class DoubleArrayFactory
            extends ArrayFactory8<double[]> {
        @Override
        public final Object create(int len) {
            return new double[len];
        }
    }

    /**
     * Finds val by identity (==), not equals, and never writes into the input array. Example: [a,
     * b, c, d] with val c (i = 2) copies a and b into slots 1 and 2, puts c at 0, then copies d
     * into slot 3, giving [c, a, b, d].
     */
    public static <T> T[] moveToFront(T[] array, T val) {
        int len = array.length;
        for (int i = 0; i < len; ++i) {
            if (array[i] == val) {
                // When val is already first, the same array instance is returned, not a copy.
                if (i == 0) {
                    return array;
                }
                T[] newArray = (T[]) ArrayCopyUtils.newArrayLike(
                        len, array);
                System.arraycopy(array, 0, newArray, 1, i);
                newArray[0] = val;
                int j = i + 1;
                int k = len - j;
                // k is 0 when val was the last element, because nothing after it needs copying.
                if (k > 0) {
                    System.arraycopy(array, j, newArray, j, k);
                }
                return newArray;
            }
        }
        // Not present: prepend val to a copy that is one element longer
        T[] newArray = (T[]) Array.newInstance(array.getClass().getComponentType(),
                len + 1);
        // An empty input skips the copy and gives [val], and [a, b] gives [val, a, b]. The array
        // was built with the input's runtime component type, so a String[] input stays a String[].
        if (len > 0) {
            System.arraycopy(array, 0, newArray, 1, len);
        }
        newArray[0] = val;
        return newArray;
    }

    /**
     * A null array throws NullPointerException from getClass, and a non-array throws
     * IllegalArgumentException from Array.getLength.
     */
    public static ArrayAccessor accessorOf(Object array) {
        return new ArrayAccessor(array.getClass(),
                Array.getLength(array), array);
    }

}
