/*
 * Function bound to one CTSimpleFieldImpl that inserts a new element at the Integer index it is
 * given and returns that element. It inserts a moveToRangeEnd when op is 0 and an oMathPara for
 * any other op.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSimpleFieldImpl;

public final class SimpleFieldRangeFunction implements Function {
   public final int op;
   public final CTSimpleFieldImpl target;

   public SimpleFieldRangeFunction(CTSimpleFieldImpl target, int op) {
      this.op = op;
      this.target = target;
   }

   public final Object apply(Object value) {
      int op = this.op;
      CTSimpleFieldImpl target = this.target;
      int index = (Integer)value;
      Object result;
      switch(op) {
         case 0:
            result = target.insertNewMoveToRangeEnd(index);
            break;
         default:
            result = target.insertNewOMathPara(index);
      }

      return result;
   }
}
