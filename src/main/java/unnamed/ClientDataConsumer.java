/*
 * Lets one CTClientData act as a Consumer of Integer indexes, and the kind fixed at construction
 * decides which of two remove calls each accept makes.
 */
package unnamed;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.Consumer;

// Removes the Visible or Checked element at the given index of a CTClientData
public final class ClientDataConsumer implements Consumer {
   public final int kind;
   public final CTClientDataImpl clientData;

   public ClientDataConsumer(CTClientDataImpl clientData, int kind) {
      this.kind = kind;
      this.clientData = clientData;
   }

   @Override
   public final void accept(Object index) {
      // Kind 0 selects removeVisible, and every other value, not only 1, falls through to
      // removeChecked. The argument must be an Integer or the cast throws ClassCastException.
      switch (this.kind) {
         case 0:
            this.clientData.removeVisible(((Integer) index).intValue());
            break;
         default:
            this.clientData.removeChecked(((Integer) index).intValue());
      }
   }
}
