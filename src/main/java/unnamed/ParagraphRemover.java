/*
 * Removes an item at a boxed Integer index from one CTPImpl paragraph: kind 0 removes an ins
 * element, and any other kind removes a permStart.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTPImpl;

public final class ParagraphRemover implements Consumer {
   public final int   kind;
   public final CTPImpl paragraph;

   public ParagraphRemover(CTPImpl paragraph, int kind) {
      this.kind = kind;
      this.paragraph = paragraph;
   }

   public final void accept(final Object index) {
      // A null index fails on unboxing before anything is removed.
      int position = ((Integer)index).intValue();
      switch(this.kind) {
         case 0:
            this.paragraph.removeIns(position);
            break;
         default:
            this.paragraph.removePermStart(position);
      }

   }
}
