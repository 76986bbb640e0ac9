package unnamed;

import java.util.List;

/**
 * Failures of states the callers rule out (a delegate set twice or read before it is set, a binder
 * bound twice, an iterator entry removed twice), and the n-th element from the end of a list.
 */
public final class Unreachable {

    private Unreachable() {
    }

    public static void fail() {
        throw new IllegalStateException();
    }

    public static void report() {
        throw new IllegalStateException();
    }

    public static void throwIllegalState() {
        throw new IllegalStateException();
    }

    /** The element n places from the end: 1 gives the last one. */
    public static Object getAt(List<?> list, int fromEnd) {
        return list.get(list.size() - fromEnd);
    }
}
