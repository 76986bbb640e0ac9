/*
 * Marker interface: a Future of V that adds no members of its own.
 */
package unnamed;

import java.util.concurrent.Future;

public interface ValueFuture<V> extends Future<V> {
}
