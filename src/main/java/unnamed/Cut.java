/*
 * Models a boundary point between comparable values, used as one end of a range. Four subclasses
 * cover just below a value, just above a value, below every value and above every value. The two
 * unbounded subclasses are singletons whose readResolve returns the shared INSTANCE, so identity
 * checks keep working after deserialization. compareTo orders cuts by endpoint and then places a
 * below-value cut before an above-value cut on the same endpoint; equals is built on compareTo.
 */
package unnamed;

import java.io.Serializable;

public abstract class Cut<C extends Comparable> implements Comparable<Cut<C>>, Serializable {
    private static final long serialVersionUID = 0;
    /**
     * The unbounded cuts store an empty-string placeholder here. getEndpoint throws for them
     * instead of returning it.
     */
    public final C endpoint;

    public Cut(C endpoint) {
        this.endpoint = endpoint;
    }

    public abstract void describeAsLowerBound(StringBuilder sb);

    public abstract void describeAsUpperBound(StringBuilder sb);

    @Override
    public int compareTo(Cut<C> that) {
        // The unbounded singletons are checked by identity first, so their placeholder is never
        // compared against a real endpoint.
        if (that == BelowAll.INSTANCE) {
            return 1;
        }
        if (that == AboveAll.INSTANCE) {
            return -1;
        }
        C thatEndpoint = that.endpoint;
        // read only for its class-initialization side effect
        Range<Comparable> all = Range.ALL;
        // Endpoints are compared as raw Comparables, so endpoints of incompatible types throw
        // ClassCastException here; equals catches that exception.
        int result = endpoint.compareTo(thatEndpoint);
        if (result != 0) {
            return result;
        }
        // On equal endpoints false sorts before true, so BelowValue(5) comes before AboveValue(5):
        // Boolean.compare(false, true) gives -1.
        return Boolean.compare(this instanceof AboveValue, that instanceof AboveValue);
    }

    public C getEndpoint() {
        return endpoint;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality means equal ordering. BelowValue(5) and AboveValue(5) are unequal, while two
        // separate BelowValue(5) instances are equal.
        if (obj instanceof Cut) {
            try {
                @SuppressWarnings("unchecked")
                Cut<C> that = (Cut<C>) obj;
                return this.compareTo(that) == 0;
            } catch (ClassCastException ignored) {
                return false;
            }
        }
        return false;
    }

    @Override
    public abstract int hashCode();

    public static final class BelowAll extends Cut {
        private static final long serialVersionUID = 0;
        public static final BelowAll INSTANCE = new BelowAll("");

        public BelowAll(Comparable endpoint) {
            super(endpoint);
        }

        /**
         * Without this, deserialization would create a second instance and break the identity
         * checks in compareTo.
         */
        private Object readResolve() {
            return INSTANCE;
        }

        @Override
        public final Comparable<?> getEndpoint() {
            throw new IllegalStateException("range unbounded on this side");
        }

        @Override
        public final void describeAsLowerBound(StringBuilder sb) {
            sb.append("(-\u221e");
        }

        @Override
        public final void describeAsUpperBound(StringBuilder sb) {
            // A below-all cut can only start a range, so describing it as an upper bound is
            // treated as impossible.
            throw new AssertionError();
        }

        @Override
        public final int compareTo(Cut o) {
            // Every other cut, whether bounded or above-all, compares greater than this one.
            return (o == this) ? 0 : -1;
        }

        @Override
        public final int hashCode() {
            return System.identityHashCode(this);
        }

        @Override
        public final String toString() {
            return "-\u221e";
        }
    }

    public static final class BelowValue<C extends Comparable> extends Cut<C> {
        private static final long serialVersionUID = 0;

        public BelowValue(C endpoint) {
            super(endpoint);
        }

        @Override
        public final void describeAsLowerBound(StringBuilder sb) {
            // As a lower bound, a below cut includes its endpoint, so 5 prints as [5. As an upper
            // bound it excludes the endpoint, so 5 prints as 5).
            sb.append('[').append(endpoint);
        }

        @Override
        public final void describeAsUpperBound(StringBuilder sb) {
            sb.append(endpoint).append(')');
        }

        @Override
        public final int hashCode() {
            return endpoint.hashCode();
        }

        @Override
        public final String toString() {
            return "\\" + endpoint + "/";
        }
    }

    public static final class AboveAll extends Cut {
        private static final long serialVersionUID = 0;
        public static final AboveAll INSTANCE = new AboveAll("");

        public AboveAll(Comparable endpoint) {
            super(endpoint);
        }

        private Object readResolve() {
            return INSTANCE;
        }

        @Override
        public final Comparable<?> getEndpoint() {
            throw new IllegalStateException("range unbounded on this side");
        }

        @Override
        public final void describeAsLowerBound(StringBuilder sb) {
            throw new AssertionError();
        }

        @Override
        public final void describeAsUpperBound(StringBuilder sb) {
            sb.append("+\u221e)");
        }

        @Override
        public final int compareTo(Cut o) {
            // Every other cut compares less than this one.
            return (o == this) ? 0 : 1;
        }

        @Override
        public final int hashCode() {
            return System.identityHashCode(this);
        }

        @Override
        public final String toString() {
            return "+\u221e";
        }
    }

    public static final class AboveValue<C extends Comparable> extends Cut<C> {
        private static final long serialVersionUID = 0;

        public AboveValue(C endpoint) {
            super(endpoint);
        }

        @Override
        public final void describeAsLowerBound(StringBuilder sb) {
            // As a lower bound, an above cut excludes its endpoint, so 5 prints as (5. As an upper
            // bound it includes the endpoint, so 5 prints as 5].
            sb.append('(').append(endpoint);
        }

        @Override
        public final void describeAsUpperBound(StringBuilder sb) {
            sb.append(endpoint).append(']');
        }

        @Override
        public final int hashCode() {
            // Complementing the hash keeps AboveValue(x) and BelowValue(x), which are unequal,
            // from sharing a hash, because ~h never equals h. For example, a hash of 5 becomes -6.
            return ~endpoint.hashCode();
        }

        @Override
        public final String toString() {
            return "/" + endpoint + "\\";
        }
    }
}
