/*
 * Closeable with a type parameter L that the interface itself never uses.
 */
package unnamed;

import java.io.Closeable;

public interface ScopedResource<L> extends Closeable
{
}
