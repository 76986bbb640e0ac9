/*
 * Mutable holder implementing DOMError: callers fill the public fields directly, and the getters
 * return them unchanged.
 */
package unnamed;

import org.w3c.dom.DOMError;
import org.w3c.dom.DOMLocator;

public final class DomErrorImpl implements DOMError {
    public String type;
    public Object relatedData;
    /**
     * Defaults to 1, the DOMError warning level; type and relatedData start as null.
     */
    public short severity = 1;
    public String message = null;
    /**
     * Preset so that getLocation returns a locator unless the field is reassigned.
     */
    public DomLocatorImpl location = new DomLocatorImpl();
    public Exception exception = null;

    public final DOMLocator getLocation() {
        return this.location;
    }

    public final String getMessage() {
        return this.message;
    }

    public final Object getRelatedData() {
        return this.relatedData;
    }

    public final Object getRelatedException() {
        return this.exception;
    }

    public final short getSeverity() {
        return this.severity;
    }

    public final String getType() {
        return this.type;
    }
}
