/*
 * Function bound to one CTSimpleFieldImpl that takes an Integer index. Ops 0 and 1 insert a new
 * subDoc or commentRangeEnd element at that index. Op 2 reads the existing sdt element there, and
 * any other op reads the bookmarkStart element.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSimpleFieldImpl;

public final class SimpleFieldIndexFunction2 implements Function {
   public final int op;
   public final CTSimpleFieldImpl target;

   public SimpleFieldIndexFunction2(CTSimpleFieldImpl target, int op) {
      this.op = op;
      this.target = target;
   }

   public final Object apply(Object value) {
      int op = this.op;
      CTSimpleFieldImpl target = this.target;
      int index = (Integer)value;
      switch(op) {
         case 0:
            value = target.insertNewSubDoc(index);
            break;
         case 1:
            value = target.insertNewCommentRangeEnd(index);
            break;
         case 2:
            value = target.getSdtArray(index);
            break;
         default:
            value = target.getBookmarkStartArray(index);
      }

      return value;
   }
}
