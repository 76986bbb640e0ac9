/*
 * Memberless generic marker interface carrying the InheritedMarker annotation.
 */
package unnamed;

@InheritedMarker
public interface NodeType2<N> {}
