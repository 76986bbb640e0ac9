/*
 * Abstract checked I/O exception whose subclasses supply an error detail, message and payload;
 * both constructors pass the message and optional cause straight to IOException.
 */
package unnamed;

import java.io.IOException;

public abstract class ConversionException2 extends IOException
{
    private static final long serialVersionUID = 123L;

    public abstract ErrorDetail getErrorInfo();

    public abstract String getErrorMessage();

    public abstract Object getErrorPayload();

    public ConversionException2(final String message) {
        super(message);
    }

    public ConversionException2(final String message, final Throwable cause) {
        super(message, cause);
    }
}
