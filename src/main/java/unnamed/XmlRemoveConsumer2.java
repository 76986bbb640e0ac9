/*
 * Consumer that removes the child at an Integer position from one CTPImpl. Selector 0 removes a
 * move-to range start, and any other selector removes a comment range end.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTPImpl;

public final class XmlRemoveConsumer2 implements Consumer {
   public final int index;
   public final CTPImpl impl;

   public XmlRemoveConsumer2(CTPImpl impl, int index) {
      this.index = index;
      this.impl = impl;
   }

   public final void accept(Object arg) {
      int index = this.index;
      CTPImpl impl = this.impl;
      // A null argument throws NullPointerException when it is unboxed.
      Object position = (Integer) arg;
      switch (index) {
         case 0:
            impl.removeMoveToRangeStart((Integer)position);
            break;
         default:
            impl.removeCommentRangeEnd((Integer)position);
      }

   }
}
