/*
 * Marker annotation for types only, with no members and default class-file retention.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
public @interface TypeAnnotation {
}
