/*
 * A documentation-only annotation for type uses. It is retained only in source, so reflection
 * cannot see it at runtime.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(value={ElementType.TYPE_USE})
@Documented
@Retention(value=RetentionPolicy.SOURCE)
public @interface TypeUseMarker {
}
