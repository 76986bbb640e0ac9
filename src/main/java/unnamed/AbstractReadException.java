/*
 * Base for read errors: extends BaseProcessingException, forwards a message, or a message with
 * LoadOptions and a cause, to it, and requires subclasses to implement onError.
 */
package unnamed;

public abstract class AbstractReadException
extends BaseProcessingException {
    private static final long serialVersionUID = 3L;

    public abstract void onError(Object value, String text);

    public AbstractReadException(String message) {
        super(message);
    }

    public AbstractReadException(String message, LoadOptions loadOptions, Throwable cause) {
        super(message, loadOptions, cause);
    }
}
