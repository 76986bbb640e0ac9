/*
 * Supplies, as a boxed Integer, the length of one repeated child array of a CTClientDataImpl, with
 * the kind fixed at construction choosing the array.
 */
package unnamed;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.Supplier;

public final class ClientDataSizeSupplier5 implements Supplier {
   public final int kind;
   public final CTClientDataImpl clientData;

   public ClientDataSizeSupplier5(CTClientDataImpl clientData, int kind) {
      this.kind = kind;
      this.clientData = clientData;
   }

   @Override
   public final Object get() {
      // Kinds 0 to 3 pick named arrays; any other value, such as 4 or -1, falls through to the
      // Cancel count.
      switch(this.kind) {
      case 0:
         return this.clientData.sizeOfScriptTextArray();
      case 1:
         return this.clientData.sizeOfMapOCXArray();
      case 2:
         return this.clientData.sizeOfMultiLineArray();
      case 3:
         return this.clientData.sizeOfValArray();
      default:
         return this.clientData.sizeOfCancelArray();
      }
   }
}
