/*
 * Mutable holder for one String, null until it is assigned.
 */
package unnamed;

public final class TextHolder {
    public String value;
}
