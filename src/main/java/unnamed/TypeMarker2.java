/*
 * Marker annotation with no members, allowed only on type declarations and by default kept in
 * class files but not at run time.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
public @interface TypeMarker2 {
}
