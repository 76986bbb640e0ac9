/*
 * Adapts a time node list to a Function on an Integer index: mode 0 inserts a new excl element
 * there and returns it, and any other mode returns the seq element at that index.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTTimeNodeListImpl;

public final class TimeNodeListFunction4 implements Function<Object, Object> {
    public final int mode;
    public final CTTimeNodeListImpl target;

    public TimeNodeListFunction4(CTTimeNodeListImpl target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object apply(Object o) {
        int mode = this.mode;
        CTTimeNodeListImpl target = this.target;
        // A null argument fails here on unboxing.
        int intValue = (Integer) o;
        int mode2 = mode;
        return mode2 == 0 ? target.insertNewExcl(intValue) : target.getSeqArray(intValue);
    }
}
