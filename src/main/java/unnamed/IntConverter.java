/*
 * Converts an object to an int. Kind 0 unboxes an Integer, and any other kind passes a String to
 * SOAPArrayType.b.
 */
package unnamed;

import java.util.function.ToIntFunction;

import org.apache.xmlbeans.soap.SOAPArrayType;

public final class IntConverter implements ToIntFunction {
   public final int kind;

   public IntConverter(int kind) {
      this.kind = kind;
   }

   @Override
   public final int applyAsInt(Object value) {
      switch (this.kind) {
         case 0:
            // A null value throws NullPointerException when unboxed.
            return (Integer)value;
         default:
            return SOAPArrayType.b((String)value);
      }
   }
}
