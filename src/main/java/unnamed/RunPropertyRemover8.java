/*
 * Wraps one indexed removal on a wordprocessing run properties object as a Consumer that takes the
 * boxed index. kind 0 removes a complex-script size, kind 1 removes an effect, and every other
 * value removes a vanish element.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrImpl;

public final class RunPropertyRemover8 implements Consumer {
    public final int kind;
    public final CTRPrImpl impl;

    // kind selects which run property is removed at the given index
    @Override
    public final void accept(Object value) {
        // A null index or a non-Integer argument throws during unboxing, before anything is
        // removed.
        int index = ((Integer) value).intValue();
        switch (this.kind) {
            case 0:
                this.impl.removeSzCs(index);
                return;
            case 1:
                this.impl.removeEffect(index);
                return;
            default:
                this.impl.removeVanish(index);
                return;
        }
    }

    public RunPropertyRemover8(CTRPrImpl cTRPrImpl, int kind) {
        this.kind = kind;
        this.impl = cTRPrImpl;
    }
}
