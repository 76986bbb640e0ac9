/*
 * Marker interface that only extends ListenerBase and adds no members of its own.
 */
package unnamed;

public interface BaseListener extends ListenerBase {
}
