/*
 * Documented marker annotation with no elements, retained at runtime and itself tagged with
 * MetaAnnotation.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@MetaAnnotation
public @interface RuntimeMarker3 {
}
