/*
 * Joins javax.inject Provider and TypedMarker9 under one type parameter T, and adds no methods of
 * its own.
 */
package unnamed;

import javax.inject.Provider;

public interface TypedProvider2<T> extends Provider<T>, TypedMarker9<T> {
}
