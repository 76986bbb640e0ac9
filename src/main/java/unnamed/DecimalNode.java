/*
 * JSON tree node that holds an arbitrary-precision decimal. It serializes as a number, reports a
 * floating-point token, and compares by numeric value rather than by scale.
 */
package unnamed;

import java.io.IOException;
import java.math.BigDecimal;

public final class DecimalNode extends BaseJsonNode {
   public final BigDecimal value;

   static {
      new DecimalNode(BigDecimal.ZERO);
      BigDecimal.valueOf(-2147483648L);
      BigDecimal.valueOf(2147483647L);
      BigDecimal.valueOf(Long.MIN_VALUE);
      BigDecimal.valueOf(Long.MAX_VALUE);
   }

   @Override
   public final void serialize(JsonGenerator generator, SerializerProvider2 provider) throws IOException {
      generator.writeNumber(this.value);
   }

   @Override
   public final String asText() {
      return this.value.toString();
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (other == null) {
         return false;
      } else {
         if (other instanceof DecimalNode) {
            DecimalNode that = (DecimalNode)other;
            // The other variable is reused here to hold the other node's value.
            other = that.value;
            BigDecimal own = this.value;
            // Two nodes that both hold null are equal, and a null value never equals a non-null
            // one.
            if (other == null) {
               if (own == null) {
                  return true;
               }

               return false;
            }

            if (own == null) {
               return false;
            }

            // compareTo ignores scale, so 1.0 and 1.00 are equal here even though
            // BigDecimal.equals treats them as different.
            if (((BigDecimal)other).compareTo(own) == 0) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final JsonToken asToken() {
      return JsonToken.VALUE_NUMBER_FLOAT;
   }

   @Override
   public final int hashCode() {
      BigDecimal v = this.value;
      // Hashing the double value keeps hashCode consistent with equals: 1.0 and 1.00 both become
      // 1.0d and get the same hash. A null value hashes to 0.
      return v == null ? 0 : Double.hashCode(v.doubleValue());
   }

   public DecimalNode(BigDecimal value) {
      this.value = value;
   }
}
