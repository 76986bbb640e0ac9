/*
 * Maps an Integer index to an element of the wrapped VML group. Mode 0 reads the curve at that
 * index; any other mode inserts a new diagram there and returns it.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTGroupImpl;

import java.util.function.Function;

public final class GroupElementFunction implements Function {
    public final int mode;
    public final CTGroupImpl group;

    public GroupElementFunction(CTGroupImpl ctGroupImpl, int i) {
        this.mode = i;
        this.group = ctGroupImpl;
    }

    @Override
    public final Object apply(Object obj) {
        int mode = this.mode;
        CTGroupImpl group = this.group;
        int index = ((Integer) obj).intValue();
        switch (mode) {
            case 0:
                return group.getCurveArray(index);
            default:
                return group.insertNewDiagram(index);
        }
    }
}
