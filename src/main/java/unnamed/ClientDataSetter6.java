/*
 * BiConsumer that writes a value into one CTClientDataImpl at an Integer index, with the target
 * property chosen by the operation code fixed at construction. The second argument is cast to the
 * type the chosen method takes, so the caller must pair the operation with a value of that type.
 * Codes 0 to 8 are listed, and any other code goes to xsetFmlaTxbxArray.
 */
package unnamed;

import com.microsoft.schemas.office.excel.STCF;
import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.math.BigInteger;
import java.util.function.BiConsumer;

import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.XmlString;
import org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STTrueFalseBlank;

public final class ClientDataSetter6 implements BiConsumer {
    public final int operation;
    public final CTClientDataImpl target;

    public ClientDataSetter6(CTClientDataImpl cTClientDataImpl, int operation) {
        this.operation = operation;
        this.target = cTClientDataImpl;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object obj, Object value) {
        int operation = this.operation;
        CTClientDataImpl cTClientDataImpl = this.target;
        // The index is unboxed before the switch, so a null or non-Integer index fails for every
        // operation.
        int intValue = ((Integer) obj).intValue();
        // Cases 2, 3 and 6 call insert methods, which by XmlBeans convention add an entry at the
        // index and shift later entries up; the other cases replace the entry already at that
        // index.
        switch (operation) {
            case 0:
                // The xset variants take XmlBeans typed values such as XmlString, while
                // setFmlaGroupArray and setHelpArray take a plain String or an enum.
                cTClientDataImpl.xsetScriptTextArray(intValue, (XmlString) value);
                return;
            case 1:
                cTClientDataImpl.xsetMultiLineArray(intValue, (STTrueFalseBlank) value);
                return;
            case 2:
                cTClientDataImpl.insertWidthMin(intValue, (BigInteger) value);
                return;
            case 3:
                cTClientDataImpl.insertMin(intValue, (BigInteger) value);
                return;
            case 4:
                cTClientDataImpl.setFmlaGroupArray(intValue, (String) value);
                return;
            case 5:
                cTClientDataImpl.setHelpArray(intValue, (STTrueFalseBlank.Enum) value);
                return;
            case 6:
                cTClientDataImpl.insertDefault(intValue, (STTrueFalseBlank.Enum) value);
                return;
            case 7:
                cTClientDataImpl.xsetCheckedArray(intValue, (XmlInteger) value);
                return;
            case 8:
                cTClientDataImpl.xsetCFArray(intValue, (STCF) value);
                return;
            default:
                cTClientDataImpl.xsetFmlaTxbxArray(intValue, (XmlString) value);
                return;
        }
    }
}
