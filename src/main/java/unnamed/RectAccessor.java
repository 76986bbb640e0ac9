/*
 * Adapts a VML rectangle to a Function of an Integer index. Kind 0 reads the shadow entry at that
 * index, kind 1 inserts and returns a new textpath, and any other kind inserts and returns a new
 * fill.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTRectImpl;

import java.util.function.Function;

public final class RectAccessor implements Function {
   public final int kind;
   public final CTRectImpl target;

   public RectAccessor(CTRectImpl target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object apply(Object index) {
      switch (this.kind) {
         case 0:
            return this.target.getShadowArray((Integer)index);

         case 1:
            return this.target.insertNewTextpath((Integer)index);

         default:
            return this.target.insertNewFill((Integer)index);
      }
   }
}
