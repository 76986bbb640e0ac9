/*
 * Annotation kept at runtime that carries one string value and can be placed on annotation types,
 * types, methods, fields and parameters.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.ANNOTATION_TYPE, ElementType.TYPE, ElementType.METHOD,
        ElementType.FIELD, ElementType.PARAMETER})
@MarkerAnnotation
public @interface Description {
    String value();
}
