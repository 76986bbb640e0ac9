/*
 * Holds one nested empty Marker interface that declares no members.
 */
package unnamed;

public final class Markers {

    public interface Marker {
    }
}
