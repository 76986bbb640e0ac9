/*
 * Value key for three classes whose equality and hash code use all three; first and second must be
 * non-null, while third may be null.
 */
package unnamed;

public final class MultiClassKey {
    public Class<?> first;
    public Class<?> second;
    public Class<?> third;

    public MultiClassKey(Class<?> cls, Class<?> cls2, Class<?> cls3) {
        this.first = cls;
        this.second = cls2;
        this.third = cls3;
    }

    /**
     * Leaves all fields null; set at least first and second before calling equals or hashCode,
     * which dereference them.
     */
    public MultiClassKey() {
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || MultiClassKey.class != obj.getClass()) {
            return false;
        }
        MultiClassKey multiClassKey = (MultiClassKey) obj;
        if (this.first.equals(multiClassKey.first) && this.second.equals(multiClassKey.second)) {
            return AppDispatch.isEqual(this.third, multiClassKey.third);
        }
        return false;
    }

    public final int hashCode() {
        // Example: with first hashing to 1, second to 2 and a null third, the result is (2 + 1 *
        // 31) * 31 + 0 = 1023.
        int hashCode = (this.second.hashCode() + (this.first.hashCode() * 31)) * 31;
        Class<?> cls = this.third;
        return hashCode + (cls != null ? cls.hashCode() : 0);
    }

    public final String toString() {
        // third is not included in the text.
        return "MultiClassKey{first=" + this.first + ", second=" + this.second + '}';
    }
}
