/*
 * Mutable pair of strings compared by value.
 */
package unnamed;

public final class StringPair {

    public String first;

    public String second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof StringPair)) {
            return false;
        }

        StringPair that = (StringPair) object;
        // Both fields are dereferenced, so a pair holding a null throws NullPointerException here.
        return this.first.equals(that.first) && this.second.equals(that.second);
    }

    @Override
    public int hashCode() {
        int f = this.first.hashCode();
        int s = this.second.hashCode();

        // The sum ignores order, so ("a","b") and ("b","a") share a hash although they are not
        // equal.
        return f + s;
    }

}
