/*
 * Groups marker annotations kept in class files but not readable at run time; the outer one and
 * ClassOnlyMarker apply only to types, and TypeOrMethodMarker applies to methods as well.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE})
public @interface NestedMarkers {

    @Retention(RetentionPolicy.CLASS)
    @Target({ElementType.TYPE})
    public @interface ClassOnlyMarker {
    }

    @Retention(RetentionPolicy.CLASS)
    @Target({ElementType.TYPE, ElementType.METHOD})
    public @interface TypeOrMethodMarker {
    }
}
