/*
 * Removes one child element of a CTParaRPrOriginalImpl at the index given to accept, with the kind
 * fixed at construction choosing which element list.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrOriginalImpl;

public final class ParaRPrRemover2 implements Consumer {
   public final int kind;
   public final CTParaRPrOriginalImpl properties;

   public ParaRPrRemover2(CTParaRPrOriginalImpl properties, int kind) {
      this.kind = kind;
      this.properties = properties;
   }

   @Override
   public final void accept(Object value) {
      // The argument must be a non-null Integer: any other type fails the cast, and null fails the
      // unboxing.
      int index = ((Integer)value).intValue();
      // Each case makes one removal and then returns, so one call removes exactly one element.
      switch(this.kind) {
      case 0:
         this.properties.removeOutline(index);
         return;
      case 1:
         this.properties.removeRFonts(index);
         return;
      default:
         this.properties.removeSpacing(index);
      }
   }
}
