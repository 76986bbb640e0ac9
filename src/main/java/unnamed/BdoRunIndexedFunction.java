/*
 * Adapts indexed calls on a CTBdoContentRunImpl to a Function: apply unboxes an Integer index and
 * returns either an existing element or a newly inserted one, chosen by kind.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBdoContentRunImpl;

public final class BdoRunIndexedFunction implements Function {
   // Selects which indexed accessor of the target is called
   public final int kind;
   public final CTBdoContentRunImpl target;

   public BdoRunIndexedFunction(CTBdoContentRunImpl target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object apply(Object index) {
      Object result;
      // kind 0 reads a customXml element, and 1 inserts a new moveTo at the index and so changes
      // the target. Any other value reads a moveFromRangeEnd element. A null index fails on
      // unboxing.
      switch (this.kind) {
         case 0:
            result = this.target.getCustomXmlArray((Integer)index);
            break;
         case 1:
            result = this.target.insertNewMoveTo((Integer)index);
            break;
         default:
            result = this.target.getMoveFromRangeEndArray((Integer)index);
      }

      return result;
   }
}
