/*
 * Generic interface with no members, parameterised by a Throwable subtype E.
 */
package unnamed;

public interface ThrowingAction2<E extends Throwable> {}
