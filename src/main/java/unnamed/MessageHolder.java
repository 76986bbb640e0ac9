/*
 * Log message that wraps one object and renders it with String.valueOf, caching the text in
 * formattedMessage on first use. formatTo appends the cached text when present; otherwise it tries
 * TypedAppender and then a plain append, leaving the cache unset. Java serialization writes obj
 * separately through ObjectStreams and replaces a non-Serializable value with its string form.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public final class MessageHolder implements LogMessage, BuilderFormattable {
    private static final long serialVersionUID = -5732356316298601755L;
    public transient String formattedMessage;
    public transient Object obj;

    public MessageHolder(StringBuilder builder) {
        // A null builder is stored as the string "null", so this constructor never leaves obj
        // null.
        obj = builder == null ? "null" : builder;
    }

    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        ObjectStreams.assertFiltered(stream);
        // The filter check runs before any field is read, and obj is restored after the default
        // fields because writeObject writes it last.
        stream.defaultReadObject();
        obj = ObjectStreams.readWrappedObject(stream);
    }

    private void writeObject(ObjectOutputStream stream) throws IOException {
        stream.defaultWriteObject();
        Object obj = this.obj;
        ObjectStreams.writeWrappedObject(obj instanceof Serializable ? (Serializable) obj : String.valueOf(obj), stream);
    }

    @Override
    public final String getFormattedMessage() {
        if (formattedMessage == null) {
            formattedMessage = String.valueOf(obj);
        }
        return formattedMessage;
    }

    @Override
    public final void formatTo(StringBuilder builder) {
        String formattedMessage = this.formattedMessage;
        if (formattedMessage != null) {
            builder.append(formattedMessage);
            return;
        }
        Object obj = this.obj;
        if (!TypedAppender.appendKnownType(obj, builder)) {
            builder.append(obj);
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MessageHolder)) {
            return false;
        }
        MessageHolder other = (MessageHolder) o;
        Object obj = this.obj;
        Object otherObj = other.obj;
        if (obj == null) {
            return otherObj == null;
        }
        // Equality falls back to comparing string forms, so two different objects that print the
        // same count as equal.
        return obj.equals(otherObj) || String.valueOf(obj).equals(String.valueOf(otherObj));
    }

    @Override
    public final String getFormat() {
        return getFormattedMessage();
    }

    @Override
    public final Object[] getParameters() {
        return new Object[]{obj};
    }

    @Override
    public final Throwable getThrowable() {
        Object obj = this.obj;
        // A wrapped Throwable serves both as the message content and as its throwable.
        if (obj instanceof Throwable) {
            return (Throwable) obj;
        }
        return null;
    }

    @Override
    public final int hashCode() {
        Object obj = this.obj;
        if (obj != null) {
            return obj.hashCode();
        }
        return 0;
    }

    @Override
    public final String toString() {
        return getFormattedMessage();
    }
}
