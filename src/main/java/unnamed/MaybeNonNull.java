package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.annotation.Nonnull;
import javax.annotation.meta.When;

/**
 * Type-use qualifier marking a value that may or may not be null (as per When.MAYBE).
 */
@Documented
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE_USE})
@Nonnull(when = When.MAYBE)
public @interface MaybeNonNull {}
