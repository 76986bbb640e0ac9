/*
 * Base for serializers that write a value as a JSON string produced by the subclass's asString.
 * The constructor used fixes mode: 0 for the class-only constructor and 1 for the one taking
 * flags. Only isEmpty depends on mode; serializeWithType and acceptJsonFormatVisitor do the same
 * in every mode.
 */
package unnamed;

import java.io.IOException;

public abstract class StringifiedSerializer extends BaseSerializer2 {
   public final int mode;

   public StringifiedSerializer(Class<?> handledType) {
      super(handledType);
      this.mode = 0;
   }

   public StringifiedSerializer(int flags, Class<?> handledType) {
      super(flags, handledType);
      this.mode = 1;
   }

   public abstract String asString(Object value);

   @Override
   public boolean isEmpty(SerializerProvider2 provider, Object value) {
      switch(this.mode) {
         case 0:
            return super.isEmpty(provider, value);
         case 1:
            // Mode 1 judges emptiness by the string form, so a value whose asString returns "" is
            // empty, and asString runs on every value checked here.
            return this.asString(value).isEmpty();
         default:
            return super.isEmpty(provider, value);
      }
   }

   @Override
   public void serialize(Object value, JsonGenerator generator, SerializerProvider2 provider) throws IOException {
      generator.writeString(this.asString(value));
   }

   @Override
   public void serializeWithType(Object value, JsonGenerator generator, SerializerProvider2 provider, TypeSerializerBase typeSer) {
      try {
         switch(this.mode) {
            case 0:
               // The type-id prefix and suffix wrap the plain serialize call, and the suffix needs
               // the state object returned by the prefix call.
               ParsingState typeIdDef = typeSer.writeTypePrefix(generator, typeSer.buildTypeSerializer(JsonToken.VALUE_STRING, value));
               this.serialize(value, generator, provider);
               typeSer.writeTypeSuffix(generator, typeIdDef);
               break;
            default:
               ParsingState typeIdDefault = typeSer.writeTypePrefix(generator, typeSer.buildTypeSerializer(JsonToken.VALUE_STRING, value));
               this.serialize(value, generator, provider);
               typeSer.writeTypeSuffix(generator, typeIdDefault);
         }

      } catch (Throwable thrown) {
         // Any throwable, including a checked IOException from the generator, is rethrown
         // unchanged, which lets this method omit a throws clause.
         throw rethrow(thrown);
      }
   }

   @Override
   public void acceptJsonFormatVisitor(SessionProviderSource visitor, ResolvedType2 type) {
      switch(this.mode) {
         case 0:
            visitor.getClass();
            break;
         default:
            visitor.getClass();
      }

   }

   // Rethrows any throwable, checked or not, without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased at run time, so the original throwable propagates with its own
      // type.
      throw (T) thrown;
   }
}
