/*
 * Binds an OOXML math argument to an index lookup: apply casts its input to Integer and calls
 * getAccArray with it for kind 0, or getSSubArray for any other kind.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathArgImpl;

public final class MathArgAccessor2 implements Function {
   public final int kind;
   public final CTOMathArgImpl arg;

   public MathArgAccessor2(CTOMathArgImpl arg, int kind) {
      this.kind = kind;
      this.arg = arg;
   }

   @Override
   public final Object apply(Object index) {
      switch(this.kind) {
      case 0:
         return this.arg.getAccArray((Integer)index);
      default:
         return this.arg.getSSubArray((Integer)index);
      }
   }
}
