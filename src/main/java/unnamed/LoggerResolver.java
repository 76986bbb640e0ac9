package unnamed;

public interface LoggerResolver {
    /**
     * Returns the Logger6 registered for loggerName; this is the only method implementers supply.
     */
    Logger6 resolve(String loggerName);
}
