/*
 * Gives the DOM RangeException a public constructor that takes the error code and message, and it
 * keeps a fixed serial id.
 */
package unnamed;

import org.w3c.dom.ranges.RangeException;

public final class DomRangeException extends RangeException {

   static final long serialVersionUID = -9058052627467240856L;

       public DomRangeException(short code, String message) {
        super(code, message);
    }
        
}
