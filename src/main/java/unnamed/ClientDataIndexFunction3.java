/*
 * Function over one CTClientDataImpl. The Integer argument is an index, and the stored selector
 * chooses between reading the visible or checked element there and inserting a new val or visible
 * element at it.
 */
package unnamed;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.Function;

public final class ClientDataIndexFunction3 implements Function {
   public final int op;
   public final CTClientDataImpl target;

   public ClientDataIndexFunction3(CTClientDataImpl target, int op) {
      this.op = op;
      this.target = target;
   }

   public final Object apply(Object value) {
      int op = this.op;
      CTClientDataImpl target = this.target;
      // Unboxing a null argument throws NullPointerException.
      int index = (Integer)value;
      switch(op) {
         case 0:
            value = target.getVisibleArray(index);
            break;
         case 1:
            value = target.getCheckedArray(index);
            break;
         case 2:
            value = target.insertNewVal(index);
            break;
         default:
            value = target.insertNewVisible(index);
      }

      return value;
   }
}
