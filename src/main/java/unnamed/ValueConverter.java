/*
 * Contract for value converters: supports tests a class, and convert turns an object into the
 * given Type.
 */
package unnamed;

import java.lang.reflect.Type;

public interface ValueConverter {
    boolean supports(Class<?> aClass);

    Object convert(Object obj, Type type);
}
