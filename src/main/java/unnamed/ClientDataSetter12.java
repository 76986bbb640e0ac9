/*
 * Adapts a client-data object to a two-argument consumer: the first argument is an index and the
 * second is the value to write there, with operation choosing the element list. Operations 0, 1
 * and 3 replace an existing entry at the index, while 2 and the default insert a new entry. Each
 * argument is cast to the type its branch expects, so a mismatch throws ClassCastException.
 */
package unnamed;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.math.BigInteger;
import java.util.function.BiConsumer;

import org.apache.xmlbeans.XmlInteger;
import org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STTrueFalseBlank;

public final class ClientDataSetter12 implements BiConsumer {
    public final int operation;

    public final CTClientDataImpl target;

    public ClientDataSetter12(CTClientDataImpl target, int operation) {
        this.operation = operation;
        this.target = target;
    }

    @Override
    public final void accept(Object arg0, Object arg1) {
        int operation = this.operation;
        CTClientDataImpl target = this.target;
        switch (operation) {
            case 0: {
                int idx = (int) arg0;
                STTrueFalseBlank.Enum value = (STTrueFalseBlank.Enum) arg1;
                // Operation 0 takes the enum constant, while operation 1 takes the XMLBeans
                // wrapper type of the same schema type.
                target.setNoThreeD2Array(idx, value);
                break;
            }

            case 1: {
                int idx = (int) arg0;
                STTrueFalseBlank value = (STTrueFalseBlank) arg1;
                target.xsetHelpArray(idx, value);
                break;
            }

            case 2: {
                int idx = (int) arg0;
                String value = (String) arg1;
                target.insertFmlaMacro(idx, value);
                break;
            }

            case 3: {
                int idx = (int) arg0;
                XmlInteger value = (XmlInteger) arg1;
                target.xsetColumnArray(idx, value);
                break;
            }

            // Reached by every operation other than 0 to 3; it inserts a BigInteger row value at
            // idx.
            default: {
                int idx = (int) arg0;
                BigInteger value = (BigInteger) arg1;
                target.insertRow(idx, value);
                break;
            }
        }
    }
}
