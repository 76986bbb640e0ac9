/*
 * Serializer whose shared INSTANCE is built for Float.class; serialize casts the value to Float
 * and hands it to generator.w0, so a non-Float value throws ClassCastException.
 */
package unnamed;

import java.io.IOException;

@yu5
public final class FloatSerializer extends ps6<Object> {
   public static final FloatSerializer INSTANCE = new FloatSerializer(Float.class, jz5.b.FLOAT);

   public FloatSerializer(Class type, jz5.b numberType) {
      super(type, numberType);
   }

   @Override
   public final void serialize(Object value, dy5 generator, k18 provider) throws IOException {
      generator.w0((Float)value);
   }
}
