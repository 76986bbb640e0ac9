/*
 * Builds LogMessage objects for LogFacade callers. Most methods forward their arguments to a
 * createMessage overload, and a few add a fixed template. newLazyMessage and newHolder construct
 * LazyCharSequence and MessageHolder directly. Those two are final, so subclasses can change only
 * the createMessage-backed paths.
 */
package unnamed;

import java.io.Serializable;

public abstract class AbstractMessageFactory implements LogFacade, Serializable {
    private static final long serialVersionUID = -1307891137684031187L;

    @Override
    public LogMessage logMessage(String fmt, Object arg1, Object arg2) {
        return createMessage(fmt, arg1, arg2);
    }

    @Override
    public final LogMessage newLazyMessage(String msgPattern) {
        return new LazyCharSequence(msgPattern);
    }

    @Override
    public LogMessage logWithDetails(String callerFQCN, Object messagePattern,
                                     Object arg1, Object arg2) {
        // callerFQCN goes to a four-argument createMessage overload ahead of the pattern and both
        // arguments, unlike logMessage.
        return createMessage(callerFQCN, messagePattern, arg1, arg2);
    }

    @Override
    public LogMessage logThrowable(String fqcn, String callerResponsibleForEvent, String message,
                                   String caller, Throwable t) {
        // The template has four placeholders, filled by fqcn, callerResponsibleForEvent, message
        // and caller, and the Throwable is passed as a fifth, trailing argument.
        return createMessage("{} caught {} logging {}: {}", fqcn, callerResponsibleForEvent, message, caller, t);
    }

    @Override
    public LogMessage logError(String value, Integer def, NumberFormatException e) {
        // The property name is a fixed string in the argument list, so the caller supplies only
        // the unparsed value, the default and the exception.
        return createMessage(
                "Unable to read int `{}` from property `{}`. Falling back to the default: `{}`",
                value, "log4j.maxReusableMsgSize", def, e);
    }

    @Override
    public final LogMessage newHolder(StringBuilder sb) {
        return new MessageHolder(sb);
    }

    @Override
    public LogMessage logEvent(Object arg0, String text) {
        // The argument order flips: text becomes the pattern and arg0 its single argument.
        return createMessage(text, arg0);
    }
}
