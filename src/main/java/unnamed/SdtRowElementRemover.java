/*
 * Removes the element at a given index from a list on a CTSdtContentRowImpl: kind 0 calls
 * removeOMathPara, any other kind calls removePermEnd; a null index fails when unboxed.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRowImpl;

public final class SdtRowElementRemover implements Consumer {
   public final int kind;
   public final CTSdtContentRowImpl target;

   public SdtRowElementRemover(CTSdtContentRowImpl target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void accept(Object index) {
      int kind = this.kind;
      CTSdtContentRowImpl target = this.target;
      int position = ((Integer)index).intValue();
      switch (kind) {
         case 0:
            target.removeOMathPara(position);
            break;
         default:
            target.removePermEnd(position);
      }
   }
}
