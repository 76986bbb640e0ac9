/*
 * Consumer that removes a child of a VML group at the given index, with the mode picking which
 * child list.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTGroupImpl;

import java.util.function.Consumer;

public final class ShapeRemover3 implements Consumer {

   public final int mode;
   public final CTGroupImpl target;


   public ShapeRemover3(CTGroupImpl target, int mode) {
      this.mode = mode;
      this.target = target;
   }


   @Override
   public final void accept(Object index) {
      // Mode 0 removes a callout and any other mode removes a lock; a null index fails when
      // unboxed.
      switch(this.mode) {
         case 0:
            this.target.removeCallout((Integer)index);
            break;
         default:
            this.target.removeLock((Integer)index);
      }

   }
}
