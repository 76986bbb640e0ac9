/*
 * Marker type that extends DOMImplementation and adds no members.
 */
package unnamed;

import org.w3c.dom.DOMImplementation;

public interface ExtendedDomImplementation extends DOMImplementation {
}
