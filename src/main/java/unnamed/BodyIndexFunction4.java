/*
 * Adapts one indexed operation on a CTBodyImpl to a Function of an Integer index, so it can be
 * passed where such a function is expected.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBodyImpl;

public final class BodyIndexFunction4 implements Function {
   public final int mode;
   public final CTBodyImpl body;

   public BodyIndexFunction4(CTBodyImpl body, int mode) {
      this.mode = mode;
      this.body = body;
   }

   @Override
   public final Object apply(Object index) {
      // Mode 0 reads the OMath element at the index, 1 inserts a new perm start there, and any
      // other mode inserts a new move-from range end.
      switch(this.mode) {
      case 0:
         return this.body.getOMathArray((int)index);
      case 1:
         return this.body.insertNewPermStart((int)index);
      default:
         return this.body.insertNewMoveFromRangeEnd((int)index);
      }
   }
}
