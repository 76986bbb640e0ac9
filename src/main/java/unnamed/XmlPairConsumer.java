/*
 * BiConsumer that replaces an indexed child of one CTBdoContentRunImpl. The first argument is an
 * Integer position and the second is the new element.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMoveBookmark;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTR;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBdoContentRunImpl;

public final class XmlPairConsumer implements BiConsumer {
   public final int index;
   public final CTBdoContentRunImpl impl;

   public XmlPairConsumer(CTBdoContentRunImpl impl, int index) {
      this.index = index;
      this.impl = impl;
   }

   public final void accept(Object position, Object value) {
      int index = this.index;
      CTBdoContentRunImpl impl = this.impl;
      position = (Integer)position;
      // Selector 0 sets a move-to range start from a CTMoveBookmark. Any other selector sets a run
      // from a CTR, so value must match the chosen branch or the cast throws.
      switch(index) {
         case 0:
            impl.setMoveToRangeStartArray((Integer)position, (CTMoveBookmark)value);
            break;
         default:
            impl.setRArray((Integer)position, (CTR)value);
      }

   }
}
