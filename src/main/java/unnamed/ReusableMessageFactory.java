/*
 * Builds log messages from a thread-local cache of reusable objects, so repeated logging on one
 * thread does not allocate. Argument messages come from `getThreadLocalMessage`, which hands out
 * the cached instance and marks it in use, or a fresh one when the cached one is still in use; the
 * simple and `StringBuilder` messages are reused with no in-use check. Serialization goes through
 * `SerializationProxy`, so a deserialized factory resolves back to `INSTANCE`.
 */
package unnamed;

import java.io.Serializable;

public final class ReusableMessageFactory implements LogFacade, Serializable {

    public static final ReusableMessageFactory INSTANCE = new ReusableMessageFactory();

    private static final long serialVersionUID = 1L;

    /**
     * Each thread gets its own cached message; the fields are transient because, through the
     * proxy, a deserialized reference is `INSTANCE` with these fields already set.
     */
    public final transient ThreadLocal<ArgumentMessage> argumentMessages = new ThreadLocal<>();

    public final transient ThreadLocal<SimpleMessage> simpleMessages = new ThreadLocal<>();

    public final transient ThreadLocal<StringBuilderMessage> stringBuilderMessages = new ThreadLocal<>();

    /**
     * Clears the message content so that the instance could be reused again later.
     *
     * @param message the {@link LogMessage} instance to clear, if it is a {@link ClearableMessage}
     */
    public static void clearMessage(final LogMessage message) {
        if (message instanceof ClearableMessage) {
            ((ClearableMessage) message).clear();
        }
    }

    /**
     * Serializes a proxy in place of this factory and its thread caches.
     *
     * @return the proxy that resolves to {@link #INSTANCE}
     */
    private Object writeReplace() {
        return new SerializationProxy();
    }


    @Override
    public LogMessage logError(final String value1, final Integer value2, final NumberFormatException value3) {
        final ArgumentMessage result = getThreadLocalMessage();
        // The cached `params` array is written in place, so it must hold at least five slots,
        // since `logThrowable` writes index 4.
        final Object[] args = result.params;
        args[0] = value1;
        // The second argument is always this fixed property name, placed between the value and the
        // default to match the template's three placeholders.
        args[1] = "log4j.maxReusableMsgSize";
        args[2] = value2;
        args[3] = value3;
        result.init(4, "Unable to read int `{}` from property `{}`. Falling back to the default: `{}`", args);
        return result;
    }

    @Override
    public LogMessage createStringBuilderMessage(final StringBuilder input) {
        ThreadLocal<StringBuilderMessage> tmp = this.stringBuilderMessages;
        StringBuilderMessage result = tmp.get();
        if (result == null) {
            result = new StringBuilderMessage();
            tmp.set(result);
        }
        // No in-use check: a second call on the same thread returns the same object with the new
        // builder, so the earlier result must no longer be needed.
        result.builder = input;
        return result;
    }

    @Override
    public LogMessage createSimpleMessage(final String value1) {
        ThreadLocal<SimpleMessage> tmp = this.simpleMessages;
        SimpleMessage result = tmp.get();
        if (result == null) {
            result = new SimpleMessage();
            tmp.set(result);
        }
        result.text = value1;
        return result;
    }

    @Override
    public LogMessage logEvent(final Object value1, final String value2) {
        final ArgumentMessage result = getThreadLocalMessage();
        final Object[] args = result.params;
        args[0] = value1;
        result.init(1, value2, args);
        return result;
    }
    @Override
    public LogMessage logMessage(final String value2, final Object value3, final Object value4) {
        final ArgumentMessage result = getThreadLocalMessage();
        final Object[] args = result.params;
        args[0] = value3;
        args[1] = value4;
        result.init(2, value2, args);
        return result;
    }

    @Override
    public LogMessage logThrowable(final String value1, final String value2, final String value3,
            final String value4, final Throwable value5) {
        final ArgumentMessage result = getThreadLocalMessage();
        final Object[] args = result.params;
        args[0] = value1;
        args[1] = value2;
        args[2] = value3;
        args[3] = value4;
        args[4] = value5;
        result.init(5, "{} caught {} logging {}: {}", args);
        return result;
    }

    @Override
    public LogMessage logVarargs(final String value1, final Object... value2) {
        final ArgumentMessage result = getThreadLocalMessage();
        // A null varargs array counts as zero parameters; the caller's own array is used instead
        // of the cached `params`.
        result.init(value2 == null ? 0 : value2.length, value1, value2);
        result.varargs = value2;
        return result;
    }

    @Override
    public LogMessage logWithDetails(final String value1, final Object value2, final Object value3, final Object value4) {
        final ArgumentMessage result = getThreadLocalMessage();
        final Object[] args = result.params;
        args[0] = value2;
        args[1] = value3;
        args[2] = value4;
        result.init(3, value1, args);
        return result;
    }

    public final ArgumentMessage getThreadLocalMessage() {
        ThreadLocal<ArgumentMessage> tmp = argumentMessages;
        ArgumentMessage result = tmp.get();
        if (result == null) {
            result = new ArgumentMessage();
            tmp.set(result);
        }

        // if result is already in use, return a new instance
        if (result.inUse) {
            final ArgumentMessage temp = new ArgumentMessage();
            temp.inUse = true;
            return temp;
        }
        result.inUse = true;
        return result;
    }

    public static final class SerializationProxy implements Serializable {

        private static final long serialVersionUID = 1L;

        /**
         * Replace this object with the INSTANCE singleton upon deserialization.
         *
         * @return INSTANCE singleton.
         */
        private Object readResolve() {
            return INSTANCE;
        }
    }
}
