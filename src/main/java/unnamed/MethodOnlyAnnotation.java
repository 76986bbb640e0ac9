/*
 * Memberless marker for methods and annotation types, kept with default CLASS retention.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target({ElementType.METHOD, ElementType.ANNOTATION_TYPE})
public @interface MethodOnlyAnnotation {

}
