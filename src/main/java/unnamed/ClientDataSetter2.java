/*
 * Exposes indexed writes on one CTClientDataImpl as a BiConsumer of (Integer index, value), with
 * kind picking the list. Kinds 0–2, 5 and 6 replace the entry at index, 3 and 4 insert a new entry
 * there, and any other kind sets the SelType entry. Each value is cast to the exact type its call
 * takes, so a mismatched value fails with ClassCastException.
 */
package unnamed;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.math.BigInteger;
import java.util.function.BiConsumer;

import org.apache.xmlbeans.XmlString;
import org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STTrueFalseBlank;

public final class ClientDataSetter2 implements BiConsumer {
    public final int kind;
    public final CTClientDataImpl clientData;

    public ClientDataSetter2(CTClientDataImpl clientData, int kind) {
        this.kind = kind;
        this.clientData = clientData;
    }

    @Override
    public final void accept(Object index, Object value) {
        switch (kind) {
            // Kinds 0 and 1 use the xset form, which takes the XMLBeans schema type itself rather
            // than a Java enum or String.
            case 0:
                clientData.xsetDisabledArray((int) index, (STTrueFalseBlank) value);
                return;
            case 1:
                clientData.xsetListItemArray((int) index, (XmlString) value);
                return;
            case 2:
                clientData.setPrintObjectArray((int) index, (STTrueFalseBlank.Enum) value);
                return;
            case 3:
                clientData.insertUIObj((int) index, (STTrueFalseBlank.Enum) value);
                return;
            case 4:
                clientData.insertMultiLine((int) index, (STTrueFalseBlank.Enum) value);
                return;
            case 5:
                clientData.setFirstButtonArray((int) index, (STTrueFalseBlank.Enum) value);
                return;
            case 6:
                clientData.setDropLinesArray((int) index, (BigInteger) value);
                return;
            default:
                clientData.setSelTypeArray((int) index, (String) value);
                return;
        }
    }
}
