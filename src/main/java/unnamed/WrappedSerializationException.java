/*
 * An exception type that passes its parser, message and value unchanged to BaseException.
 */
package unnamed;

public final class WrappedSerializationException extends BaseException {
    private static final long serialVersionUID = 1;

    public WrappedSerializationException(JsonParser3 jsonParser3, String message, Object value) {
        super(jsonParser3, message, value);
    }
}
