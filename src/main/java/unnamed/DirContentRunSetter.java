/*
 * Writes one element into an indexed array of a CTDirContentRunImpl, as a BiConsumer taking
 * (index, element): kind 0 replaces the proofErr entry at that index, and any other kind replaces
 * the ins entry.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTProofErr;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRunTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTDirContentRunImpl;

public final class DirContentRunSetter implements BiConsumer {
    public final int kind;
    public final CTDirContentRunImpl impl;

    public DirContentRunSetter(CTDirContentRunImpl impl, int kind) {
        this.kind = kind;
        this.impl = impl;
    }

    public final void accept(Object obj, Object obj2) {
        int kind = this.kind;
        CTDirContentRunImpl impl = this.impl;
        // The first argument is unboxed before the switch, so every kind needs a non-null Integer
        // index.
        int intValue = ((Integer) obj).intValue();
        switch (kind) {
            case 0:
                impl.setProofErrArray(intValue, (CTProofErr) obj2);
                return;
            default:
                impl.setInsArray(intValue, (CTRunTrackChange) obj2);
                return;
        }
    }
}
