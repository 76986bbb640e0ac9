/*
 * Writes one indexed value into a captured CTClientDataImpl through the BiConsumer interface. The
 * first argument is the Integer position, and the second is the value, whose required type depends
 * on switching_field. Codes 0, 1, 2, 3 and 5 set the entry at that position. Code 4 and every
 * other code call an insert method for a TextHAlign or Dismiss entry instead.
 */
package unnamed;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.math.BigInteger;
import java.util.function.BiConsumer;

import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.XmlString;
import org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STTrueFalseBlank;

public final class ClientDataSetter implements BiConsumer {
    public final int switching_field;
    public final CTClientDataImpl target;

    public ClientDataSetter(CTClientDataImpl cTClientDataImpl, int i) {
        this.switching_field = i;
        this.target = cTClientDataImpl;
    }

    /**
     * A null first argument fails at intValue(), and a second argument of the wrong class fails
     * its cast with ClassCastException. For example, code 0 needs a BigInteger, while codes 2, 3
     * and the default need an STTrueFalseBlank.Enum.
     */
    @Override // java.util.function.BiConsumer
    public final void accept(Object obj, Object obj2) {
        switch (this.switching_field) {
            case 0:
                this.target.setSelArray(((Integer) obj).intValue(), (BigInteger) obj2);
                return;
            case 1:
                // The xset forms in codes 1 and 5 take XML-typed values (XmlString, XmlInteger)
                // rather than plain Java values.
                this.target.xsetFmlaGroupArray(((Integer) obj).intValue(), (XmlString) obj2);
                return;
            case 2:
                this.target.setUIObjArray(((Integer) obj).intValue(), (STTrueFalseBlank.Enum) obj2);
                return;
            case 3:
                this.target.setMultiLineArray(((Integer) obj).intValue(), (STTrueFalseBlank.Enum) obj2);
                return;
            case 4:
                this.target.insertTextHAlign(((Integer) obj).intValue(), (String) obj2);
                return;
            case 5:
                this.target.xsetDropLinesArray(((Integer) obj).intValue(), (XmlInteger) obj2);
                return;
            default:
                this.target.insertDismiss(((Integer) obj).intValue(), (STTrueFalseBlank.Enum) obj2);
                return;
        }
    }
}
