/*
 * Wraps three index-based removals on a ruby content element as one Consumer, with mode choosing
 * which child list loses the element at the given Integer index.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRubyContentImpl;

public final class RubyContentRemover implements Consumer {

    public final int mode;
    public final CTRubyContentImpl content;

    public RubyContentRemover(CTRubyContentImpl cTRubyContentImpl, int arg1) {
        mode = arg1;
        content = cTRubyContentImpl;
    }

    @Override
    public final void accept(Object arg) {
        // 0 removes a move-to, 1 a permission end, and every other value a move-to range start.
        switch (mode) {
            case 0:
                content.removeMoveTo((Integer) arg);
                return;
            case 1:
                content.removePermEnd((Integer) arg);
                return;
            default:
                content.removeMoveToRangeStart((Integer) arg);
                return;
        }
    }
}
