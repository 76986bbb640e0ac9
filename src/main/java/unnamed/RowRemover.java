/*
 * A Consumer that removes one indexed child from a WordprocessingML table row, given a boxed
 * Integer index. Kind 0 removes a custom XML insertion range start; any other kind removes a
 * move-to element. A null value fails when it is unboxed.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRowImpl;

public final class RowRemover implements Consumer {
   public final int kind;
   public final CTRowImpl target;

   public RowRemover(CTRowImpl target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   public final void accept(Object value) {
      int kind = this.kind;
      CTRowImpl row = this.target;
      int index = (Integer)value;
      switch(kind) {
      case 0:
         row.removeCustomXmlInsRangeStart(index);
         break;
      default:
         row.removeMoveTo(index);
      }

   }
}
