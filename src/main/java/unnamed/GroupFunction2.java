/*
 * Turns a CTGroupImpl element into a Function over Integer indexes, with kind choosing the
 * operation: 0 inserts a new callout at that index, 1 inserts a new lock, and every other value
 * reads the shapetype element there.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTGroupImpl;

import java.util.function.Function;

public final class GroupFunction2 implements Function {
    public final int kind;
    public final CTGroupImpl group;

    public GroupFunction2(CTGroupImpl group, int i) {
        this.kind = i;
        this.group = group;
    }

    @Override
    public final Object apply(Object obj) {
        int intValue = ((Integer) obj).intValue();
        switch (this.kind) {
            case 0:
                return this.group.insertNewCallout(intValue);
            case 1:
                return this.group.insertNewLock(intValue);
            default:
                return this.group.getShapetypeArray(intValue);
        }
    }
}
