/*
 * Consumer that removes one child, by its Integer position, from structured-document cell content:
 * kind 0 removes a custom XML insertion range end, and any other kind removes a permission start.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentCellImpl;

public final class RangeRemoverConsumer implements Consumer {
   public final CTSdtContentCellImpl target;
   public final int kind;

   public RangeRemoverConsumer(CTSdtContentCellImpl target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void accept(Object index) {
      switch (this.kind) {
         case 0:
            this.target.removeCustomXmlInsRangeEnd((Integer)index);
            break;
         default:
            this.target.removePermStart((Integer)index);
      }

   }
}
