/*
 * Subclass of UnknownPropertyException that forwards parser, message, error detail and collection
 * unchanged, giving this error a type of its own to catch.
 */
package unnamed;

import java.util.Collection;

public final class InvalidCollectionException extends UnknownPropertyException {
    private static final long serialVersionUID = 1;

    public InvalidCollectionException(JsonParser3 jsonParser3, String message, ErrorDetail errorDetail, Collection collection) {
        super(jsonParser3, message, errorDetail, collection);
    }
}
