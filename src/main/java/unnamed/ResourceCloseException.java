/*
 * Passes a Closeable, an entity name and a cause unchanged to AuthException, adding no state or
 * behaviour.
 */
package unnamed;

import java.io.Closeable;

public final class ResourceCloseException extends AuthException {
    public ResourceCloseException(final Closeable closeable, final String entityName, final Throwable cause) {
        super(closeable, entityName, cause);
    }
}
