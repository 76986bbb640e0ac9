/*
 * Function adapter over a ruby-content XML bean that takes an Integer index. Kind 0 inserts a
 * move-to range end at that index; any other kind inserts a move-from range start. Each branch
 * returns the new element, and a null parameter fails when it is unboxed.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRubyContentImpl;

public final class RubyContentFunction7 implements Function {
    public final int kind;
    public final CTRubyContentImpl target;

    public RubyContentFunction7(CTRubyContentImpl cTRubyContentImpl, int i) {
        this.kind = i;
        this.target = cTRubyContentImpl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object parameter) {
        switch (this.kind) {
            case 0:
                return this.target.insertNewMoveToRangeEnd(((Integer) parameter).intValue());
            default:
                return this.target.insertNewMoveFromRangeStart(((Integer) parameter).intValue());
        }
    }
}
