/*
 * Removes one entry, at an Integer index passed in, from a CTClientDataImpl: from the Max list
 * when id is 0, from the RowHidden list for any other id.
 */
package unnamed;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.Consumer;

public final class ElementRemover3 implements Consumer {
    public final int id;
    public final CTClientDataImpl clientData;

    public ElementRemover3(CTClientDataImpl clientData, int i) {
        this.id = i;
        this.clientData = clientData;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object value) {
        int i = this.id;
        CTClientDataImpl target = this.clientData;
        // A null value throws NullPointerException and a non-Integer throws ClassCastException
        // here, before any removal.
        int intValue = ((Integer) value).intValue();
        switch (i) {
            case 0:
                target.removeMax(intValue);
                return;
            default:
                target.removeRowHidden(intValue);
                return;
        }
    }
}
