/*
 * Serializable message contract exposing text, parameters and throwable; the deprecated getFormat
 * defaults to null.
 */
package unnamed;

import java.io.Serializable;

public interface LogMessage extends Serializable {
    @Deprecated
    default String getFormat() {
        return null;
    }

    String getMessage();

    Object[] getParameters();

    Throwable getThrowable();
}
