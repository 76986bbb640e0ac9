/*
 * Function over a math run: kind 0 reads the continuationSeparator at the given index, and any
 * other kind inserts a new pict there and returns it, which changes the run.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTRImpl;

public final class RunArrayAccessor implements Function {
   public final int kind;
   public final CTRImpl target;

   public RunArrayAccessor(CTRImpl target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   public final Object apply(Object index) {
      switch (this.kind) {
         case 0:
            return this.target.getContinuationSeparatorArray((Integer)index);
         default:
            return this.target.insertNewPict((Integer)index);
      }
   }
}
