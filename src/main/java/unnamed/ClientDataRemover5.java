/*
 * Removes one indexed child from a bound client-data element, taking the index as a boxed Integer;
 * kind 0 picks the multi-select list, 1 the drop style list and any other value the script
 * location list.
 */
package unnamed;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.Consumer;

public final class ClientDataRemover5 implements Consumer {
  public final int kind;
  public final CTClientDataImpl target;

  public ClientDataRemover5(CTClientDataImpl target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void accept(Object value) {
    CTClientDataImpl clientData = this.target;
    int index = ((Integer) value).intValue();
    switch (this.kind) {
      case 0:
        clientData.removeMultiSel(index);
        return;
      case 1:
        clientData.removeDropStyle(index);
        return;
      default:
        clientData.removeScriptLocation(index);
    }
  }
}
