/*
 * Runtime-retained boolean marker for annotation types, methods and fields, itself tagged with
 * MarkerAnnotation; used without a value it reads as true.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.ANNOTATION_TYPE, ElementType.METHOD, ElementType.FIELD})
@MarkerAnnotation
public @interface EnabledMarker {
    boolean value() default true;
}
