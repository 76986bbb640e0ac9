/*
 * Marker interface that adds nothing to Attribute3.
 */
package unnamed;

public interface ElementMarker extends Attribute3 {
}
