/*
 * Adapts a CTRoundRectImpl to Function<Integer, Object>: mode 0 calls getCalloutArray and every
 * other mode calls getBordertopArray with the unboxed index.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTRoundRectImpl;

import java.util.function.Function;

public final class ShapeArrayGetter implements Function<Integer, Object> {
   public final CTRoundRectImpl target;
   public final int mode;

   public ShapeArrayGetter(CTRoundRectImpl target, int mode) {
      this.mode = mode;
      this.target = target;
   }

   @Override
   public final Object apply(Integer i) {
      switch(this.mode) {
      case 0:
         return this.target.getCalloutArray(i.intValue());
      default:
         return this.target.getBordertopArray(i.intValue());
      }
   }
}
