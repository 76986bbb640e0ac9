/*
 * Function bound to one CTParaRPrOriginalImpl that treats its Integer argument as an index. By the
 * stored selector, it reads the imprint, rStyle or eastAsianLayout element at that index, or
 * inserts a new webHidden element there.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrOriginalImpl;

public final class ArrayIndexFunction implements Function {
   public final int op;
   public final CTParaRPrOriginalImpl target;

   public ArrayIndexFunction(CTParaRPrOriginalImpl target, int op) {
      this.op = op;
      this.target = target;
   }

   public final Object apply(Object value) {
      int op = this.op;
      CTParaRPrOriginalImpl target = this.target;
      int index = (Integer)value;
      switch(op) {
         case 0:
            value = target.getImprintArray(index);
            break;
         case 1:
            // Unlike the other branches, this one adds an element to the target.
            value = target.insertNewWebHidden(index);
            break;
         case 2:
            value = target.getRStyleArray(index);
            break;
         default:
            value = target.getEastAsianLayoutArray(index);
      }

      return value;
   }
}
