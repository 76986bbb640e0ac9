/*
 * Documented javax.inject scope annotation with no elements, retained at runtime so that an
 * injector can read it.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Scope
public @interface ScopeAnnotation2 {
}
