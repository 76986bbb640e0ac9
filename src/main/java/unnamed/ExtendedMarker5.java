/*
 * An interface that extends DaoBase and declares no members of its own.
 */
package unnamed;

public interface ExtendedMarker5 extends DaoBase {
}
