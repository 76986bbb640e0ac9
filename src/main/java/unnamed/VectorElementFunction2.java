/*
 * Adapts one index-taking CTVectorImpl call to java.util.function.Function, with kind picking the
 * call.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes.impl.CTVectorImpl;

public final class VectorElementFunction2 implements Function {
   // 0 inserts a new i8 element, anything else reads a ui4 element
   public final int kind;
   public final CTVectorImpl vector;

   public VectorElementFunction2(CTVectorImpl vector, int kind) {
      this.kind = kind;
      this.vector = vector;
   }

   @Override
   public final Object apply(Object index) {
      Object result;
      switch (this.kind) {
         case 0:
            // The index must be an Integer, or the cast throws ClassCastException.
            result = this.vector.insertNewI8((Integer)index);
            break;
         default:
            result = this.vector.xgetUi4Array((Integer)index);
      }

      return result;
   }
}
