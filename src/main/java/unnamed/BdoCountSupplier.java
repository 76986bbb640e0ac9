/*
 * Returns one element count of the wrapped CTBdoContentRunImpl on each get, boxed as an Integer,
 * so the count can be passed on as a Supplier.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBdoContentRunImpl;

public final class BdoCountSupplier implements Supplier {
   // Selects which array size of the target is read
   public final int kind;
   public final CTBdoContentRunImpl target;

   public BdoCountSupplier(CTBdoContentRunImpl target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object get() {
      Object count;
      // kind 0 reads the moveToRangeStart count; every other value, negatives included, reads the
      // r-array count.
      switch (this.kind) {
         case 0:
            count = this.target.sizeOfMoveToRangeStartArray();
            break;
         default:
            count = this.target.sizeOfRArray();
      }

      return count;
   }
}
