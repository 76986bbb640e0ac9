/*
 * Marker interface that adds no members to Serializable; implementing it makes a type
 * serializable.
 */
package unnamed;

import java.io.Serializable;

public abstract interface SerializableMarker extends Serializable {
}
