/*
 * A log message built from a pattern and arguments, formatted lazily and cached. The constructor
 * analyses the pattern once and picks up a trailing Throwable. getMessage formats through
 * appendTo, using a reusable per-thread builder when one is free, and stores the result in
 * formattedMessage for later calls. Custom serialization writes the arguments one by one and turns
 * non-serializable ones into strings. The throwable is transient and does not survive a round
 * trip.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Arrays;
import java.util.Objects;

public final class ParameterizedLogMessage implements LogMessage, StringAppender {
    private static final long serialVersionUID = -665975803997290697L;
    /**
     * Null when thread locals are switched off; getMessage then allocates a new builder on each
     * first format.
     */
    public static final ThreadLocal<BuilderHolder> BUILDER_CACHE = LoggingConstants.USE_THREAD_LOCALS
            ? ThreadLocal.withInitial(new RecordSupplier5(11)) : null;

    /**
     * Transient because writeObject and readObject handle the arguments themselves. The array can
     * be null.
     */
    public transient Object[] argumentValues;
    public final PatternFormatter.PatternAnalysis patternInfo;
    /**
     * Null until the first getMessage. It is not transient, so a string formatted before
     * serialization travels with the object.
     */
    public String formattedMessage;
    public final String messagePattern;
    /**
     * Being transient, this is null after deserialization even if a Throwable was present.
     */
    public final transient Throwable throwable;

    public ParameterizedLogMessage(final String messagePattern, final Object... arguments) {
        this.argumentValues = arguments;
        this.messagePattern = messagePattern;
        // A null argument array counts as zero arguments.
        final int argCount = argumentValues != null ? argumentValues.length : 0;
        final PatternFormatter.PatternAnalysis p = new PatternFormatter.PatternAnalysis();
        PatternFormatter.analyze(messagePattern, argCount, p);
        this.patternInfo = p;
        Throwable tmpThrowable = null;
        // an argument beyond the placeholders that is a Throwable is taken as the message's throwable
        if (argumentValues != null && argumentValues.length > patternInfo.placeholderCount) {
            // Only the last argument is checked. It also stays in argumentValues, so it is still
            // passed to the formatter.
            final Object throwablePossibility = argumentValues[argumentValues.length - 1];
            if (throwablePossibility instanceof Throwable) {
                tmpThrowable = (Throwable) throwablePossibility;
            }
        }
        this.throwable = tmpThrowable;
    }

    private void readObject(final ObjectInputStream stream) throws IOException, ClassNotFoundException {
        SerializationUtil.checkStream(stream);
        stream.defaultReadObject();
        // Reads the count and then the values in the same order writeObject produced them.
        final int length = stream.readInt();
        argumentValues = new Object[length];
        for (int i = 0; i < argumentValues.length; i++) {
            argumentValues[i] = SerializationUtil.readValue(stream);
        }
    }

    private void writeObject(final ObjectOutputStream stream) throws IOException {
        stream.defaultWriteObject();
        // A null array is written as count 0, so after deserialization the message holds an empty
        // array instead of null.
        stream.writeInt(argumentValues != null ? argumentValues.length : 0);
        for (final Object obj : argumentValues != null ? argumentValues : new Object[0]) {
            // Arguments that are not Serializable, including null, come back as their
            // String.valueOf text; a null argument becomes "null".
            SerializationUtil.writeValue(obj instanceof Serializable ? (Serializable) obj : String.valueOf(obj), stream);
        }
    }

    @Override
    public final String getMessage() {
        if (formattedMessage == null) {
            final ThreadLocal<BuilderHolder> cachedBuilder = BUILDER_CACHE;
            BuilderHolder holder;
            // If the holder is already in use, formatting has re-entered on the same thread, so a
            // fresh builder is used to avoid clobbering the shared buffer.
            if (cachedBuilder != null && !(holder = cachedBuilder.get()).inUse) {
                holder.inUse = true;
                final StringBuilder b = holder.buffer;
                try {
                    appendTo(b);
                    formattedMessage = b.toString();
                } finally {
                    // Runs even if formatting throws, so the shared buffer is trimmed, emptied and
                    // released for the next message.
                    ValueAppender.trimBuilder(LoggingConstants.BUILDER_CAPACITY, b);
                    b.setLength(0);
                    holder.inUse = false;
                }
            } else {
                final StringBuilder b = new StringBuilder(LoggingConstants.BUILDER_CAPACITY);
                appendTo(b);
                formattedMessage = b.toString();
            }
        }
        return formattedMessage;
    }

    @Override
    public final void appendTo(final StringBuilder sb) {
        // Once formatted, the cached text is copied instead of running the formatter again.
        if (formattedMessage != null) {
            sb.append(formattedMessage);
            return;
        }
        final int argCount = argumentValues != null ? argumentValues.length : 0;
        PatternFormatter.format(sb, messagePattern, argumentValues, argCount, patternInfo);
    }

    @Override
    public final String getFormat() {
        return messagePattern;
    }

    @Override
    public final Object[] getParameters() {
        return argumentValues;
    }

    @Override
    public final Throwable getThrowable() {
        return throwable;
    }

    @Override
    public final int hashCode() {
        // Hashing and equality use only the pattern and the arguments; the cached text and
        // throwable field play no direct part.
        int result = messagePattern != null ? messagePattern.hashCode() : 0;
        result = 31 * result + (argumentValues != null ? Arrays.hashCode(argumentValues) : 0);
        return result;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof ParameterizedLogMessage)) {
            return false;
        }
        final ParameterizedLogMessage other = (ParameterizedLogMessage) obj;
        return Objects.equals(this.messagePattern, other.messagePattern)
                && Arrays.equals(this.argumentValues, other.argumentValues);
    }

    @Override
    public final String toString() {
        // Shows the pattern, the argument count and whether a throwable exists, but not the
        // formatted text.
        return MultiFactoryDispatcher.appendBoolAndChar(
                new StringBuilder("ParameterizedMessage[messagePattern=")
                        .append(messagePattern)
                        .append(", argCount=")
                        .append(argumentValues != null ? argumentValues.length : 0)
                        .append(", throwableProvided="),
                throwable != null, ']');
    }

    /**
     * A per-thread buffer, plus a flag marking it as busy while a message is being formatted into
     * it.
     */
    public static final class BuilderHolder {
        public final StringBuilder buffer = new StringBuilder(LoggingConstants.BUILDER_CAPACITY);
        public boolean inUse = false;
    }
}
