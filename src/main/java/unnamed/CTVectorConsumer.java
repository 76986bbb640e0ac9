/*
 * Adapts a CTVectorImpl to a two-argument consumer of an Integer index and a value, with case_
 * choosing how the value is written.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.XmlString;
import org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes.impl.CTVectorImpl;

public final class CTVectorConsumer implements BiConsumer {
    public final CTVectorImpl target;
    public final int case_;

    public CTVectorConsumer(CTVectorImpl target, int case_) {
        this.case_ = case_;
        this.target = target;
    }

    @Override
    public final void accept(Object index, Object value) {
        int intVal = (Integer)index;
        // Case 0 inserts the value as a String at the index; every other case sets the XmlString
        // at that index in the lpstr array.
        switch (case_) {
            case 0:
                target.insertBstr(intVal, (String) value);
                break;
            default:
                target.xsetLpstrArray(intVal, (XmlString) value);
                break;
        }
    }
}
