/*
 * Routes a boxed Integer index and a value to one of eight setters or inserters on a spreadsheet
 * client-data element. The id fixed at construction picks the operation, so many element
 * operations share one BiConsumer class.
 */
package unnamed;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.math.BigInteger;
import java.util.function.BiConsumer;

import org.apache.xmlbeans.XmlInteger;
import org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STTrueFalseBlank;

public final class ClientDataSetter10 implements BiConsumer {
    public final int id;
    public final CTClientDataImpl target;

    public ClientDataSetter10(CTClientDataImpl cTClientDataImpl, int n) {
        this.id = n;
        this.target = cTClientDataImpl;
    }

    @Override
    public final void accept(Object object, Object object2) {
        int n = this.id;
        CTClientDataImpl cTClientDataImpl = this.target;
        // The first argument must be a non-null Integer, or unboxing throws before any setter
        // runs.
        int n2 = (Integer)object;
        // Ids 1, 2, 4 and 5 add a new entry at the index, and the others overwrite the entry
        // already there. Id 0 reaches the AutoLine setter after the switch, and any id above 6 or
        // below 0 sets RecalcAlways.
        switch (n) {
            default: {
                cTClientDataImpl.setRecalcAlwaysArray(n2, (STTrueFalseBlank.Enum)object2);
                return;
            }
            case 6: {
                cTClientDataImpl.xsetVisibleArray(n2, (STTrueFalseBlank)object2);
                return;
            }
            case 5: {
                cTClientDataImpl.insertFmlaRange(n2, (String)object2);
                return;
            }
            case 4: {
                cTClientDataImpl.insertPage(n2, (BigInteger)object2);
                return;
            }
            case 3: {
                cTClientDataImpl.xsetValArray(n2, (XmlInteger)object2);
                return;
            }
            case 2: {
                cTClientDataImpl.insertAutoScale(n2, (STTrueFalseBlank.Enum)object2);
                return;
            }
            case 1: {
                cTClientDataImpl.insertNoThreeD2(n2, (STTrueFalseBlank.Enum)object2);
                return;
            }
            case 0: 
        }
        cTClientDataImpl.setAutoLineArray(n2, (STTrueFalseBlank.Enum)object2);
    }
}
