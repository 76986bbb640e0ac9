/*
 * Maps an Integer index to a VML group operation chosen by mode. Mode 0 returns the child group at
 * that index; any other mode inserts a new oval at that index and returns it. The argument must be
 * an Integer, or the cast fails.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTGroupImpl;

import java.util.function.Function;

public final class GroupFunction implements Function {
    public final int mode;
    public final CTGroupImpl impl;

    public GroupFunction(CTGroupImpl impl, int mode) {
        this.impl = impl;
        this.mode = mode;
    }

    @Override public final Object apply(Object index) {
        int currentMode = mode;
        CTGroupImpl group = impl;
        switch(currentMode) {
            case 0: {
                return group.getGroupArray(((Integer)index).intValue());
            }
            default: {
                return group.insertNewOval(((Integer)index).intValue());
            }

        }
    }
}
