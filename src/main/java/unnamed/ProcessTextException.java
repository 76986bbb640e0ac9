/*
 * Deserialization exception that records no stack trace unless asked to, and appends any collected
 * error entries to its message. captureStackTrace is the explicit way to record a trace.
 */
package unnamed;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Iterator;

public final class ProcessTextException extends DeserializationException {
    private static final long serialVersionUID = 1;
    /**
     * Stays null unless assigned elsewhere; getMessage appends entries only when it is non-null.
     */
    public ArrayList errors;
    public PropertyNotifier details;

    public ProcessTextException(JsonParser3 parser, String message, ErrorDetail errorDetail, PropertyNotifier propertyNotifier) {
        super(parser, message, errorDetail);
        this.details = propertyNotifier;
    }

    /**
     * Calls the superclass version directly because the override below returns without recording
     * anything.
     */
    public final void captureStackTrace() {
        super.fillInStackTrace();
    }

    // Stack traces are only captured on demand through captureStackTrace().
    @Override
    public final synchronized Throwable fillInStackTrace() {
        return this;
    }

    @Override
    public final String getMessage() {
        String message = buildMessage();
        ArrayList errorList = this.errors;
        if (errorList != null) {
            StringBuilder builder = new StringBuilder(message);
            Iterator it = errorList.iterator();
            while (it.hasNext()) {
                builder.append(((ErrorEntry) it.next()).toString());
                if (it.hasNext()) {
                    builder.append(", ");
                }
            }
            // For entries A and B the message becomes the base text followed directly by "A, B.";
            // a non-null empty list adds just the period.
            builder.append('.');
            message = builder.toString();
        }
        return message;
    }

    public ProcessTextException(Closeable closeable, String message) {
        super(closeable, message);
    }
}
