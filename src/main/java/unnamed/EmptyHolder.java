/*
 * Holds one shared constant, EMPTY, whose value is always null.
 */
package unnamed;

public abstract class EmptyHolder {

    public static final Object EMPTY = null;
}
