/*
 * Declares no members of its own and only extends Logger6.
 */
package unnamed;

public interface ServiceMarker extends Logger6 {
}
