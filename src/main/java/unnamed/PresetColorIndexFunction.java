/*
 * Function bound to one CTPresetColorImpl that uses its Integer argument as an index. Op 0 returns
 * the existing tint element, op 1 inserts a comp element, and any other op inserts a blueOff
 * element there.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPresetColorImpl;

public final class PresetColorIndexFunction implements Function {
   public final int op;
   public final CTPresetColorImpl target;

   public PresetColorIndexFunction(CTPresetColorImpl target, int op) {
      this.op = op;
      this.target = target;
   }

   public final Object apply(Object value) {
      int op = this.op;
      CTPresetColorImpl target = this.target;
      int index = (Integer)value;
      switch(op) {
         case 0:
            value = target.getTintArray(index);
            break;
         case 1:
            value = target.insertNewComp(index);
            break;
         default:
            value = target.insertNewBlueOff(index);
      }

      return value;
   }
}
