/*
 * Writes one indexed color component into a scRGB color element, chosen by a fixed kind. Kind 0
 * sets an alpha entry and any other kind sets a green entry.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.main.CTPercentage;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPositiveFixedPercentage;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTScRgbColorImpl;

public final class ColorComponentSetter implements BiConsumer {
   public final int kind;
   public final CTScRgbColorImpl target;

   public ColorComponentSetter(CTScRgbColorImpl target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void accept(Object indexObject, Object value) {
      int index;
      CTScRgbColorImpl color;
      // The index is unboxed before the switch, so a null or non-Integer index fails for every
      // kind. A value of the wrong class fails at the cast in its branch.
      index = (Integer)indexObject;
      switch (this.kind) {
         case 0:
            color = this.target;
            color.setAlphaArray(index, (CTPositiveFixedPercentage)value);
            return;
         default:
            color = this.target;
            color.setGreenArray(index, (CTPercentage)value);
      }
   }
}
