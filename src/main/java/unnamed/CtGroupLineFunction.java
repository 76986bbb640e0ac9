/*
 * Wraps a CTGroupImpl as a Function taking an Integer index: opcode 0 returns the line array
 * element at that index, and any other opcode inserts a new group there and returns it.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTGroupImpl;

import java.util.function.Function;

public final class CtGroupLineFunction implements Function {
    public final CTGroupImpl impl;

    public final int opcode;

    public CtGroupLineFunction(CTGroupImpl impl, int opcode) {
        this.opcode = opcode;
        this.impl = impl;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.opcode) {
            case 0:
                return this.impl.getLineArray(((Integer) obj).intValue());
            default:
                return this.impl.insertNewGroup(((Integer) obj).intValue());
        }
    }
}
