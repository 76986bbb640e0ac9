/*
 * A javax.inject Provider of T that declares no methods of its own.
 */
package unnamed;

import javax.inject.Provider;

public interface TypedProvider<T> extends Provider<T> {
}
