/*
 * Annotation that makes type uses in its scope default to JSR-305 Nonnull with When.UNKNOWN; it is
 * kept in class files only.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.annotation.Nonnull;
import javax.annotation.meta.TypeQualifierDefault;
import javax.annotation.meta.When;

@Retention(RetentionPolicy.CLASS)
@Nonnull(when = When.UNKNOWN)
@TypeQualifierDefault(ElementType.TYPE_USE)
public @interface NonNullTypeDefault {
}
