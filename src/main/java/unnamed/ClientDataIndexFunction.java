/*
 * Wraps one CTClientDataImpl as a Function from an Integer index to an element. op 0 inserts a new
 * list item, ops 1 to 3 call the xget array readers, and any other op reads
 * getScriptLocationArray.
 */
package unnamed;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.Function;

public final class ClientDataIndexFunction implements Function {
   public final int op;
   public final CTClientDataImpl clientData;

   public ClientDataIndexFunction(CTClientDataImpl clientData, int op) {
      this.op = op;
      this.clientData = clientData;
   }

   public Object apply(Object index) {
      // The index is unboxed from Integer, so null throws NullPointerException and any other
      // argument type throws ClassCastException.
      switch (this.op) {
         case 0:
            return this.clientData.insertNewListItem((Integer)index);
         case 1:
            return this.clientData.xgetMultiSelArray((Integer)index);
         case 2:
            return this.clientData.xgetIncArray((Integer)index);
         case 3:
            return this.clientData.xgetMapOCXArray((Integer)index);
      }

      return this.clientData.getScriptLocationArray((Integer)index);
   }
}
