/*
 * Function that takes an Integer index and, by id, either inserts a new customXmlDelRangeEnd
 * element at that index (id 0) or reads the subDoc (id 1) or moveTo (any other id) entry at that
 * index from the wrapped bean.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTDirContentRunImpl;

public final class DirContentArrayFunction implements Function {
    public final int id;
    public final CTDirContentRunImpl obj;

    public DirContentArrayFunction(CTDirContentRunImpl cTDirContentRunImpl, int index) {
        this.id = index;
        this.obj = cTDirContentRunImpl;
    }

    @Override
    public final Object apply(Object obj) {
        // A null argument throws NullPointerException on unboxing, and a non-Integer argument
        // throws ClassCastException.
        int intValue = ((Integer) obj).intValue();
        switch (this.id) {
            case 0:
                return this.obj.insertNewCustomXmlDelRangeEnd(intValue);
            case 1:
                return this.obj.getSubDocArray(intValue);
            default:
                return this.obj.getMoveToArray(intValue);
        }
    }
}
