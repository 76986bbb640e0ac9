/*
 * Consumer that takes an Integer index and removes one child of the wrapped scheme color, with the
 * constructor's kind choosing which list.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSchemeColorImpl;

public final class ColorConsumer2 implements Consumer {
   public final int kind;
   public final CTSchemeColorImpl color;

   public ColorConsumer2(CTSchemeColorImpl color, int kind) {
      this.kind = kind;
      this.color = color;
   }

   @Override
   public final void accept(Object input) {
      int kind = this.kind;
      CTSchemeColorImpl color = this.color;
      // Null input fails on unboxing, and a non-Integer input throws ClassCastException.
      int value = (Integer) input;
      switch (kind) {
         case 0:
            color.removeAlphaOff(value);
            break;
         // Any kind other than 0 removes from the lum-off list.
         default:
            color.removeLumOff(value);
      }
   }
}
