/*
 * Declares a documented annotation usable only on type uses, recorded in class files but not kept
 * for runtime reflection.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE_USE})
@Documented
@Retention(RetentionPolicy.CLASS)
public @interface TypeUseOnly
{
}
