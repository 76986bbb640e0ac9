/*
 * Binds a DrawingML scheme color to an index lookup: apply casts its input to Integer and returns
 * the shade element at that index for kind 0, or the green element for any other kind.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSchemeColorImpl;

public final class SchemeColorAccessor2 implements Function {
   public final int kind;
   public final CTSchemeColorImpl color;

   public SchemeColorAccessor2(CTSchemeColorImpl color, int kind) {
      this.kind = kind;
      this.color = color;
   }

   @Override
   public final Object apply(Object index) {
      switch(this.kind) {
      case 0:
         return this.color.getShadeArray((Integer)index);
      default:
         return this.color.getGreenArray((Integer)index);
      }
   }
}
