/*
 * Wraps one CTClientDataImpl as a Consumer that removes the entry at an Integer index, using
 * removeAccel for kind 0, removeLCT for kind 1 and removeDDE otherwise.
 */
package unnamed;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.Consumer;

public final class ClientDataRemover implements Consumer {
   public final int kind;
   public final CTClientDataImpl clientData;

   public ClientDataRemover(CTClientDataImpl clientData, int kind) {
      this.kind = kind;
      this.clientData = clientData;
   }

   public void accept(Object index) {
      switch (this.kind) {
         case 0:
            this.clientData.removeAccel((Integer)index);
            break;
         case 1:
            this.clientData.removeLCT((Integer)index);
            break;
         // Any kind other than 0 or 1, including negative values, lands here.
         default:
            this.clientData.removeDDE((Integer)index);
      }

   }
}
