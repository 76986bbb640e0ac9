/*
 * Adapts a CTTrPrBaseImpl element to a Function of an Integer index. Kind 0 reads the trHeight
 * entry at that index, and any other kind inserts and returns a new hidden entry.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTrPrBaseImpl;

public final class TrPrArrayAccessor implements Function {
   public final int kind;
   public final CTTrPrBaseImpl target;

   public TrPrArrayAccessor(CTTrPrBaseImpl target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object apply(Object index) {
      switch (this.kind) {
         case 0:
            return this.target.getTrHeightArray((Integer)index);
         default:
            return this.target.insertNewHidden((Integer)index);
      }
   }
}
