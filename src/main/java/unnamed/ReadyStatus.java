/*
 * Contract for two independent flags, readiness and activity; R appears in no method.
 */
package unnamed;

public interface ReadyStatus<R> {
    boolean isReady();

    boolean isActive();
}
