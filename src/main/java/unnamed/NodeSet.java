/*
 * Annotated interface adding no members to TypedNodeCollection of N.
 */
package unnamed;

@InterfaceMarker
public interface NodeSet<N> extends TypedNodeCollection<N> {
}
