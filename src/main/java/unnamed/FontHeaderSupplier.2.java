/*
 * Supplies a value from a font header: for kind 0 its italic flag boxed to a Boolean, and for any
 * other kind the result of FontHeader.o on it.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.common.usermodel.fonts.FontHeader;

public final class FontHeaderSupplier implements Supplier {
   public final int kind;
   public final FontHeader target;

   public FontHeaderSupplier(FontHeader target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object get() {
      switch (this.kind) {
         case 0:
            return this.target.isItalic();
         default:
            return FontHeader.o(this.target);
      }
   }
}
