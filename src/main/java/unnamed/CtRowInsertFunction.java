/*
 * Function that inserts a new child into a CTRowImpl at the Integer index it receives and returns
 * it: opcode 0 calls insertNewCustomXmlInsRangeStart, and any other opcode calls insertNewMoveTo.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRowImpl;

public final class CtRowInsertFunction implements Function {
    public final CTRowImpl impl;

    public final int opcode;

    public CtRowInsertFunction(CTRowImpl impl, int opcode) {
        this.opcode = opcode;
        this.impl = impl;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.opcode) {
            case 0:
                return this.impl.insertNewCustomXmlInsRangeStart(((Integer) obj).intValue());
            default:
                return this.impl.insertNewMoveTo(((Integer) obj).intValue());
        }
    }
}
