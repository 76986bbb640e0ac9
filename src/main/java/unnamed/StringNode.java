/*
 * Wraps a single String in an immutable node whose equality and hash code depend only on that
 * string. When written out, the string is passed to H1 on the given dy5, and f0 is called instead
 * when the string is null.
 */
package unnamed;

import java.io.IOException;
import java.util.Objects;

public final class StringNode extends pd9 {
    private static final long serialVersionUID = 2L;

    public final String value;

    /**
     * A shared instance for the empty string; it is equal to any other StringNode that holds "".
     */
    public static final StringNode EMPTY = new StringNode("");

    public StringNode(String value) {
        this.value = value;
    }

    @Override
    public final void a(dy5 g, k18 ctxt) throws IOException {
        String str = this.value;
        if (str == null) {
            g.f0();
        } else {
            g.H1(str);
        }
    }

    @Override
    public final String c() {
        return this.value;
    }

    @Override
    public final dz5 e() {
        return dz5.STRING;
    }

    /**
     * Compares with Objects.equals, so two nodes that both hold null are equal. This matches
     * hashCode, which returns 0 for a null value.
     */
    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        if (o == null) return false;
        if (o instanceof StringNode) {
            return Objects.equals(((StringNode) o).value, this.value);
        }
        return false;
    }

    @Override
    public final i06 g() {
        return i06.VALUE_STRING;
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.value);
    }
}
