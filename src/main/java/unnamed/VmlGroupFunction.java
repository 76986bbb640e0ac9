/*
 * Function over a VML group that takes an Integer index: mode 0 returns the stroke element at that
 * index, and any other mode inserts a new skew element there and returns it.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTGroupImpl;

import java.util.function.Function;

public final class VmlGroupFunction implements Function {
    public final int mode;
    public final CTGroupImpl group;

    public VmlGroupFunction(CTGroupImpl group, int mode) {
        this.mode = mode;
        this.group = group;
    }

    @Override
    public final Object apply(Object value) {
        // The argument must be a non-null Integer; anything else fails the cast or the unboxing.
        int index = (Integer) value;
        CTGroupImpl group = this.group;
        switch (this.mode) {
            case 0: {
                return group.getStrokeArray(index);
            }
            default: {
                return group.insertNewSkew(index);
            }
        }
    }
}
