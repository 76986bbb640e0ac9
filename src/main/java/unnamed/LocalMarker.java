/*
 * Public interface that only extends BaseCallback and adds no members.
 */
package unnamed;

public interface LocalMarker extends BaseCallback {
}
