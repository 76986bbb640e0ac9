/*
 * Function over a fixed CTShapeImpl that takes an Integer position. Codes 0 and 1 return the
 * existing textpath or lock element there; codes 2 and 3 insert a new clippath or textdata element
 * there and return it.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTShapeImpl;

import java.util.function.Function;

public final class ShapeChildAccessor implements Function {
   public final int type;
   public final CTShapeImpl shape;

   public ShapeChildAccessor(CTShapeImpl shape, int type) {
      this.type = type;
      this.shape = shape;
   }

   @Override
   public final Object apply(Object value) {
      CTShapeImpl target = this.shape;
      int index = ((Integer)value).intValue();
      switch(this.type) {
      case 0:
         return target.getTextpathArray(index);
      case 1:
         return target.getLockArray(index);
      // Inserting moves the existing element at that position and all after it one place up.
      case 2:
         return target.insertNewClippath(index);
      default:
         return target.insertNewTextdata(index);
      }
   }
}
