/*
 * BiConsumer that replaces one of a table's repeated children at the boxed Integer key index: a
 * move-from range start when caseIndex is 0, a table row for any other caseIndex.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMoveBookmark;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRow;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTblImpl;

public final class RowArraySetter implements BiConsumer {
   public final int caseIndex;
   public final CTTblImpl target;

   public RowArraySetter(CTTblImpl target, int caseIndex) {
      this.caseIndex = caseIndex;
      this.target = target;
   }

   @Override
   public final void accept(Object key, Object value) {
      int caseIndex = this.caseIndex;
      CTTblImpl target = this.target;
      int index = (Integer)key;

      switch(caseIndex) {
      case 0:
         target.setMoveFromRangeStartArray(index, (CTMoveBookmark)value);
         // Without this break, case 0 would also call setTrArray and fail casting the
         // CTMoveBookmark to CTRow.
         break;
      default:
         target.setTrArray(index, (CTRow)value);
      }
   }
}
