/*
 * Wraps one of two index-taking CTRoundRectImpl calls as a java.util.function.Function, chosen by
 * kind.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTRoundRectImpl;

import java.util.function.Function;

public final class VmlRoundRectFunction implements Function {
   // 0 reads client data, anything else inserts a textpath
   public final int kind;
   public final CTRoundRectImpl roundRect;

   public VmlRoundRectFunction(CTRoundRectImpl roundRect, int kind) {
      this.kind = kind;
      this.roundRect = roundRect;
   }

   @Override
   public final Object apply(Object index) {
      Object result;
      switch (this.kind) {
         case 0:
            // apply returns whatever the selected call returns, typed as Object, so callers must
            // cast it.
            result = this.roundRect.getClientDataArray((Integer)index);
            break;
         default:
            result = this.roundRect.insertNewTextpath((Integer)index);
      }

      return result;
   }
}
