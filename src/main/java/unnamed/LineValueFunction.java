/*
 * Function that takes an Integer index on the given CTLineImpl. Opcode 0 returns the borderbottom
 * element at that index, and any other opcode inserts a new lock element there and returns it.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTLineImpl;

import java.util.function.Function;

public final class LineValueFunction implements Function {
    @Override
    public final Object apply(Object obj) {
        int i = (Integer) obj;
        switch (opcode) {
            case 0:
                return line.getBorderbottomArray(i);
            default:
                return line.insertNewLock(i);
        }
    }

    public LineValueFunction(CTLineImpl line, int opcode) {
        this.opcode = opcode;
        this.line = line;
    }

    public final CTLineImpl line;
    public final int opcode;
}
