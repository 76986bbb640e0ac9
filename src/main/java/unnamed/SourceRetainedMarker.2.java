package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * A marker annotation retained in the source but not in the compiled program.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface SourceRetainedMarker {
}
