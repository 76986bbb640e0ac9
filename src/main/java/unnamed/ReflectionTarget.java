/*
 * Element-less marker annotation for methods, constructors, types and fields; with no @Retention
 * it is not visible to runtime reflection.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target({ElementType.METHOD, ElementType.CONSTRUCTOR, ElementType.TYPE, ElementType.FIELD})
@interface ReflectionTarget {

}
