/*
 * Consumer over a CTRPrOriginalImpl that takes a boxed Integer index and removes one element
 * there. Kind 0 removes the rStyle element, kind 1 the u element, and any other kind the rFonts
 * element.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrOriginalImpl;

public final class RunPropertyRemover2 implements Consumer {
   public final int kind;
   public final CTRPrOriginalImpl target;

   public RunPropertyRemover2(CTRPrOriginalImpl target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void accept(Object index) {
      int kind = this.kind;
      CTRPrOriginalImpl target = this.target;
      // A null or non-Integer argument throws before anything is removed.
      int intValue = (Integer)index;
      switch (kind) {
         case 0:
            target.removeRStyle(intValue);
            break;
         case 1:
            target.removeU(intValue);
            break;
         default:
            target.removeRFonts(intValue);
      }
   }
}
