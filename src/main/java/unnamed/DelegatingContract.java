/*
 * Marker interface: extends DaoBase and declares nothing of its own.
 */
package unnamed;

public interface DelegatingContract
extends DaoBase {
}
