/*
 * Function over a CTRPrOriginalImpl that takes a boxed Integer index. Kind 0 returns the no-proof
 * element at that index, kind 1 inserts a new small-caps element there, and any other kind returns
 * the i element.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrOriginalImpl;

public final class RunPropertyAccessor implements Function {
   public final int kind;
   public final CTRPrOriginalImpl target;

   public RunPropertyAccessor(CTRPrOriginalImpl target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object apply(Object index) {
      int kind = this.kind;
      CTRPrOriginalImpl target = this.target;
      // A null or non-Integer argument throws before any element is touched.
      int intValue = (Integer)index;
      switch (kind) {
         case 0:
            return target.getNoProofArray(intValue);
         case 1:
            return target.insertNewSmallCaps(intValue);
         default:
            return target.getIArray(intValue);
      }
   }
}
