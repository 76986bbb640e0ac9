/*
 * Function from a boxed Integer index to a table child. caseIndex 0 and 1 insert a new custom XML
 * insert range start or a deletion at that index and return it; 2 reads an existing move-from
 * range start, and any other value reads a delete range end.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTblImpl;

public final class IndexedCtAccessor implements Function {
   public final int caseIndex;
   public final CTTblImpl target;

   public IndexedCtAccessor(CTTblImpl target, int caseIndex) {
      this.caseIndex = caseIndex;
      this.target = target;
   }

   @Override
   public final Object apply(Object value) {
      int caseIndex = this.caseIndex;
      CTTblImpl target = this.target;
      int index = (Integer)value;

      switch (caseIndex) {
         case 0:
            return target.insertNewCustomXmlInsRangeStart(index);
         case 1:
            return target.insertNewDel(index);
         case 2:
            return target.getCustomXmlMoveFromRangeStartArray(index);
         default:
            return target.getCustomXmlDelRangeEndArray(index);
      }
   }
}
