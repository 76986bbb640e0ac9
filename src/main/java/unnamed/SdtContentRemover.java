/*
 * Removes an item at a boxed Integer index from one CTSdtContentRunImpl: kind 0 removes an
 * oMathPara, and any other kind removes a moveToRangeEnd.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRunImpl;

public final class SdtContentRemover implements Consumer {
   public final int        kind;
   public final CTSdtContentRunImpl content;

   public SdtContentRemover(CTSdtContentRunImpl content, int kind) {
      this.kind = kind;
      this.content = content;
   }

   public final void accept(final Object index) {
      int position = ((Integer)index).intValue();
      // Kind is final and set at construction, so one instance always removes from the same array.
      switch(this.kind) {
         case 0:
            this.content.removeOMathPara(position);
            break;
         default:
            this.content.removeMoveToRangeEnd(position);
      }

   }
}
