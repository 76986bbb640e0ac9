/*
 * Converts Java object arrays in both directions. The one-argument convert encodes each element
 * with JsonEncoder into an ArrayList. The two-argument convert builds a typed array from an
 * instance of a, converting each entry through ConverterRegistry. supports accepts any array
 * class.
 */
package unnamed;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.ArrayList;

public final class JsonArrayConverter implements ValueConverter, ObjectConverter {
  @Override
  public Object convert(final Object source) {
    // The source must be an Object[]; a primitive array such as int[] fails this cast.
    final var obj = (Object[]) source;
    var json = new ArrayList<>();
    for (Object value : obj) {
      json.add(JsonEncoder.encode(value));
    }
    return json;
  }

  @Override
  public Object convert(final Object source, final Type type) {
    // The class must match exactly, so subclasses of a are not accepted and yield null.
    if (!source.getClass().equals(org.json.alipay.a.class)) {
      return null;
    }
    var json = (org.json.alipay.a) source;
    if (type instanceof GenericArrayType) {
      // Generic array types such as List<String>[] are refused through the throwing helper.
      RecordFactory8.throwIllegalArgumentMessage("Does not support generic array!");
    } else {
      // type is cast to a Class, and its component type drives each element's conversion; for
      // String[].class, every entry is converted to String.
      Class<?> componentType = ((Class<?>) type).getComponentType();
      // The no-argument a() result sets the array length, and a(i) supplies element i.
      int length = json.a();
      var array = (Object) Array.newInstance((Class<?>) componentType, length);
      for (int i = 0; i < length; i++) {
        Array.set(array, i, ConverterRegistry.convert(json.a(i), componentType));
      }
      return array;
    }
    return null;
  }

  @Override
  public boolean supports(final Class<?> clazz) {
    return clazz.isArray();
  }
}
