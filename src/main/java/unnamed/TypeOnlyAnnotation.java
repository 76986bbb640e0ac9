/*
 * Annotation allowed only on type declarations. SOURCE retention means the compiler discards it,
 * so it never appears in class files or at runtime.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.TYPE)
public @interface TypeOnlyAnnotation {}
