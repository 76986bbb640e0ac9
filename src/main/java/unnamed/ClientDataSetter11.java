/*
 * BiConsumer that writes into one CTClientDataImpl, with kind choosing the element and whether the
 * value is inserted, set, or set as a raw XML value. The first argument is always an Integer index
 * and the second the value. A null index throws NullPointerException on unboxing, and a value of
 * the wrong type throws ClassCastException.
 */
package unnamed;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.XmlString;
import org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STTrueFalseBlank;

public final class ClientDataSetter11 implements BiConsumer<Object, Object> {

    public final int kind;
    public final CTClientDataImpl impl;

    public ClientDataSetter11(CTClientDataImpl impl, int kind) {
        this.kind = kind;
        this.impl = impl;
    }

    @Override
    public final void accept(Object t, Object u) {
        switch (kind) {
            case 0:
                impl.insertDefaultSize(
                        ((Integer) t).intValue(), (STTrueFalseBlank.Enum) u);
                break;
            case 1:
                impl.xsetVTEditArray(((Integer) t).intValue(), (XmlInteger) u);
                break;
            case 2:
                impl.xsetFirstButtonArray(((Integer) t).intValue(), (STTrueFalseBlank) u);
                break;
            case 3:
                impl.insertCamera(((Integer) t).intValue(), (STTrueFalseBlank.Enum) u);
                break;
            case 4:
                impl.insertFmlaLink(((Integer) t).intValue(), (String) u);
                break;
            case 5:
                impl.xsetSelTypeArray(((Integer) t).intValue(), (XmlString) u);
                break;
            // Any kind other than 0 to 5 lands here and replaces the DDE entry at the index rather
            // than inserting a new one.
            default:
                impl.setDDEArray(((Integer) t).intValue(), (STTrueFalseBlank.Enum) u);
        }
    }

}
