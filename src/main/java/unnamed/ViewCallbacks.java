/*
 * Declares no members of its own beyond those inherited from ReadyCheck.
 */
package unnamed;

public interface ViewCallbacks extends ReadyCheck {
}
