/*
 * Function over a DrawingML system colour: kind 0 inserts a new satMod transform at the given
 * index and kind 1 reads the existing redOff there. Any other kind inserts a new redMod, so only
 * kind 1 leaves the colour unchanged.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSystemColorImpl;

public final class SystemColorAccessor implements Function {
   public final int kind;
   public final CTSystemColorImpl target;

   public SystemColorAccessor(CTSystemColorImpl target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   public final Object apply(Object index) {
      switch (this.kind) {
         case 0:
            return this.target.insertNewSatMod((Integer)index);
         case 1:
            return this.target.getRedOffArray((Integer)index);
         default:
            return this.target.insertNewRedMod((Integer)index);
      }
   }
}
