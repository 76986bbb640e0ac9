/*
 * Adapts one of three indexed removals on a Word paragraph run properties element to a Consumer of
 * an Integer index. Kind 0 calls removeU, kind 1 calls removeW, and any other kind calls
 * removePosition.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrOriginalImpl;

public final class ParaRPrRemover implements Consumer {
    public final CTParaRPrOriginalImpl target;
    public final int kind;

    public ParaRPrRemover(CTParaRPrOriginalImpl impl, int kind) {
        this.kind = kind;
        this.target = impl;
    }

    @Override
    public final void accept(Object index) {
        int kind = this.kind;
        CTParaRPrOriginalImpl target = this.target;
        // A null index throws on unboxing before any removal runs.
        int intValue = (Integer) index;
        switch (kind) {
            case 0:
                target.removeU(intValue);
                break;
            case 1:
                target.removeW(intValue);
                break;
            default:
                target.removePosition(intValue);
        }

    }
}
