/*
 * Function over a CTRectImpl that returns the element at an Integer index, from the textpath array
 * for kind 0 and from the fill array for any other kind; neither case changes the shape.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTRectImpl;

import java.util.function.Function;

public final class RectAccessor2 implements Function {
   public final CTRectImpl target;
   public final int kind;

   public RectAccessor2(CTRectImpl target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object apply(Object input) {
      int kind = this.kind;
      CTRectImpl target = this.target;
      int index = ((Integer)input).intValue();
      switch(kind) {
         case 0:
            return target.getTextpathArray(index);
         default:
            return target.getFillArray(index);
      }
   }
}
