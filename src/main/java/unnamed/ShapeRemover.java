/*
 * Adapts a CTGroupImpl to Consumer<Integer>: mode 0 calls removeSignatureline and every other mode
 * calls removeShadow at the unboxed index.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTGroupImpl;

import java.util.function.Consumer;

public final class ShapeRemover implements Consumer<Integer> {
   public final CTGroupImpl target;
   public final int mode;

   @Override
   public final void accept(Integer i) {
      // A null Integer fails with NullPointerException on unboxing.
      switch(this.mode) {
      case 0:
         this.target.removeSignatureline(i.intValue());
         return;
      default:
         this.target.removeShadow(i.intValue());
      }
   }

   public ShapeRemover(CTGroupImpl target, int mode) {
      this.mode = mode;
      this.target = target;
   }
}
