/*
 * Adapts two indexed getters of a CTPImpl to a Function: apply unboxes an Integer index and
 * returns that element.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTPImpl;

public final class ParagraphIndexedFunction implements Function {
   // Selects which indexed accessor of the target is called
   public final int kind;
   public final CTPImpl target;

   public ParagraphIndexedFunction(CTPImpl target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object apply(Object index) {
      Object result;
      // kind 0 reads a customXmlInsRangeStart element and every other value a moveFromRangeEnd
      // element. A null index fails on unboxing.
      switch (this.kind) {
         case 0:
            result = this.target.getCustomXmlInsRangeStartArray((Integer)index);
            break;
         default:
            result = this.target.getMoveFromRangeEndArray((Integer)index);
      }

      return result;
   }
}
