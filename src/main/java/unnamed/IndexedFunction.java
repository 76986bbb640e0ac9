/*
 * Applies an index-based operation to a text-box content element, with the operation fixed at
 * construction by kind and the index given as the function argument.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTxbxContentImpl;

public final class IndexedFunction implements Function {
   public final int kind;
   public final CTTxbxContentImpl impl;

   public IndexedFunction(CTTxbxContentImpl impl, int kind) {
      this.kind = kind;
      this.impl = impl;
   }

   public Object apply(Object value) {
      int kind = this.kind;
      CTTxbxContentImpl impl = this.impl;
      // The argument must be an Integer; null throws NullPointerException on unboxing, and any
      // other type throws ClassCastException.
      int index = (Integer)value;
      // kind selects the operation applied at the given index
      switch(kind) {
      case 0:
         return impl.getBookmarkEndArray(index);
      case 1:
         return impl.insertNewMoveFromRangeEnd(index);
      default:
         return impl.insertNewPermEnd(index);
      }
   }
}
