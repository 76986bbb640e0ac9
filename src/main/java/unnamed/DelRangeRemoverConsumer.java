/*
 * Wraps a removal on a structured-document cell content element as a Consumer of the child's
 * Integer position: kind 0 removes a custom XML deletion range end, and any other kind removes a
 * custom XML insertion range start.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentCellImpl;

public final class DelRangeRemoverConsumer implements Consumer {
   public final CTSdtContentCellImpl target;
   public final int kind;

   public DelRangeRemoverConsumer(CTSdtContentCellImpl target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void accept(Object index) {
      switch (this.kind) {
         case 0:
            this.target.removeCustomXmlDelRangeEnd((Integer)index);
            break;
         default:
            this.target.removeCustomXmlInsRangeStart((Integer)index);
      }

   }
}
