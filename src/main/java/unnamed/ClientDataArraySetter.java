/*
 * Replaces one element of a repeated field in VML client data, chosen by index: 0 is the
 * print-object flag, 1 the auto-scale flag, 2 the page number, 3 the formula range, and anything
 * else the horizontal text alignment. Setters starting with xset take the XMLBeans typed value,
 * and the others take a plain Java value.
 */
package unnamed;

import java.math.BigInteger;
import java.util.function.BiConsumer;

import org.apache.xmlbeans.XmlString;
import org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STTrueFalseBlank;

public final class ClientDataArraySetter implements BiConsumer {
    public final int index;
    public final com.microsoft.schemas.office.excel.impl.CTClientDataImpl clientData;

    public ClientDataArraySetter(com.microsoft.schemas.office.excel.impl.CTClientDataImpl cTClientDataImpl, int i) {
        this.index = i;
        this.clientData = cTClientDataImpl;
    }

    @Override
    public final void accept(Object obj, Object value) {
        int viewCount = this.index;
        com.microsoft.schemas.office.excel.impl.CTClientDataImpl cTClientDataImpl = this.clientData;
        // The value's cast follows the branch, so for index 2 it must be a BigInteger and for
        // index 3 a String; a mismatch throws ClassCastException.
        int intValue = ((Integer) obj).intValue();
        switch (viewCount) {
            case 0:
                cTClientDataImpl.xsetPrintObjectArray(intValue, (org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STTrueFalseBlank) value);
                return;
            case 1:
                cTClientDataImpl.setAutoScaleArray(intValue, (STTrueFalseBlank.Enum) value);
                return;
            case 2:
                cTClientDataImpl.setPageArray(intValue, (BigInteger) value);
                return;
            case 3:
                cTClientDataImpl.setFmlaRangeArray(intValue, (String) value);
                return;
            default:
                cTClientDataImpl.xsetTextHAlignArray(intValue, (XmlString) value);
                return;
        }
    }
}
