package unnamed;

public interface NameResolver {
    /**
     * Returns the Logger6 registered for loggerName; this is the only method implementers supply.
     */
    Logger6 resolve(String loggerName);
}
