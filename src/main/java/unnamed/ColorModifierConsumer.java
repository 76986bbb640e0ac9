/*
 * Removes one entry, by index, from a preset colour element. Mode 0 removes a shade entry and any
 * other mode removes an inverse-gamma entry.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPresetColorImpl;

public final class ColorModifierConsumer implements Consumer {
   public final int mode;
   public final CTPresetColorImpl target;

   public ColorModifierConsumer(CTPresetColorImpl target, int mode) {
      this.mode = mode;
      this.target = target;
   }

   @Override
   public final void accept(Object value) {
      int mode = this.mode;
      CTPresetColorImpl target = this.target;
      // The value must be an Integer. A null fails on unboxing, and any other type fails the cast.
      int index = (Integer)value;
      switch(mode) {
         case 0:
            target.removeShade(index);
            return;
         default:
            target.removeInvGamma(index);
            return;
      }
   }
}
