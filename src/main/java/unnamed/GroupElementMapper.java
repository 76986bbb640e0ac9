/*
 * Maps an Integer index to an element of a VML group: mode 0 inserts a new arc at that index, mode
 * 1 returns the image there, and any other mode returns the shape there.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTGroupImpl;

import java.util.function.Function;

public final class GroupElementMapper implements Function {
    public final int mode;
    public final CTGroupImpl group;

    public GroupElementMapper(CTGroupImpl cTGroupImpl, int i) {
        this.mode = i;
        this.group = cTGroupImpl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        int i = this.mode;
        CTGroupImpl cTGroupImpl = this.group;
        // A null argument throws NullPointerException on unboxing in every mode.
        Integer num = (Integer) obj;
        if (i == 0) {
            return cTGroupImpl.insertNewArc(num.intValue());
        }
        if (i != 1) {
            return cTGroupImpl.getShapeArray(num.intValue());
        }
        return cTGroupImpl.getImageArray(num.intValue());
    }
}
