/*
 * Reports, on each get call, the current size of one repeated element array of a client-data XML
 * object, with the array picked by an integer fixed at construction.
 */
package unnamed;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.Supplier;

public final class FmlaCountSupplier implements Supplier {
   // Selects which array size is reported
   public final int type;
   public final CTClientDataImpl clientData;

   public FmlaCountSupplier(CTClientDataImpl impl, int i) {
      type = i;
      clientData = impl;
   }

   @Override
   public final Object get() {
      int size;
      switch (type) {
         case 0:
            size = clientData.sizeOfFmlaMacroArray();
            break;
         case 1:
            size = clientData.sizeOfColumnArray();
            break;
         case 2:
            size = clientData.sizeOfAccel2Array();
            break;
         // Any type other than 0, 1 or 2, negatives included, falls through to the RecalcAlways
         // count.
         default:
            size = clientData.sizeOfRecalcAlwaysArray();
            break;
      }
      // The int is autoboxed to Integer because the raw Supplier returns Object.
      return size;
   }
}
