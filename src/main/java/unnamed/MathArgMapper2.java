/*
 * Function mapping an Integer index to a math-argument child, with the kind choosing the list.
 * Kinds 0 and 2 read an existing element at the index; kinds 1 and 3 insert a new one there and
 * return it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathArgImpl;

public final class MathArgMapper2 implements Function {
   public final int kind;
   public final CTOMathArgImpl arg;

   public MathArgMapper2(CTOMathArgImpl arg, int kind) {
      this.kind = kind;
      this.arg = arg;
   }

   @Override
   public final Object apply(Object value) {
      int kind = this.kind;
      CTOMathArgImpl arg = this.arg;
      // Null input fails on unboxing.
      int index = (Integer) value;
      switch (kind) {
         case 0:
            return arg.getDelArray(index);
         case 1:
            return arg.insertNewCustomXmlMoveToRangeEnd(index);
         case 2:
            return arg.getLimLowArray(index);
         // Any kind from 3 upward inserts a new math element.
         default:
            return arg.insertNewOMath(index);
      }
   }
}
