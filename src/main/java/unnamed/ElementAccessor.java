/*
 * Function over a word-processing run: kind 0 inserts a new footnoteReference at the given index
 * and returns it, and kind 1 inserts a continuationSeparator. Any other kind only reads the
 * existing yearLong at that index.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRImpl;

public final class ElementAccessor implements Function {
   public final int kind;
   public final CTRImpl target;

   public ElementAccessor(CTRImpl target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   public final Object apply(Object index) {
      switch (this.kind) {
         case 0:
            return this.target.insertNewFootnoteReference((Integer)index);
         case 1:
            return this.target.insertNewContinuationSeparator((Integer)index);
         default:
            return this.target.getYearLongArray((Integer)index);
      }
   }
}
