/*
 * Serves two roles depending on the constructor: the no-arg form keeps a time-stamped map of
 * levels, and the other wraps a ViewFloatStore whose stored Context feeds get(). Calling the
 * method that belongs to the other role fails its cast.
 */
package unnamed;

import android.content.Context;

import java.util.LinkedHashMap;

public final class ContextSourceProvider implements TypedProvider {
    public final Object source;

    public ContextSourceProvider() {
        this.source = new LinkedHashMap();
    }

    public ContextSourceProvider(ViewFloatStore source) {
        this.source = source;
    }

    public void recordLevel(int level) {
        // Levels outside 0..6 are dropped silently. A second call in the same millisecond replaces
        // the earlier level under the same key.
        if (level >= 0 && level <= 6) {
            LinkedHashMap levels = (LinkedHashMap) this.source;
            long currentTimeMillis = System.currentTimeMillis();
            levels.put(currentTimeMillis, Integer.valueOf(level));
        }
    }

    @Override
    public Object get() {
        // Builds a new ContextComponent on every call; the store must hold a Context.
        Context otherContext = (Context) ((ViewFloatStore) this.source).store;
        MathFunction supplier = new MathFunction(9);
        SecureUtils utils = new SecureUtils();
        return new ContextComponent(otherContext, supplier, utils);
    }
}
