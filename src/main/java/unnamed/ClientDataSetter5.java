/*
 * A two-argument setter bound to one CTClientDataImpl. The index given at construction picks which
 * array on the target accept writes. The first argument is a boxed Integer position and the second
 * is the value. Each case casts the value to its own type, so a value of the wrong type for the
 * chosen index throws ClassCastException.
 */
package unnamed;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.math.BigInteger;
import java.util.function.BiConsumer;

import org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STTrueFalseBlank;

public final class ClientDataSetter5 implements BiConsumer {
    public final int index;
    public final CTClientDataImpl target;

    public ClientDataSetter5(CTClientDataImpl target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                this.target.xsetAutoScaleArray(((Integer)obj).intValue(), (STTrueFalseBlank)obj2);
                return;
            case 1:
                this.target.setScriptExtendedArray(((Integer)obj).intValue(), (String)obj2);
                return;
            case 2:
                this.target.xsetHorizArray(((Integer)obj).intValue(), (STTrueFalseBlank)obj2);
                return;
            case 3:
                this.target.xsetSecretEditArray(((Integer)obj).intValue(), (STTrueFalseBlank)obj2);
                return;
            case 4:
                this.target.setScriptTextArray(((Integer)obj).intValue(), (String)obj2);
                return;
            // Case 5 takes the plain STTrueFalseBlank.Enum. Cases 0, 2 and 3 take the
            // STTrueFalseBlank XML value through the xset methods.
            case 5:
                this.target.setVScrollArray(((Integer)obj).intValue(), (STTrueFalseBlank.Enum)obj2);
                return;
            // Any index other than 0 to 5 inserts a new script location at the position instead of
            // setting an existing element.
            default:
                this.target.insertScriptLocation(((Integer)obj).intValue(), (BigInteger)obj2);
                return;
        }
    }
}
