package unnamed;

/**
 * Generic marker interface with two type parameters and no members.
 */
public interface TypePair2<T, U> {
}
