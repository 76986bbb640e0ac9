/*
 * Builds an AtomicLong from a JSON value: integer tokens are read as a long directly, and every
 * other token goes through the inherited parseLong.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicLong;

public final class AtomicLongDeserializer extends StringBaseDeserializer {
   private static final long serialVersionUID = 1L;

   public AtomicLongDeserializer(Class<?> cls) {
      super(cls);
   }

   @Override
   public final Object deserialize(JsonParser3 parser, gw3 context) throws IOException, ConversionException2 {
      if (parser.isExpectedIntToken()) {
         return new AtomicLong(parser.getLongValue());
      }
      Long value = this.parseLong(parser, context, AtomicLong.class);
      // A null from parseLong gives null, not an AtomicLong holding zero.
      return value == null ? null : new AtomicLong(value.longValue());
   }

   @Override
   public final Object getEmptyValue(gw3 context) throws AuthException {
      // Each call returns a new AtomicLong at zero, so no two callers receive the same mutable
      // counter.
      return new AtomicLong();
   }

   @Override
   public final za6 logicalType() {
      return za6.Integer;
   }
}
