/*
 * Supplies the current length of one CTRPrOriginalImpl array, chosen by the kind fixed at
 * construction: 0 for bdr, 1 for emboss, and any other kind for shd.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrOriginalImpl;

public final class SizeSupplier20 implements Supplier {
   public final int kind;
   public final CTRPrOriginalImpl impl;

   public SizeSupplier20(CTRPrOriginalImpl impl, int kind) {
      this.kind = kind;
      this.impl = impl;
   }

   @Override
   public final Object get() {
      int size;
      switch (this.kind) {
         case 0:
            size = this.impl.sizeOfBdrArray();
            break;
         case 1:
            size = this.impl.sizeOfEmbossArray();
            break;
         // Every kind besides 0 and 1 falls here, so kind 2 and kind 9 both report the shd array
         // size.
         default:
            size = this.impl.sizeOfShdArray();
            break;
      }
      // The int is autoboxed to Integer because Supplier.get returns Object.
      return size;
   }
}
