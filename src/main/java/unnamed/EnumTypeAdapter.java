/*
 * Converts enums in both directions by constant name. Deserializing calls toString() on the value,
 * so a null value throws, and a name with no matching constant makes Enum.valueOf throw
 * IllegalArgumentException.
 */
package unnamed;

import java.lang.reflect.Type;

/**
 * Converts enum constants to their names and back.
 */
public final class EnumTypeAdapter implements ValueConverter, ObjectConverter {
   @Override
   public final Object serialize(Object value) {
      return ((Enum)value).name();
   }

   @Override
   public final Object deserialize(Object value, Type type) {
      return Enum.valueOf((Class)type, value.toString());
   }

   @Override
   public final boolean supports(Class<?> clazz) {
      return Enum.class.isAssignableFrom(clazz);
   }
}
