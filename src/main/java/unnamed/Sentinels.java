package unnamed;

/** Marker values compared by identity. */
public final class Sentinels {

    private Sentinels() {
    }

    /** Stands in a segment slot after the list was closed (SecureUtils.castSegment/isSentinel). */
    public static final Object NO_SEGMENT = new Object() {
        @Override
        public String toString() {
            return "NO_SEGMENT";
        }
    };
}
