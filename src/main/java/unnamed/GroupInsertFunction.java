/*
 * Adapts one CTGroupImpl insert or get method to java.util.function.Function, with the method
 * chosen by kind: 0, 1, 2, or anything else. The argument must be an Integer; null fails on
 * unboxing, and other types fail on the cast.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTGroupImpl;

import java.util.function.Function;

public final class GroupInsertFunction implements Function {
    public final int kind;
    public final CTGroupImpl group;

    public GroupInsertFunction(CTGroupImpl cTGroupImpl, int i) {
        this.kind = i;
        this.group = cTGroupImpl;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return this.group.insertNewSignatureline(((Integer) obj).intValue());
            case 1:
                return this.group.insertNewHandles(((Integer) obj).intValue());
            case 2:
                return this.group.insertNewShadow(((Integer) obj).intValue());
            default:
                return this.group.getSkewArray(((Integer) obj).intValue());
        }
    }
}
