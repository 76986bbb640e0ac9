package unnamed;

/**
 * Declares an empty generic interface with type parameter U and no members.
 */
public interface TypeMarker3<U> {}
