/*
 * Runtime-retained annotation holding a string array, allowed on annotation types, fields, methods
 * and parameters; value defaults to an empty array.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(value=RetentionPolicy.RUNTIME)
@Target(value={ElementType.ANNOTATION_TYPE, ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
@MarkerAnnotation6
public @interface StringValuesAnnotation {
    public String[] value() default {};
}
