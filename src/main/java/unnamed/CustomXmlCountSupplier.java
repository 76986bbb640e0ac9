/*
 * Supplier that reports one of two element counts of a Word table row as a boxed Integer: selector
 * 0 gives the customXmlInsRangeStart count and any other selector the moveTo count.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRowImpl;

public final class CustomXmlCountSupplier implements Supplier {
   public final int selector;
   public final CTRowImpl row;

   public CustomXmlCountSupplier(CTRowImpl row, int selector) {
      this.selector = selector;
      this.row = row;
   }

   @Override
   public final Object get() {
      switch(this.selector) {
         case 0:
            return this.row.sizeOfCustomXmlInsRangeStartArray();
         // Every selector other than 0, negative values included, lands here.
         default:
            return this.row.sizeOfMoveToArray();
      }
   }
}
