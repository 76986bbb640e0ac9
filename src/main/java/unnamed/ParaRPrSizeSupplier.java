/*
 * Supplier for one array count of a CTParaRPrOriginalImpl: kind 0 gives the imprint count, kind 1
 * the rStyle count, and any other kind the East Asian layout count.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrOriginalImpl;

public final class ParaRPrSizeSupplier implements Supplier {
   public final int kind;
   public final CTParaRPrOriginalImpl paraRPr;

   public ParaRPrSizeSupplier(CTParaRPrOriginalImpl paraRPr, int kind) {
      this.kind = kind;
      this.paraRPr = paraRPr;
   }

   public Object get() {
      int size;
      switch (this.kind) {
         case 0:
            size = this.paraRPr.sizeOfImprintArray();
            break;
         case 1:
            size = this.paraRPr.sizeOfRStyleArray();
            break;
         default:
            size = this.paraRPr.sizeOfEastAsianLayoutArray();
      }

      // The int is autoboxed to Integer because get returns Object.
      return size;
   }
}
