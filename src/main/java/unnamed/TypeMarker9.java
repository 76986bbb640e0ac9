/*
 * Adds no members; it only marks its implementers as BaseTypeMarker subtypes.
 */
package unnamed;

public interface TypeMarker9 extends BaseTypeMarker {
}
