/*
 * A BiConsumer with no added members, usable as a lambda target for two-argument callbacks.
 */
package unnamed;

import java.util.function.BiConsumer;

@FunctionalInterface
public interface KeyValueConsumer<A, B> extends BiConsumer<A, B> {
}
