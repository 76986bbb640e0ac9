/*
 * Marker interface with no members of its own, extending only Serializable.
 */
package unnamed;

import java.io.Serializable;

public interface SerializableMarker2 extends Serializable {
}
