/*
 * Maps an Integer index to an element of a wrapped CTLineImpl. Mode 0 inserts a new textdata
 * element at that index and returns it, and every other mode returns the existing path element
 * there.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTLineImpl;

import java.util.function.Function;

public final class LineFunction implements Function {
    public final int mode;
    public final CTLineImpl impl;

    public LineFunction(CTLineImpl impl, int mode) {
        this.mode = mode;
        this.impl = impl;
    }

    @Override
    public final Object apply(Object object) {
        int mode = this.mode;
        CTLineImpl impl = this.impl;
        int index = (Integer) object;
        switch (mode) {
            case 0: {
                return impl.insertNewTextdata(index);
            }
        }
        return impl.getPathArray(index);
    }
}
