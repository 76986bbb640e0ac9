/*
 * Replaces one element of a list on a CTBdoContentRunImpl as a two-argument callback: kind 0
 * writes into the move-from range-start list, any other kind into the smart-tag list.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMoveBookmark;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSmartTagRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBdoContentRunImpl;

public final class BdoRunArraySetter2 implements BiConsumer {
   public final int kind;
   public final CTBdoContentRunImpl target;

   public BdoRunArraySetter2(CTBdoContentRunImpl target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void accept(Object index, Object value) {
      int kind = this.kind;
      CTBdoContentRunImpl target = this.target;
      // Unboxed before the switch, so a null index fails with NullPointerException even before the
      // value is cast.
      int position = ((Integer)index).intValue();
      switch (kind) {
         case 0:
            target.setMoveFromRangeStartArray(position, (CTMoveBookmark)value);
            break;
         default:
            target.setSmartTagArray(position, (CTSmartTagRun)value);
      }
   }
}
