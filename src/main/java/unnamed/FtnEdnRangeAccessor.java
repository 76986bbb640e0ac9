/*
 * Function over a CTFtnEdnImpl that reads the element at an Integer index without changing the
 * target: kind 0 reads the del array and any other kind reads the customXmlMoveToRangeEnd array.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFtnEdnImpl;

public final class FtnEdnRangeAccessor implements Function {
   public final CTFtnEdnImpl target;
   public final int kind;

   public FtnEdnRangeAccessor(CTFtnEdnImpl target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object apply(Object input) {
      int kind = this.kind;
      CTFtnEdnImpl target = this.target;
      // Unboxing a null input throws NullPointerException before either lookup runs.
      int index = ((Integer)input).intValue();
      switch(kind) {
         case 0:
            return target.getDelArray(index);
         default:
            return target.getCustomXmlMoveToRangeEndArray(index);
      }
   }
}
