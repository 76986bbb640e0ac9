/*
 * A Supplier that reports a count from a VML round rectangle, boxed as an Integer. Kind 0 gives
 * the number of bottom-border elements; any other kind gives the number of stroke elements.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTRoundRectImpl;

import java.util.function.Supplier;

public final class RoundRectSizeSupplier implements Supplier {
   public final int kind;
   public final CTRoundRectImpl target;

   public RoundRectSizeSupplier(CTRoundRectImpl target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   public final Object get() {
      int kind = this.kind;
      CTRoundRectImpl roundRect = this.target;
      switch(kind) {
      case 0:
         return roundRect.sizeOfBorderbottomArray();
      default:
         return roundRect.sizeOfStrokeArray();
      }
   }
}
