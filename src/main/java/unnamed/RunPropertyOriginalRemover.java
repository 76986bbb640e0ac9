/*
 * Consumer that removes the element at a given Integer index from the original run properties,
 * choosing which list by the fixed mode.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrOriginalImpl;

public final class RunPropertyOriginalRemover implements Consumer<Object> {

    public final int mode;
    public final CTRPrOriginalImpl target;

    public RunPropertyOriginalRemover(CTRPrOriginalImpl target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void accept(Object o) {
        int mode = this.mode;
        CTRPrOriginalImpl target = this.target;
        int intValue = (Integer) o;
        int mode2 = mode;
        // Mode 0 removes a sz entry, 1 removes an effect entry, and any other value removes an
        // outline entry; a null index fails on unboxing before any of these runs.
        if (mode2 == 0) {
            target.removeSz(intValue);
        } else if (mode2 == 1) {
            target.removeEffect(intValue);
        } else {
            target.removeOutline(intValue);
        }
    }
}
