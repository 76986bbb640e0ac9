/*
 * Supplies, boxed as an Integer, the current size of one repeated child array of a
 * CTClientDataImpl, picked by the kind fixed at construction.
 */
package unnamed;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.Supplier;

public final class CTClientDataCounter implements Supplier {
    public final int kind;
    public final CTClientDataImpl clientData;

    public CTClientDataCounter(CTClientDataImpl cTClientDataImpl, int i) {
        this.kind = i;
        this.clientData = cTClientDataImpl;
    }

    @Override
    public final Object get() {
        int sizeOfScriptLanguageArray;
        // Kinds 0 to 3 read the NoThreeD, anchor, auto-fill and colored arrays; any other kind,
        // negative ones included, reads the script-language array.
        switch (this.kind) {
            case 0:
                sizeOfScriptLanguageArray = this.clientData.sizeOfNoThreeDArray();
                break;
            case 1:
                sizeOfScriptLanguageArray = this.clientData.sizeOfAnchorArray();
                break;
            case 2:
                sizeOfScriptLanguageArray = this.clientData.sizeOfAutoFillArray();
                break;
            case 3:
                sizeOfScriptLanguageArray = this.clientData.sizeOfColoredArray();
                break;
            default:
                sizeOfScriptLanguageArray = this.clientData.sizeOfScriptLanguageArray();
                break;
        }
        // The size is read on each get call, so it follows elements added or removed after
        // construction.
        return Integer.valueOf(sizeOfScriptLanguageArray);
    }
}
