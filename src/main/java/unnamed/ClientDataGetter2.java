/*
 * Reads one element, at the Integer index passed in, from one of six CTClientDataImpl arrays
 * chosen by kind: 0 auto-fill, 1 default-size, 2 width-min, 3 dx, 4 row-hidden, and any other kind
 * valid-ids.
 */
package unnamed;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.Function;

public final class ClientDataGetter2 implements Function {
    public final int kind;
    public final CTClientDataImpl clientData;

    public ClientDataGetter2(CTClientDataImpl cTClientDataImpl, int i) {
        this.kind = i;
        this.clientData = cTClientDataImpl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        int i = this.kind;
        CTClientDataImpl cTClientDataImpl = this.clientData;
        int intValue = ((Integer) obj).intValue();
        // Kinds 2, 3 and the default use the xget accessors, which in XmlBeans return the typed
        // XML object rather than the plain Java value, so the result type differs by kind.
        switch (i) {
            case 0:
                return cTClientDataImpl.getAutoFillArray(intValue);
            case 1:
                return cTClientDataImpl.getDefaultSizeArray(intValue);
            case 2:
                return cTClientDataImpl.xgetWidthMinArray(intValue);
            case 3:
                return cTClientDataImpl.xgetDxArray(intValue);
            case 4:
                return cTClientDataImpl.getRowHiddenArray(intValue);
            default:
                return cTClientDataImpl.xgetValidIdsArray(intValue);
        }
    }
}
