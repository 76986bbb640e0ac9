/*
 * Supplies one value from a font header, fixed at construction: code 0 returns its charset, and
 * any other code returns FontHeader.a applied to the header.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.common.usermodel.fonts.FontHeader;

public final class FontSupplier implements Supplier {
   public final int kind;
   public final FontHeader header;

   public FontSupplier(FontHeader header, int kind) {
      this.kind = kind;
      this.header = header;
   }

   public Object get() {
      int kind = this.kind;
      FontHeader header = this.header;
      switch(kind) {
      case 0:
         return header.getCharset();
      default:
         return FontHeader.a(header);
      }
   }
}
