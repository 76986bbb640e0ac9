/*
 * Adapts one of six indexed write calls on an Excel client data element to a BiConsumer that takes
 * an Integer index and a value. The kind fixed at construction picks the call, and accept casts
 * both arguments to the types that call needs.
 */
package unnamed;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.math.BigInteger;
import java.util.function.BiConsumer;

import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.XmlString;
import org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STTrueFalseBlank;

public final class ClientDataSetter4 implements BiConsumer {
    public final CTClientDataImpl target;
    /**
     * Values 0 to 4 select the matching switch case, and any other value selects the script
     * location setter.
     */
    public final int kind;

    public ClientDataSetter4(CTClientDataImpl impl, int kind) {
        this.kind = kind;
        this.target = impl;
    }

    @Override
    public final void accept(Object index, Object value) {
        int kind = this.kind;
        CTClientDataImpl target = this.target;
        // A null index fails on unboxing, and a value of the wrong type fails at its cast.
        int intValue = (Integer) index;
        switch (kind) {
            case 0:
                target.insertListItem(intValue, (String) value);
                return;
            case 1:
                target.xsetMultiSelArray(intValue, (XmlString) value);
                return;
            case 2:
                target.insertAutoFill(intValue, (org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STTrueFalseBlank.Enum) value);
                return;
            case 3:
                target.xsetIncArray(intValue, (XmlInteger) value);
                return;
            case 4:
                target.xsetMapOCXArray(intValue, (STTrueFalseBlank) value);
                return;
            default:
                target.setScriptLocationArray(intValue, (BigInteger) value);
        }
    }
}
