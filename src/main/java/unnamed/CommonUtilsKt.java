/*
 * Small shared helpers: null-tolerant equality, three-way comparisons, and throwing exceptions
 * whose stack traces have this class's own frames cut off. Both throwing helpers build their
 * exception, then pass it through trimStackTrace with this class's name before throwing.
 */
package unnamed;

import java.util.Arrays;

public final class CommonUtilsKt {
    public static final boolean nullSafeEquals(Object obj, Object obj2) {
        return obj == null ? obj2 == null : obj.equals(obj2);
    }

    public static final int compareInts(int i, int i2) {
        if (i < i2) {
            return -1;
        }
        return i == i2 ? 0 : 1;
    }

    /**
     * Orders zero against j, not j against zero: j = 5 gives -1, j = 0 gives 0, j = -5 gives 1.
     */
    public static final int compareLongToZero(long j) {
        if (0 < j) {
            return -1;
        }
        return 0 == j ? 0 : 1;
    }

    public static final void throwReifiedStub() {
        throw new UnsupportedOperationException("This function has a reified type parameter and thus can only be inlined at compilation time, not called directly.");
    }

    /**
     * Keeps only the frames below the last frame whose class name equals str. With frames [Utils,
     * Utils, Caller] and str = Utils, i ends at 1 and the result is [Caller]. If no frame matches,
     * i stays -1 and the whole trace is kept.
     */
    public static final void trimStackTrace(RuntimeException runtimeException, String str) {
        StackTraceElement[] fullStackTrace = runtimeException.getStackTrace();
        int length = fullStackTrace.length;
        int i = -1;
        for (int i2 = 0; i2 < length; i2++) {
            if (str.equals(fullStackTrace[i2].getClassName())) {
                i = i2;
            }
        }
        runtimeException.setStackTrace(Arrays.copyOfRange(fullStackTrace, i + 1, length));
    }

    public static final void throwTrimmedStub() {
        // kotlin Intrinsics.throwJavaNpe: a bare NullPointerException
        NullPointerException stubException = new NullPointerException();
        // Trimming by this class's name makes the trace start at the code that called in here.
        String name = CommonUtilsKt.class.getName();
        trimStackTrace(stubException, name);
        throw stubException;
    }

    public static final void throwUninitialized(String str) {
        // The message embeds the property name passed in.
        kotlin.UninitializedPropertyAccessException uninitializedPropertyException = new kotlin.UninitializedPropertyAccessException(Dispatcher.concat3("lateinit property ", str, " has not been initialized"));
        String name = CommonUtilsKt.class.getName();
        trimStackTrace(uninitializedPropertyException, name);
        throw uninitializedPropertyException;
    }
}
