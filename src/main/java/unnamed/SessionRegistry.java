/*
 * Caches one LazyLogger per name, creating it on first request with the shared message queue and
 * the current async flag.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;

public final class SessionRegistry implements LoggerResolver {
    public final ConcurrentHashMap sessions;
    public final LinkedBlockingQueue<TypedValueHolder> messageQueue;
    /**
     * Each logger receives this flag's value at creation, so changing it later affects only
     * loggers created afterwards.
     */
    public volatile boolean asyncEnabled;

    public SessionRegistry() {
        this.asyncEnabled = false;
        this.sessions = new ConcurrentHashMap<>();
        this.messageQueue = new LinkedBlockingQueue<>();
    }

    /**
     * Synchronized so that two callers asking for the same new name get the same instance.
     */
    @Override
    public final synchronized ResolvedType2 resolve(String str) {
        ResolvedType2 logger;
        logger = (LazyLogger) this.sessions.get(str);
        if (logger == null) {
            logger = new LazyLogger(str, this.messageQueue, this.asyncEnabled);
            this.sessions.put(str, logger);
        }
        return logger;
    }
}
