/*
 * Provides a serializable singleton and a factory that turns a String into a StringNode. Null
 * gives null, an empty string gives the shared EMPTY node, and anything else gives a new node.
 */
package unnamed;

import java.io.Serializable;

public final class NoneValue implements Serializable, NamedValue {
    private static final long serialVersionUID = 1L;

    public static final NoneValue INSTANCE = new NoneValue();

    public static StringNode fromString(String value) {
        if (value == null) {
            return null;
        }
        if (value.isEmpty()) {
            return StringNode.EMPTY;
        }
        return new StringNode(value);
    }

}
