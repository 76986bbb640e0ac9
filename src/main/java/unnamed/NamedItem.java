/*
 * Declares a single accessor that returns an item's name as a String.
 */
package unnamed;

public interface NamedItem {
    String getName();
}
