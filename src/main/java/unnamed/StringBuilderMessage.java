/*
 * Log message whose formatted text is the wrapped StringBuilder; it has no format or throwable,
 * and its only parameter is the builder itself. The builder is transient, so serialization writes
 * a MessageHolder built from it instead. After clear the reference is null and getFormattedMessage
 * returns the string "null".
 */
package unnamed;

public final class StringBuilderMessage implements BuilderFormattable, LogMessage, Resettable {

    private static final long serialVersionUID = 6922476812535519960L;

    public transient StringBuilder text;

    private Object writeReplace() {
        return new MessageHolder(this.text);
    }

    @Override
    public String getFormattedMessage() {
        return String.valueOf(this.text);
    }

    @Override
    public void formatTo(StringBuilder builder) {
        // When appendValue reports false, the builder is appended directly as an object.
        if (!ValueAppender.appendValue(this.text, builder)) {
            builder.append((Object) this.text);
        }
    }

    @Override
    public String getFormat() {
        return null;
    }

    @Override
    public Object[] getParameters() {
        return new Object[]{this.text};
    }

    @Override
    public Throwable getThrowable() {
        return null;
    }

    @Override
    public void clear() {
        this.text = null;
    }

    @Override
    public String toString() {
        return String.valueOf(this.text);
    }
}
