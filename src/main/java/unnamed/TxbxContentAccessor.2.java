/*
 * Function over a CTTxbxContentImpl that takes an Integer index: kind 0 returns the existing
 * customXmlMoveToRangeStart at that index, while any other kind inserts a new moveToRangeEnd
 * there, changing the text box content, and returns it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTxbxContentImpl;

public final class TxbxContentAccessor implements Function {
   public final CTTxbxContentImpl target;
   public final int kind;

   public TxbxContentAccessor(CTTxbxContentImpl target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object apply(Object input) {
      int kind = this.kind;
      CTTxbxContentImpl target = this.target;
      // Unboxing a null input throws NullPointerException before either case runs.
      int index = ((Integer)input).intValue();
      switch(kind) {
         case 0:
            return target.getCustomXmlMoveToRangeStartArray(index);
         default:
            return target.insertNewMoveToRangeEnd(index);
      }
   }
}
