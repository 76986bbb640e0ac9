/*
 * Sets the element at a given index in one list of a run content object: kind 0 writes an
 * insertion track-change entry, and any other kind writes a permission-end entry. The value is
 * cast inside accept, so a mismatched type fails only when accept runs.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPerm;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRunTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRunImpl;

public final class RunArraySetter2 implements BiConsumer<Integer, Object> {
    public final CTSdtContentRunImpl run;
    public final int kind;

    public RunArraySetter2(final CTSdtContentRunImpl run, final int kind) {
        this.kind = kind;
        this.run = run;
    }

    @Override
    public final void accept(final Integer integer, final Object o) {
        switch (this.kind) {
            case 0:
                // The Integer index is unboxed here, so a null index throws NullPointerException.
                run.setInsArray(integer, (CTRunTrackChange) o);
                break;
            default:
                run.setPermEndArray(integer, (CTPerm) o);
                break;
        }
    }
}
