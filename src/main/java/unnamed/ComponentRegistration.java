/*
 * Runtime-retained annotation for types and other annotations whose single value names a Labeled
 * subtype.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.ANNOTATION_TYPE, ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@MarkerAnnotation6
public @interface ComponentRegistration {
   Class<? extends Labeled> value();
}
