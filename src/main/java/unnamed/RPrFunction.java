/*
 * Dispatches an Integer index to one of five CTRPrOriginalImpl calls picked by the kind fixed at
 * construction; kinds 1, 2 and the default insert a new element at that index, while kinds 0 and 3
 * call array getters.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrOriginalImpl;

public final class RPrFunction implements Function {
   public final int kind;
   public final CTRPrOriginalImpl impl;

   public RPrFunction(CTRPrOriginalImpl impl, int kind) {
      this.kind = kind;
      this.impl = impl;
   }

   @Override
   public final Object apply(Object value) {
      int index = (Integer) value;
      switch (this.kind) {
         case 0:
            return this.impl.getSzCsArray(index);
         case 1:
            return this.impl.insertNewFitText(index);
         case 2:
            return this.impl.insertNewVanish(index);
         case 3:
            return this.impl.getStrikeArray(index);
         // Any kind outside 0 to 3, including negative ones, ends here, so kind 7 inserts a new
         // snap-to-grid element.
         default:
            return this.impl.insertNewSnapToGrid(index);
      }
   }
}
