/*
 * Wraps one of nine indexed writes on a CTClientDataImpl in a BiConsumer. The constructor fixes
 * the target and a case number. accept reads its first argument as an Integer position and its
 * second as the value, and caseIndex alone picks which array is written.
 */
package unnamed;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.math.BigInteger;
import java.util.function.BiConsumer;

import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.XmlString;
import org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STTrueFalseBlank;

public final class ClientDataArraySetter2 implements BiConsumer {

    public ClientDataArraySetter2(CTClientDataImpl ctclientdataimpl, int i) {
        caseIndex = i;
        target = ctclientdataimpl;
    }

    @Override
    public final void accept(Object obj, Object obj1) {
        // Cases 0 to 8 match exactly, and any other caseIndex, negative or above 8, falls to
        // insertCancel. Some branches replace the entry at the position and others insert a new
        // one there.
        switch(caseIndex) {
        case 0:
            // A null first argument fails on unboxing, and a value of the wrong type fails its
            // cast with ClassCastException before target is touched.
            target.xsetTextVAlignArray(((Integer) obj).intValue(), (XmlString) obj1);
            break;

        case 1:
            target.insertMapOCX(((Integer) obj).intValue(), (STTrueFalseBlank.Enum) obj1);
            break;

        case 2:
            target.setLockedArray(((Integer) obj).intValue(), (STTrueFalseBlank.Enum) obj1);
            break;

        case 3:
            target.setCFArray(((Integer) obj).intValue(), (String) obj1);
            break;

        case 4:
            target.setMultiSelArray(((Integer) obj).intValue(), (String) obj1);
            break;

        case 5:
            target.insertNoThreeD(((Integer) obj).intValue(), (STTrueFalseBlank.Enum) obj1);
            break;

        case 6:
            target.insertVTEdit(((Integer) obj).intValue(), (BigInteger) obj1);
            break;

        case 7:
            target.xsetSelArray(((Integer) obj).intValue(), (XmlInteger) obj1);
            break;

        case 8:
            target.insertVal(((Integer) obj).intValue(), (BigInteger) obj1);
            break;

        default:
            target.insertCancel(((Integer) obj).intValue(), (STTrueFalseBlank.Enum) obj1);
            break;
        }
    }

    public final int caseIndex;
    public final CTClientDataImpl target;
}
