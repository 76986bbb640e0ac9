/*
 * Marker annotation allowed only on methods and constructors; it declares no elements.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
public @interface MethodOrConstructorTarget {
}
