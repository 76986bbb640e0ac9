package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marker annotation without elements that is kept only in source.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface SourceOnlyAnnotation {
}
