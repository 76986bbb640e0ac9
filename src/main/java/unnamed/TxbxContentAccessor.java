/*
 * Adapts a text-box content element to a Function of an Integer index. Kind 0 reads the del entry
 * at that index, and any other kind reads the altChunk entry; neither kind changes anything.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTxbxContentImpl;

public final class TxbxContentAccessor implements Function {
   public final int kind;
   public final CTTxbxContentImpl target;

   public TxbxContentAccessor(CTTxbxContentImpl target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object apply(Object index) {
      switch (this.kind) {
         case 0:
            return this.target.getDelArray((Integer)index);
         default:
            return this.target.getAltChunkArray((Integer)index);
      }
   }
}
