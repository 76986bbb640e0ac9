/*
 * Implements LogFacade by forwarding every call to a wrapped hi6 instance, so each method builds
 * its LogMessage through that delegate's g, d or f method. Some methods pass the caller's
 * arguments straight through, while others add a fixed format string and property name of their
 * own.
 */
package unnamed;

import java.util.Objects;

public final class LogFacadeAdapter implements LogFacade {

    public final hi6 delegate;

    /**
     * The null check runs before the assignment, so a null factory fails here with
     * NullPointerException instead of at the first logging call.
     */
    public LogFacadeAdapter(hi6 factory) {
        Objects.requireNonNull(factory);
        this.delegate = factory;
    }

    @Override
    public LogMessage logMessage(String format, Object firstArg, Object secondArg) {
        return this.delegate.g(format, firstArg, secondArg);
    }

    @Override
    public LogMessage logEvent(Object eventName, String format) {
        // The arguments are reordered from the signature: the format goes first and eventName
        // becomes its single argument.
        return this.delegate.g(format, eventName);
    }

    @Override
    public LogMessage logError(String value, Integer fallback, NumberFormatException exception) {
        // The value and the fallback fill the first and third placeholders around the fixed
        // property name, and the exception follows as an extra trailing argument.
        return this.delegate.g(
            "Unable to read int `{}` from property `{}`. Falling back to the default: `{}`", value, "log4j.maxReusableMsgSize", fallback, exception);
    }

    @Override
    public LogMessage newSimpleMessage(String text) {
        return this.delegate.d(text);
    }

    @Override
    public LogMessage logThrowable(String className, String methodName, String loggerClass, String logLevel, Throwable t) {
        return this.delegate.g("{} caught {} logging {}: {}", className, methodName, loggerClass, logLevel, t);
    }

    @Override
    public LogMessage newBuilderMessage(StringBuilder builder) {
        return this.delegate.f(builder);
    }

    @Override
    public LogMessage newVarargMessage(String format, Object... arguments) {
        return this.delegate.g(format, arguments);
    }

    @Override
    public LogMessage logWithDetails(String format, Object arg1, Object arg2, Object arg3) {
        return this.delegate.g(format, arg1, arg2, arg3);
    }
}
