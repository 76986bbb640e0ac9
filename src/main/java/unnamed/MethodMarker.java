/*
 * Declares a method annotation kept only in source, which the compiler discards.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.METHOD)
public @interface MethodMarker {

    /**
     * Its empty target list means it cannot annotate any declaration and can only serve as a
     * member type of another annotation.
     */
    @Retention(RetentionPolicy.SOURCE)
    @Target({})
    public @interface SourceOnlyMarker {}
}
