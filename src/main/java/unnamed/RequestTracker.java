package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.WeakHashMap;

public final class RequestTracker {
    /**
     * Weak keys let otherwise unreachable requests drop out of requests; pending holds strong
     * references.
     */
    public final Set<Request2> requests =
            Collections.newSetFromMap(new WeakHashMap<Request2, Boolean>());
    public final HashSet pending = new HashSet();
    public boolean paused;

    /**
     * Returns {@code true} if the request is null or was tracked here and has been cleared.
     *
     * @param request The request to clear.
     */
    public boolean clearRequest(Request2 request) {
        if (request == null) {
            return true;
        }
        boolean isOwnedByUs = requests.remove(request);
        // Avoid short circuiting.
        isOwnedByUs = pending.remove(request) || isOwnedByUs;
        if (isOwnedByUs) {
            // clear is called only for a request found in at least one of the two sets.
            request.clear();
        }
        return isOwnedByUs;
    }

    @Override
    public String toString() {
        return super.toString()
                + "{numRequests="
                + requests.size()
                + ", isPaused="
                + paused
                + "}";
    }
}
