/*
 * Removes the element at an Integer index from one repeated child list of a paragraph
 * run-properties bean: i for op 0, emboss for op 1 and snapToGrid for every other op. The index is
 * unboxed at the call, so a null index throws NullPointerException.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrImpl;

public final class ParaRPrRemover3 implements Consumer {
   public final CTParaRPrImpl target;
   public final int op;

   public ParaRPrRemover3(CTParaRPrImpl target, int op) {
      this.op = op;
      this.target = target;
   }

   @Override
   public final void accept(Object index) {
      switch(this.op) {
         case 0:
            this.target.removeI((Integer)index);
            break;
         case 1:
            this.target.removeEmboss((Integer)index);
            break;
         default:
            this.target.removeSnapToGrid((Integer)index);
      }

   }
}
