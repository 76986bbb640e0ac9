/*
 * Consumer over a CTTxbxContentImpl that takes a boxed Integer index and removes one element
 * there. Kind 0 removes a del element; any other kind removes an altChunk element.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTxbxContentImpl;

public final class TxbxContentRemover implements Consumer {
   public final int kind;
   public final CTTxbxContentImpl target;

   public TxbxContentRemover(CTTxbxContentImpl target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void accept(Object index) {
      int kind = this.kind;
      CTTxbxContentImpl target = this.target;
      // A null or non-Integer argument throws before anything is removed.
      int intValue = (Integer)index;
      switch (kind) {
         case 0:
            target.removeDel(intValue);
            break;
         default:
            target.removeAltChunk(intValue);
      }
   }
}
