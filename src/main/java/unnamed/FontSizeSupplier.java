/*
 * Supplier that reports an element count of the wrapped font, choosing which count from the mode
 * fixed at construction.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFontImpl;

public final class FontSizeSupplier implements Supplier {

   public final int mode;
   public final CTFontImpl font;


   public FontSizeSupplier(CTFontImpl font, int mode) {
      this.mode = mode;
      this.font = font;
   }


   @Override
   public final Object get() {
      // Mode 0 returns the number of u elements; any other mode returns the number of extend
      // elements, boxed as Integer.
      switch(this.mode) {
         case 0:
            return this.font.sizeOfUArray();

         default:
            return this.font.sizeOfExtendArray();
      }
   }
}
