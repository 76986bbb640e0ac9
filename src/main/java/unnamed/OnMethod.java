package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Method-only marker. With no retention given, Java keeps it in class files but not at runtime.
 */
@Target({ElementType.METHOD})
public @interface OnMethod {
}
