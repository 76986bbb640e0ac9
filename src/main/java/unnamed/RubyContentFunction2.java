/*
 * Function that inserts a new child into a ruby-content XML object at the given index and returns
 * it: opcode 0 adds a move-to element, 1 a permission end, and any other value a move-to range
 * start.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRubyContentImpl;

public final class RubyContentFunction2 implements Function<Integer, Object> {

    public final int opcode;
    public final CTRubyContentImpl content;

    public RubyContentFunction2(CTRubyContentImpl content, int opcode) {
        this.opcode = opcode;
        this.content = content;
    }

    @Override
    public final Object apply(Integer id) {
        switch (opcode) {
            case 0:
                return content.insertNewMoveTo(id);
            case 1:
                return content.insertNewPermEnd(id);
            default:
                return content.insertNewMoveToRangeStart(id);
        }
    }

}
