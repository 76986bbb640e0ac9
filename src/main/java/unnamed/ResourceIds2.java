/*
 * Holds one mutable static resource identifier for the data binding entry.
 */
package unnamed;

public final class ResourceIds2 {
    public static int dataBinding = 2131296708;
}
