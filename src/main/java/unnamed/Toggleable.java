/*
 * A runtime-visible annotation for annotation types, methods, fields and parameters, with a single
 * boolean element, enabled, that defaults to true.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.ANNOTATION_TYPE, ElementType.METHOD, ElementType.FIELD, ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@MarkerAnnotation6
public @interface Toggleable {
    boolean enabled() default true;
}
