/*
 * Routes a boxed Integer index and a value to one of five array setters on a spreadsheet
 * client-data XML element, so several setters share one BiConsumer class. The id given at
 * construction picks the setter, and the value is cast to that setter's type when accept runs.
 */
package unnamed;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.XmlNonNegativeInteger;
import org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STTrueFalseBlank;

public final class ClientDataArraySetter3 implements BiConsumer {
    public final int id;
    public final CTClientDataImpl target;

    public ClientDataArraySetter3(CTClientDataImpl cTClientDataImpl, int n) {
        this.id = n;
        this.target = cTClientDataImpl;
    }

    @Override
    public final void accept(Object object, Object object2) {
        int n = this.id;
        CTClientDataImpl cTClientDataImpl = this.target;
        // A value of the wrong type for the chosen setter fails with ClassCastException before
        // anything is written.
        int n2 = (Integer)object;
        // Id 0 falls through to the MoveWithCells setter after the switch, and ids 1 to 3 set the
        // Row, Accel and FmlaPict arrays. Any other id, such as 4 or -1, sets the ScriptLocation
        // array.
        switch (n) {
            default: {
                cTClientDataImpl.xsetScriptLocationArray(n2, (XmlNonNegativeInteger)object2);
                return;
            }
            case 3: {
                cTClientDataImpl.setFmlaPictArray(n2, (String)object2);
                return;
            }
            case 2: {
                cTClientDataImpl.xsetAccelArray(n2, (XmlInteger)object2);
                return;
            }
            case 1: {
                cTClientDataImpl.xsetRowArray(n2, (XmlInteger)object2);
                return;
            }
            case 0: 
        }
        cTClientDataImpl.setMoveWithCellsArray(n2, (STTrueFalseBlank.Enum)object2);
    }
}
