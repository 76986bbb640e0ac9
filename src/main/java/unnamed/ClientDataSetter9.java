/*
 * Wraps a CTClientDataImpl as a BiConsumer that writes a value at an index, and the constructor's
 * mode chooses both the element list and the write method. Most modes replace an existing entry
 * through set or xset methods, while modes 2 and 5 insert a new entry at the index.
 */
package unnamed;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.math.BigInteger;
import java.util.function.BiConsumer;

import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.XmlString;
import org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STTrueFalseBlank;

public final class ClientDataSetter9 implements BiConsumer {
    public final int mode;
    public final CTClientDataImpl clientData;

    public ClientDataSetter9(CTClientDataImpl clientData,int mode) {
        this.mode=mode;
        this.clientData = clientData;
    }

    @Override
    public final void accept(Object index,Object value) {
        // Both arguments are cast, so the value's type must match the mode: BigInteger for 2 and
        // 4, String for 5 and 8, an enum constant for 6, and XmlBeans objects for the rest.
        int i = (Integer) index;
        switch (mode){
            case 0:
                clientData.xsetAutoLineArray(i,(STTrueFalseBlank) value);
                break;
            case 1:
                clientData.xsetAutoPictArray(i,(STTrueFalseBlank) value);
                break;
            case 2:
                clientData.insertAccel(i, (BigInteger) value);
                break;
            case 3:
                clientData.xsetScriptExtendedArray(i,(XmlString) value);
                break;
            case 4:
                clientData.setMaxArray(i, (BigInteger) value);
                break;
            case 5:
                clientData.insertLCT(i, (String) value);
                break;
            case 6:
                clientData.setColHiddenArray(i, (STTrueFalseBlank.Enum) value);
                break;
            case 7:
                clientData.xsetAccel2Array(i,(XmlInteger) value);
                break;
            case 8:
                clientData.setFmlaTxbxArray(i, (String) value);
                break;
            case 9:
            // Mode 9 and any unmatched mode take this branch.
            default:
                clientData.xsetCancelArray(i,(STTrueFalseBlank) value);
                break;
        }
    }

}
