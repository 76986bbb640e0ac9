/*
 * Mutable serializable box whose toString gives the value's text, or "null" while it is unset.
 */
package unnamed;

import java.io.Serializable;

public final class ValueHolder2<T> implements Serializable {
    public T value = null;

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
