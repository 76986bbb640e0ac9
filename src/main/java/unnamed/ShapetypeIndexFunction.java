/*
 * Adapts an indexed read on a VML CTShapetypeImpl to a Function of an Integer index: mode 0
 * returns the bordertop element at that index, and any other mode returns the client-data element.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTShapetypeImpl;

import java.util.function.Function;

public final class ShapetypeIndexFunction implements Function {
   public final int mode;
   public final CTShapetypeImpl shapetype;

   public ShapetypeIndexFunction(CTShapetypeImpl shapetype, int mode) {
      this.mode = mode;
      this.shapetype = shapetype;
   }

   @Override
   public final Object apply(Object index) {
      switch(this.mode) {
      case 0:
         return this.shapetype.getBordertopArray((int)index);
      default:
         return this.shapetype.getClientDataArray((int)index);
      }
   }
}
