/*
 * Reads one entry from a CTShapetypeImpl at the index given to apply: the formulas array for kind
 * 0, and the path array for any other kind.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTShapetypeImpl;

import java.util.function.Function;

public final class ShapetypeGetter implements Function {
   public final int kind;
   public final CTShapetypeImpl shapetype;

   public ShapetypeGetter(CTShapetypeImpl shapetype, int kind) {
      this.kind = kind;
      this.shapetype = shapetype;
   }

   @Override
   public final Object apply(Object value) {
      // Null or non-Integer input fails here, before either array is read.
      int index = ((Integer)value).intValue();
      switch(this.kind) {
      case 0:
         return this.shapetype.getFormulasArray(index);
      default:
         return this.shapetype.getPathArray(index);
      }
   }
}
