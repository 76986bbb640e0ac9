/*
 * AutoCloseable with no extra methods; Nested is an empty interface.
 */
package unnamed;

public interface CloseableMarker extends AutoCloseable
{
    public interface Nested
    {
    }
}
