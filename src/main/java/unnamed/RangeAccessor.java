/*
 * Adapts a CTFtnEdnImpl element to a Function of an Integer index. Kind 0 reads the
 * customXmlDelRangeEnd entry at that index, and any other kind inserts a new permEnd entry there
 * and returns it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFtnEdnImpl;

public final class RangeAccessor implements Function {
   public final int kind;
   public final CTFtnEdnImpl target;

   public RangeAccessor(CTFtnEdnImpl target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object apply(Object index) {
      switch (this.kind) {
         case 0:
            return this.target.getCustomXmlDelRangeEndArray((Integer)index);
         default:
            return this.target.insertNewPermEnd((Integer)index);
      }
   }
}
