/*
 * Reports whether something is ready, as a single boolean query.
 */
package unnamed;

public interface ReadyCheck {
    boolean isReady();
}
