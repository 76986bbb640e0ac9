/*
 * Wraps one of three indexed operations on a header/footer XML bean as a Function of an Integer
 * index. Kind 0 reads the move-to element at that index, kind 1 inserts a custom XML move-from
 * range end there, and any other kind inserts a new table there.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHdrFtrImpl;

public final class HdrFtrFunction implements Function {

   public final int kind;

   public final CTHdrFtrImpl target;

   public HdrFtrFunction(final CTHdrFtrImpl target, final int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object apply(final Object x) {
      int kind = this.kind;
      CTHdrFtrImpl target = this.target;
      // A null argument fails here on unboxing, and a non-Integer argument fails on the cast.
      int index = (Integer)x;
      switch(kind) {
         case 0:
            return target.getMoveToArray(index);
         case 1:
            return target.insertNewCustomXmlMoveFromRangeEnd(index);
         default:
            return target.insertNewTbl(index);
      }
   }
}
