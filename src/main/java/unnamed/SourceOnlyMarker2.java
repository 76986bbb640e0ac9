/*
 * Documented marker annotation with no members, discarded by the compiler after source processing.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.SOURCE)
public @interface SourceOnlyMarker2 {
}
