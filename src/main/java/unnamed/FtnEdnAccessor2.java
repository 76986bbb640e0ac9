/*
 * Function over a CTFtnEdnImpl that takes an Integer index: kind 0 returns the existing oMathPara
 * at that index, while any other kind inserts a new customXmlMoveFromRangeStart there, changing
 * the target, and returns it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFtnEdnImpl;

public final class FtnEdnAccessor2 implements Function {
   public final CTFtnEdnImpl target;
   public final int kind;

   public FtnEdnAccessor2(CTFtnEdnImpl target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object apply(Object input) {
      int kind = this.kind;
      CTFtnEdnImpl target = this.target;
      int index = ((Integer)input).intValue();
      switch(kind) {
         case 0:
            return target.getOMathParaArray(index);
         default:
            return target.insertNewCustomXmlMoveFromRangeStart(index);
      }
   }
}
