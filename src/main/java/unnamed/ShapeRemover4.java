/*
 * Removes the element at an Integer index from one repeated child list of a VML shape bean, chosen
 * by op: handles for 0, formulas for 1 and shadow for every other value.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTShapeImpl;

import java.util.function.Consumer;

public final class ShapeRemover4 implements Consumer {
   public final CTShapeImpl target;
   public final int op;

   public ShapeRemover4(CTShapeImpl target, int op) {
      this.op = op;
      this.target = target;
   }

   @Override
   public final void accept(Object index) {
      switch(this.op) {
         case 0:
            this.target.removeHandles((Integer)index);
            break;
         case 1:
            this.target.removeFormulas((Integer)index);
            break;
         default:
            this.target.removeShadow((Integer)index);
      }

   }
}
