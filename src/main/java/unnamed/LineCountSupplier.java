/*
 * Supplier giving a VML group's element count as a boxed Integer: selector 0 returns the line
 * array size, any other selector the bordertop array size.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTGroupImpl;

import java.util.function.Supplier;

public final class LineCountSupplier implements Supplier {
   public final int selector;
   public final CTGroupImpl group;

   public LineCountSupplier(CTGroupImpl group, int selector) {
      this.selector = selector;
      this.group = group;
   }

   @Override
   public final Object get() {
      switch(this.selector) {
         case 0:
            return this.group.sizeOfLineArray();
         default:
            return this.group.sizeOfBordertopArray();
      }
   }
}
