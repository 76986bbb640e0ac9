/*
 * Wraps one of three index-taking CTGroupImpl calls as a java.util.function.Function, chosen by
 * kind once at construction.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTGroupImpl;

import java.util.function.Function;

public final class VmlGroupFunction3 implements Function {
   // 0 reads handles, 1 inserts a textpath, anything else reads a fill
   public final int kind;
   public final CTGroupImpl group;

   public VmlGroupFunction3(CTGroupImpl group, int kind) {
      this.kind = kind;
      this.group = group;
   }

   @Override
   public final Object apply(Object index) {
      Object result;
      switch (this.kind) {
         case 0:
            // The argument is cast to Integer before each call, so other types throw
            // ClassCastException.
            result = this.group.getHandlesArray((Integer)index);
            break;
         case 1:
            result = this.group.insertNewTextpath((Integer)index);
            break;
         default:
            result = this.group.getFillArray((Integer)index);
      }

      return result;
   }
}
