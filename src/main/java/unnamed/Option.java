/*
 * Named option whose identity is its key alone: two options with the same key are equal and hash
 * alike, whatever value or digest updater they carry. The updater interface takes bytes, the value
 * and a MessageDigest to feed; the shared EMPTY_UPDATER ignores all three, and of() uses it.
 */
package unnamed;

import android.text.TextUtils;

import java.security.MessageDigest;

public final class Option<T> {
    public static final DigestUpdater<Object> EMPTY_UPDATER = new DigestUpdater<Object>() {
        @Override
        public final void update(byte[] bytes, Object value, MessageDigest digest) {
        }
    };
    public final DigestUpdater<T> updater;
    public volatile byte[] keyBytes;
    public final String key;
    public final T value;

    public Option(String str, T t, DigestUpdater<T> digestUpdater) {
        // Null and empty keys are both rejected; if the helper ever returned, throw null would
        // still end construction with a NullPointerException.
        if (TextUtils.isEmpty(str)) {
            RecordFactory8.throwIllegalArgumentMessage("Must not be null or empty");
            throw null;
        }
        this.key = str;
        this.value = t;
        this.updater = digestUpdater;
    }

    /**
     * Argument order is value first, then key, the reverse of the constructor's.
     */
    public static Option of(Object t, String str) {
        return new Option<>(str, t, EMPTY_UPDATER);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Option) {
            // Only keys are compared, so options with the same key but different values count as
            // duplicates in sets and maps.
            return this.key.equals(((Option) obj).key);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Option{key='");
        return MultiFactory.appendTwo(sb, this.key, "'}");
    }

    public interface DigestUpdater<T> {
        void update(byte[] bytes, T value, MessageDigest digest);
    }
}
