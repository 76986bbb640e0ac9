/*
 * Consumer that removes, from a custom XML run, the child at the boxed Integer index it receives:
 * a bookmark end when caseIndex is 0, a move-to range end for any other caseIndex.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCustomXmlRunImpl;

public final class IntRemoverConsumer implements Consumer {
   public final int caseIndex;
   public final CTCustomXmlRunImpl target;

   public IntRemoverConsumer(CTCustomXmlRunImpl target, int caseIndex) {
      this.caseIndex = caseIndex;
      this.target = target;
   }

   @Override
   public final void accept(Object value) {
      int caseIndex = this.caseIndex;
      CTCustomXmlRunImpl target = this.target;
      int index = (Integer)value;

      switch(caseIndex) {
      case 0:
         target.removeBookmarkEnd(index);
         // Without this return, case 0 would fall into the default removal as well.
         return;
      default:
         target.removeMoveToRangeEnd(index);
      }
   }
}
