/*
 * Replaces an element at a boxed Integer index in one CTPImpl paragraph. Kind 0 picks the
 * customXmlInsRangeStart array; any other value picks moveFromRangeEnd.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkupRange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTPImpl;

public final class ParagraphSetArrayConsumer implements BiConsumer {
   public final int   kind;
   public final CTPImpl paragraph;

   public ParagraphSetArrayConsumer(CTPImpl paragraph, int kind) {
      this.kind = kind;
      this.paragraph = paragraph;
   }

   public final void accept(final Object index, final Object value) {
      int position = ((Integer)index).intValue();
      switch(this.kind) {
         case 0:
            // The value is cast to CTTrackChange before the setter is called, so passing a
            // CTMarkupRange with kind 0 throws ClassCastException and leaves the paragraph
            // untouched.
            this.paragraph.setCustomXmlInsRangeStartArray(position, (CTTrackChange)value);
            break;
         default:
            this.paragraph.setMoveFromRangeEndArray(position, (CTMarkupRange)value);
      }

   }
}
