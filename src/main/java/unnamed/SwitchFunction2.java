/*
 * Maps an Integer index onto the held paragraph: code 0 inserts a new element there and returns
 * it, while code 1 and all others only read existing elements.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTPImpl;

public final class SwitchFunction2 implements Function {
    public final int opcode;
    public final CTPImpl paragraph;

    public SwitchFunction2(CTPImpl paragraph, int opcode) {
        this.opcode = opcode;
        this.paragraph = paragraph;
    }

    @Override
    public final Object apply(Object o) {
        int opcode = this.opcode;
        CTPImpl paragraph = this.paragraph;
        // The argument is unboxed before the switch, so every code needs a non-null Integer.
        int value = ((Integer) o).intValue();
        switch (opcode) {
            case 0: return paragraph.insertNewCustomXmlMoveToRangeStart(value);
            case 1: return paragraph.getInsArray(value);
            default: return paragraph.getPermStartArray(value);
        }
    }
}
