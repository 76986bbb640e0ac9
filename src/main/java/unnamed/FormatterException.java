/*
 * Singleton message factory that formats a message from a pattern and its arguments, keeping only
 * the formatted text and any throwable in an immutable ThrowableMessage. With a null argument
 * array it returns the pattern wrapped as-is.
 */
package unnamed;

public final class FormatterException extends AbstractMessageFactory {
    private static final long serialVersionUID = 5027639245636870500L;
    public static final FormatterException INSTANCE = new FormatterException();

    @Override
    public final LogMessage createMessage(String str, Object... objArr) {
        if (objArr == null) {
            return new LazyCharSequence(str);
        }
        ParameterizedLogMessage message = new ParameterizedLogMessage(str, objArr);
        // Formatting happens here, so later changes to the argument objects do not alter the
        // stored text; the new message keeps no parameters.
        return new ThrowableMessage(message.getMessage(), message.throwable);
    }

    /**
     * Holds already formatted text, so getFormat and getMessage return the same string and
     * getParameters returns null.
     */
    public static final class ThrowableMessage implements LogMessage {
        private static final long serialVersionUID = 4199272162767841280L;
        public final String message;
        public final Throwable throwable;

        public ThrowableMessage(String str, Throwable th) {
            this.message = str;
            this.throwable = th;
        }

        @Override
        public final String getMessage() {
            return this.message;
        }

        @Override
        public final String getFormat() {
            return this.message;
        }

        @Override
        public final Object[] getParameters() {
            return null;
        }

        @Override
        public final Throwable getThrowable() {
            return this.throwable;
        }
    }
}
