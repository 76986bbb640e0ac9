/*
 * Consumer bound to one CTClientDataImpl that deletes the element at the given Integer index. It
 * removes from the colHidden list when op is 0 and from the secretEdit list for any other op.
 */
package unnamed;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.Consumer;

public final class ClientDataRemover7 implements Consumer {
   public final int op;
   public final CTClientDataImpl target;

   public ClientDataRemover7(CTClientDataImpl target, int op) {
      this.op = op;
      this.target = target;
   }

   public final void accept(Object value) {
      int op = this.op;
      CTClientDataImpl target = this.target;
      int index = (Integer)value;
      switch(op) {
         case 0:
            target.removeColHidden(index);
            break;
         default:
            target.removeSecretEdit(index);
      }

   }
}
