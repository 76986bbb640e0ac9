/*
 * Marker annotation for type uses; source retention means it is discarded at compile time but
 * appears in Javadoc.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented @Target(ElementType.TYPE_USE) @Retention(RetentionPolicy.SOURCE)
public @interface TypeUseMarker2 {}
