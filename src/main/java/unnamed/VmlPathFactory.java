/*
 * Function that inserts a new child into a VML rounded rectangle at the given index and returns
 * it. The mode picks the type.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTRoundRectImpl;

import java.util.function.Function;

public final class VmlPathFactory implements Function {

   public final int mode;
   public final CTRoundRectImpl target;


   public VmlPathFactory(CTRoundRectImpl target, int mode) {
      this.mode = mode;
      this.target = target;
   }


   @Override
   public final Object apply(Object index) {
      // Mode 0 inserts a path and any other mode inserts a signature line; a null index fails when
      // unboxed.
      switch(this.mode) {
         case 0:
            return this.target.insertNewPath((Integer)index);
         default:
            return this.target.insertNewSignatureline((Integer)index);
      }
   }
}
