/*
 * A two-way BiConsumer whose branch is fixed by kind at construction. Kind 0 casts both arguments
 * to int arrays and passes them to HwmfBinaryRasterOp.h. Any other kind casts target to
 * XmlObjectBase and sets value as its QName.
 */
package unnamed;

import java.util.function.BiConsumer;

import javax.xml.namespace.QName;

import org.apache.poi.hwmf.record.HwmfBinaryRasterOp;
import org.apache.xmlbeans.impl.values.XmlObjectBase;

public final class ArrayOrQNameConsumer implements BiConsumer {
    public final int kind;

    public ArrayOrQNameConsumer(int n) {
        this.kind = n;
    }

    @Override
    public final void accept(Object target, Object value) {
        switch (this.kind) {
            default: {
                XmlObjectBase xmlObjectBase = (XmlObjectBase)target;
                QName qName = (QName)value;
                xmlObjectBase.setQNameValue(qName);
                return;
            }
            // Case 0 leaves the switch and falls through to the int-array branch below. Arguments
            // of the wrong type for the chosen kind throw ClassCastException.
            case 0: 
        }
        int[] firstArray = (int[])target;
        int[] secondArray = (int[])value;
        HwmfBinaryRasterOp.h(firstArray, secondArray);
    }
}
