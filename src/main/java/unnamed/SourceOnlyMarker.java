package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marker annotation that is kept only in source code, not in class files.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface SourceOnlyMarker {
}
