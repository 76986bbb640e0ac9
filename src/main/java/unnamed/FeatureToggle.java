/*
 * A runtime-visible annotation for types and other annotations, carrying one boolean that is true
 * when not given.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@qu5
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.ANNOTATION_TYPE, ElementType.TYPE })
public @interface FeatureToggle {
  boolean value() default true;
}
