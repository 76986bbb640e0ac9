package unnamed;

/**
 * Marker interface parameterized by a comparable type.
 */
@InheritedMarker
public interface ComparableBound<C extends Comparable>  { }
