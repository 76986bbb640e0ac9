/*
 * Adapts a CTPImpl to Function. apply takes an Integer index and returns the paragraph element
 * that the selector picks.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTPImpl;

public final class ParagraphIndexFunction implements Function {
   public final int selector;
   public final CTPImpl target;
   public ParagraphIndexFunction(CTPImpl target, int selector) {
      this.selector = selector;
      this.target = target;
   }

   @Override public final Object apply(Object value) {
      // Selector 0 reads the dir entry and any value other than 0 or 1 reads the proofErr entry.
      // Only selector 1 changes the paragraph, by inserting a new moveTo at the index.
      int selector = this.selector;        CTPImpl target = this.target;        int index = (Integer) value;        switch (selector) {
         case 0:
            return target.getDirArray(index);
         case 1:
            return target.insertNewMoveTo(index);
         default:
            return target.getProofErrArray(index);
      }
   }
}
