/*
 * Holds one static concurrent map shared process-wide, plus a one-method completion callback.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class CallbackRegistry {
    public static final ConcurrentHashMap registry = new ConcurrentHashMap();

    public interface Callback {
        void onComplete();
    }
}
