/*
 * Declares a documented marker annotation allowed only on methods and retained at run time, so
 * reflection can read it. The annotation itself carries MarkerAnnotation3.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
@MarkerAnnotation3
public @interface MethodOnly {

}
