/*
 * Marker subtype of the DOM Level 3 LSSerializer that adds no members.
 */
package unnamed;

import org.w3c.dom.ls.LSSerializer;

public interface DomSerializer extends LSSerializer
{
}
