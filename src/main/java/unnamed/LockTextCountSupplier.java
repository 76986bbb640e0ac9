/*
 * Reports, as a boxed Integer, how many LockText, MoveWithCells, Dismiss or VScroll children a
 * CTClientDataImpl holds, with the kind fixed at construction choosing which.
 */
package unnamed;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.Supplier;

public final class LockTextCountSupplier implements Supplier {
   public final int kind;
   public final CTClientDataImpl clientData;

   public LockTextCountSupplier(CTClientDataImpl clientData, int kind) {
      this.kind = kind;
      this.clientData = clientData;
   }

   @Override
   public final Object get() {
      // Only 0, 1 and 2 are matched; every other kind, 3 or 9 alike, returns the VScroll count.
      switch(this.kind) {
      case 0:
         return this.clientData.sizeOfLockTextArray();
      case 1:
         return this.clientData.sizeOfMoveWithCellsArray();
      case 2:
         return this.clientData.sizeOfDismissArray();
      default:
         return this.clientData.sizeOfVScrollArray();
      }
   }
}
