/*
 * Writes a TimeZone as its ID string through generator.H1; the typed form wraps that string in the
 * type serializer's prefix and suffix.
 */
package unnamed;

import java.io.IOException;
import java.util.TimeZone;

public final class TimeZoneSerializer extends StringifiedSerializer {
   public TimeZoneSerializer(Class<?> cls) {
      super(cls);
   }

   @Override
   public final void serialize(Object value, dy5 generator, SerializerProvider2 provider) throws IOException {
      generator.H1(((TimeZone)value).getID());
   }

   @Override
   public final void serializeWithType(Object value, dy5 generator, SerializerProvider2 provider, TypeSerializerBase typeSerializer) throws IOException {
      TimeZone zone = (TimeZone)value;
      ParsingState typeId = typeSerializer.buildTypeSerializer(i06.VALUE_STRING, zone);
      // The prefix call gets the state with valueType already set to TimeZone, and the state it
      // returns is the one handed to the suffix call.
      typeId.valueType = TimeZone.class;
      typeId = typeSerializer.writeTypePrefix(generator, typeId);
      generator.H1(zone.getID());
      typeSerializer.writeTypeSuffix(generator, typeId);
   }
}
