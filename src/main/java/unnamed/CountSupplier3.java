/*
 * Supplies the count of one kind of child in a run-property element, with the kind fixed at
 * construction: 0 counts lang entries, 1 counts OMath entries, and any other value counts color
 * entries.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrOriginalImpl;

public final class CountSupplier3 implements Supplier {
   public final int kind;
   public final CTRPrOriginalImpl impl;

   public CountSupplier3(CTRPrOriginalImpl impl, int kind) {
      this.kind = kind;
      this.impl = impl;
   }

   public Object get() {
      int kind = this.kind;
      CTRPrOriginalImpl impl = this.impl;
      int count;
      // kind selects which child array is counted
      switch(kind) {
      case 0:
         count = impl.sizeOfLangArray();
         break;
      case 1:
         count = impl.sizeOfOMathArray();
         break;
      default:
         count = impl.sizeOfColorArray();
         break;
      }

      // The int is autoboxed to an Integer because the raw Supplier returns Object.
      return count;
   }
}
