/*
 * Reads or inserts one indexed child of a math argument element, chosen by a fixed kind. Kinds 0,
 * 1 and 3 read existing children, while kind 2 and any other kind insert a new child at the index
 * and return it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathArgImpl;

public final class MathArgGetter implements Function {
   public final int kind;
   public final CTOMathArgImpl target;

   public MathArgGetter(CTOMathArgImpl target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object apply(Object o) {
      int index;
      CTOMathArgImpl mathArg;
      // The index is unboxed before the switch, so a null or non-Integer input throws for every
      // kind, including the inserting ones, before any change is made.
      index = (Integer)o;
      switch (this.kind) {
         case 0:
            mathArg = this.target;
            return mathArg.getCustomXmlMoveFromRangeEndArray(index);
         case 1:
            mathArg = this.target;
            return mathArg.getMoveToRangeStartArray(index);
         case 2:
            mathArg = this.target;
            return mathArg.insertNewGroupChr(index);
         case 3:
            mathArg = this.target;
            return mathArg.getRArray(index);
         default:
            mathArg = this.target;
            return mathArg.insertNewEqArr(index);
      }
   }
}
