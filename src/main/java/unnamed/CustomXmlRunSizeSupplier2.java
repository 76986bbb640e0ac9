/*
 * Supplier that reports a count from a custom XML run: mode 0 gives the number of custom-XML
 * insert-range-start elements, and any other mode gives the number of insertion elements.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCustomXmlRunImpl;

public final class CustomXmlRunSizeSupplier2 implements Supplier {
   public final int mode;
   public final CTCustomXmlRunImpl run;

   public CustomXmlRunSizeSupplier2(final CTCustomXmlRunImpl run, final int mode) {
      this.mode = mode;
      this.run = run;
   }

   public final Object get() {
      int size;
      switch (this.mode) {
         case 0:
            size = this.run.sizeOfCustomXmlInsRangeStartArray();
            break;
         default:
            size = this.run.sizeOfInsArray();
      }

      // The int is autoboxed to an Integer to fit the raw Supplier's Object return type.
      return size;
   }
}
