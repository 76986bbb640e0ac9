/*
 * Maps an Integer index to a CTTxbxContentImpl call chosen by the kind fixed at construction: kind
 * 0 calls insertNewOMathPara, and any other kind calls getCommentRangeStartArray.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTxbxContentImpl;

public final class TxbxContentFunction2 implements Function {
   public final int kind;
   public final CTTxbxContentImpl impl;

   public TxbxContentFunction2(CTTxbxContentImpl impl, int kind) {
      this.kind = kind;
      this.impl = impl;
   }

   @Override
   public final Object apply(Object value) {
      int index = (Integer) value;
      switch (this.kind) {
         case 0:
            return this.impl.insertNewOMathPara(index);
         // Every non-zero kind reaches this getter, so only kind 0 changes the content.
         default:
            return this.impl.getCommentRangeStartArray(index);
      }
   }
}
