/*
 * Removes one entry by index from a run-properties element. Kind 0 removes a vertical alignment,
 * kind 1 removes a color, and any other kind removes a double strike. The argument must be a
 * non-null Integer index.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrImpl;

public final class RunPropertyRemover7 implements Consumer {
    public final int kind;
    public final CTRPrImpl target;

    public RunPropertyRemover7(CTRPrImpl target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final void accept(Object obj0) {
        switch (this.kind) {
            case 0:
                target.removeVertAlign((int) obj0);
                break;
            case 1:
                target.removeColor((int) obj0);
                break;
            default:
                target.removeDstrike((int) obj0);
                break;
        }
    }
}
