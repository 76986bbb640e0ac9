/*
 * BiConsumer that passes an Integer index and a value to one CTClientDataImpl setter or insert
 * call, chosen by the selector given at construction; nothing is returned.
 */
package unnamed;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.math.BigInteger;
import java.util.function.BiConsumer;

import org.apache.xmlbeans.XmlNonNegativeInteger;
import org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STTrueFalseBlank;

public final class ClientDataSetterConsumer implements BiConsumer {
    public final int selector;
    public final CTClientDataImpl target;

    public ClientDataSetterConsumer(CTClientDataImpl cTClientDataImpl, int i10) {
        this.selector = i10;
        this.target = cTClientDataImpl;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        // Each case casts the second argument to the type its call takes (String, BigInteger,
        // STTrueFalseBlank.Enum or XmlNonNegativeInteger), and a mismatch throws
        // ClassCastException. Selectors outside 0 to 4 all reach setAutoPictArray, so selector 9
        // with (1, value) sets that value at index 1.
        switch (this.selector) {
            case 0:
                this.target.insertScriptExtended(((Integer) obj).intValue(), (String) obj2);
                return;
            case 1:
                this.target.setIncArray(((Integer) obj).intValue(), (BigInteger) obj2);
                return;
            case 2:
                this.target.setJustLastXArray(((Integer) obj).intValue(), (STTrueFalseBlank.Enum) obj2);
                return;
            case 3:
                this.target.xsetScriptLanguageArray(((Integer) obj).intValue(), (XmlNonNegativeInteger) obj2);
                return;
            case 4:
                this.target.insertScriptText(((Integer) obj).intValue(), (String) obj2);
                return;
            default:
                this.target.setAutoPictArray(((Integer) obj).intValue(), (STTrueFalseBlank.Enum) obj2);
                return;
        }
    }
}
