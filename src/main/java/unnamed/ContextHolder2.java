/*
 * Interface for objects that store and hand back a SessionCallbacks context.
 */
package unnamed;

public interface ContextHolder2 {
    void setContext(SessionCallbacks context);

    SessionCallbacks getContext();
}
