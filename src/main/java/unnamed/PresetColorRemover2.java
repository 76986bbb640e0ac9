/*
 * Consumer bound to one CTPresetColorImpl that removes the element at the given Integer index. It
 * removes from the hueMod list when op is 0 and from the greenOff list for any other op.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPresetColorImpl;

public final class PresetColorRemover2 implements Consumer {
   public final int op;
   public final CTPresetColorImpl target;

   public PresetColorRemover2(CTPresetColorImpl target, int op) {
      this.op = op;
      this.target = target;
   }

   public final void accept(Object value) {
      int op = this.op;
      CTPresetColorImpl target = this.target;
      int index = (Integer)value;
      switch(op) {
         case 0:
            target.removeHueMod(index);
            break;
         default:
            target.removeGreenOff(index);
      }

   }
}
