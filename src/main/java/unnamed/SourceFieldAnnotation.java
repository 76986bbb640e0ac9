/*
 * Marks fields; with SOURCE retention the compiler drops it, so runtime reflection cannot see it.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.FIELD})
public @interface SourceFieldAnnotation {
}
