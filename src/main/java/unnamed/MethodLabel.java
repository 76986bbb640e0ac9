/*
 * Runtime-visible annotation for methods or other annotations, carrying an optional string value
 * and itself marked with AnnotationMarker.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(value= RetentionPolicy.RUNTIME)
@Target(value={ElementType.ANNOTATION_TYPE, ElementType.METHOD})
@AnnotationMarker
public @interface MethodLabel {
    public String value() default "";
}
