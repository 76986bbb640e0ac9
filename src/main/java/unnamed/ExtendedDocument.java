/*
 * DOM Document subtype that declares no extra methods of its own.
 */
package unnamed;

import org.w3c.dom.Document;

public interface ExtendedDocument extends Document {
}
