/*
 * Supplies a count from a spreadsheet font element: the size of its i array for kind 0, or of its
 * outline array for any other kind.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFontImpl;

public final class FontCountSupplier implements Supplier {
   public final int kind;
   public final CTFontImpl target;

   public FontCountSupplier(CTFontImpl target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object get() {
      int size;
      switch (this.kind) {
         case 0:
            size = this.target.sizeOfIArray();
            break;
         default:
            size = this.target.sizeOfOutlineArray();
      }

      // The int is boxed to an Integer for the Supplier.
      return size;
   }
}
