/*
 * Marker annotation with no members and SOURCE retention, so it stays in the source only and is
 * absent from class files and reflection.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface SourceOnlyMarker4 {
}
