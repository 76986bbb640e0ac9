/*
 * Adapts a CTBodyImpl to Function. apply unboxes its argument as an Integer index and inserts a
 * new child element at that index in the body; the selector fixed at construction picks the
 * element kind.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBodyImpl;

public final class BodyChildInserter implements Function {
   public final int selector;
   public final CTBodyImpl target;
   public BodyChildInserter(CTBodyImpl target, int selector) {
      this.selector = selector;
      this.target = target;
   }

   @Override public final Object apply(Object value) {
      // Selector 0 inserts a comment-range end, and every other value, negatives included, inserts
      // an sdt element. A null argument fails on unboxing.
      int selector = this.selector;        CTBodyImpl target = this.target;        int index = (Integer) value;        switch (selector) {
         case 0:
            return target.insertNewCommentRangeEnd(index);
         default:
            return target.insertNewSdt(index);
      }
   }
}
