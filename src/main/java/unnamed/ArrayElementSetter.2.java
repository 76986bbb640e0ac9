/*
 * Adapts one of two array-setting operations to a two-argument callback, choosing by the mode
 * fixed at construction. The runtime types of the target and the arguments must match the mode, or
 * the casts in accept throw ClassCastException.
 */
package unnamed;

import java.io.Serializable;
import java.util.function.BiConsumer;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.impl.values.XmlObjectBase;
import org.apache.xmlbeans.impl.xb.ltgfmt.FileDesc;
import org.apache.xmlbeans.impl.xb.ltgfmt.impl.TestCaseImpl;

public final class ArrayElementSetter implements BiConsumer {
    public final int mode;
    public final Serializable target;

    public ArrayElementSetter(Serializable serializable, int i) {
        this.mode = i;
        this.target = serializable;
    }

    @Override
    public void accept(Object first, Object second) {
        // In mode 0, first is the Integer index and second the element. Any other mode swaps those
        // roles.
        switch (this.mode) {
            case 0:
                ((TestCaseImpl.FilesImpl) this.target).setFileArray(((Integer) first).intValue(), (FileDesc) second);
                break;
            default:
                // In this branch, target must be a double array, first an XmlObjectBase and second
                // an Integer.
                XmlComplexContentImpl.c((double[]) this.target, (XmlObjectBase) first, ((Integer) second).intValue());
                break;
        }
    }
}
