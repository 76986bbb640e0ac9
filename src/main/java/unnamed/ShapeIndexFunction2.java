/*
 * Adapts one indexed VML shape operation to a Function of an Integer index. Mode 0 inserts new
 * handles, 1 inserts new formulas, 2 reads the textdata element at the index, and any other mode
 * inserts a new shadow.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTShapeImpl;

import java.util.function.Function;

public final class ShapeIndexFunction2 implements Function {
   public final int mode;
   public final CTShapeImpl shape;

   public ShapeIndexFunction2(CTShapeImpl shape, int mode) {
      this.mode = mode;
      this.shape = shape;
   }

   @Override
   public final Object apply(Object index) {
      switch(this.mode) {
      case 0:
         return this.shape.insertNewHandles((int)index);
      case 1:
         return this.shape.insertNewFormulas((int)index);
      case 2:
         return this.shape.getTextdataArray((int)index);
      default:
         return this.shape.insertNewShadow((int)index);
      }
   }
}
