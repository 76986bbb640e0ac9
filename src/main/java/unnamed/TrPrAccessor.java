/*
 * Function over a CTTrPrBaseImpl that takes a boxed Integer index. Kind 0 returns the cnfStyle
 * element at that index; any other kind inserts a new jc element there and returns it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTrPrBaseImpl;

public final class TrPrAccessor implements Function {
   public final int kind;
   public final CTTrPrBaseImpl target;

   public TrPrAccessor(CTTrPrBaseImpl target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object apply(Object index) {
      int kind = this.kind;
      CTTrPrBaseImpl target = this.target;
      int intValue = (Integer)index;
      return kind != 0 ? target.insertNewJc(intValue) : target.getCnfStyleArray(intValue);
   }
}
