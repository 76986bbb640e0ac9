/*
 * Removes the element at a given index from one list on a CTBdoContentRunImpl: kind 0 calls
 * removeProofErr, any other kind calls removeCustomXmlDelRangeEnd.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBdoContentRunImpl;

public final class IndexRemover implements Consumer {
   public final int kind;
   public final CTBdoContentRunImpl target;

   public IndexRemover(CTBdoContentRunImpl target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void accept(Object index) {
      int kind = this.kind;
      CTBdoContentRunImpl target = this.target;
      // Unboxed once before the switch; a null index throws NullPointerException and nothing is
      // removed.
      int position = ((Integer)index).intValue();
      switch (kind) {
         case 0:
            target.removeProofErr(position);
            break;
         default:
            target.removeCustomXmlDelRangeEnd(position);
      }
   }
}
