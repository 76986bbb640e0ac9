/*
 * Wraps one of two index-based removals on a CTRubyContentImpl as a Consumer, with the removal
 * picked by the operation code fixed at construction.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRubyContentImpl;

public final class RubyContentIntConsumer implements Consumer {
    public final int operation;
    public final CTRubyContentImpl target;

    public RubyContentIntConsumer(CTRubyContentImpl target, int operation) {
        this.operation = operation;
        this.target = target;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object value) {
        switch (this.operation) {
            case 0:
                this.target.removeMoveToRangeEnd((Integer) value);
                return;
            // Any code other than 0 takes this branch. A null or non-Integer value fails at the
            // cast or unboxing.
            default:
                this.target.removeMoveFromRangeStart((Integer) value);
                return;
        }
    }
}
