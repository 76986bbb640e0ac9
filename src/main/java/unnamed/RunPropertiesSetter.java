/*
 * Adapts two indexed setters of a run-properties element to a BiConsumer of index and value. Kind
 * 0 sets the b entry at the index, and any other kind sets the szCs entry.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTHpsMeasure;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTOnOff;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrOriginalImpl;

public final class RunPropertiesSetter implements BiConsumer {
   public final int kind;
   public final CTRPrOriginalImpl target;

   public RunPropertiesSetter(CTRPrOriginalImpl target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void accept(Object index, Object value) {
      // Arguments are cast without checks, so a value of the wrong element type throws
      // ClassCastException and a null index throws NullPointerException.
      switch (this.kind) {
         case 0:
            this.target.setBArray((Integer)index, (CTOnOff)value);
            return;
         default:
            this.target.setSzCsArray((Integer)index, (CTHpsMeasure)value);
      }
   }
}
