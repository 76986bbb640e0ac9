/*
 * Single-method source of a long value, read through getValue.
 */
package unnamed;

public interface TimeSupplier {
    long getValue();
}
