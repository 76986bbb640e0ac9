/*
 * Joins TypeSymbolObservable of T and CheckedFunction of R into one interface, adding nothing.
 */
package unnamed;

public interface TypePair<T, R> extends TypeSymbolObservable<T>, CheckedFunction<R>
{
}
