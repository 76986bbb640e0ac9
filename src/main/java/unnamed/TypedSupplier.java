/*
 * Supplier subtype that adds no methods, so lambdas fit it just as they fit Supplier.
 */
package unnamed;

import java.util.function.Supplier;

@FunctionalInterface
public interface TypedSupplier<T> extends Supplier<T> {
}
