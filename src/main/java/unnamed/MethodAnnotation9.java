/*
 * Element-free marker annotation allowed on methods and constructors, declared @Inherited.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Target;

@Inherited
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
public @interface MethodAnnotation9 {}
