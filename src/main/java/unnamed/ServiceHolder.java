/*
 * Holds one SessionRegistry, created together with the holder, and returns it as its schema type.
 * Asking for its name always throws UnsupportedOperationException.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class ServiceHolder implements NamedSchemaType {
    public final SessionRegistry store = new SessionRegistry();

    public ServiceHolder() {
        new ConcurrentHashMap();
        new ThreadLocal();
        new MapInheritableThreadLocal();
    }

    @Override
    public final String getName() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final LoggerResolver getSchemaType() {
        return this.store;
    }
}
