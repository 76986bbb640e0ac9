/*
 * Writes a value into an indexed slot of a wrapped CTSdtContentCellImpl through the BiConsumer
 * interface, and the kind code fixed at construction chooses the list.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTProofErr;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentCellImpl;

/**
 * Adapter for CTSdtContentCellImpl array setter methods.
 */
public final class SdtCellArraySetter implements BiConsumer {
    public final int kind;
    public final CTSdtContentCellImpl target;

    public SdtCellArraySetter(CTSdtContentCellImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object index, Object value) {
        int idx = (Integer) index;
        CTSdtContentCellImpl t = target;

        // Kind 0 sets a proofing-error entry from a CTProofErr. Any other kind sets a custom XML
        // move-from-range-start entry from a CTTrackChange.
        switch (kind) {
            case 0: t.setProofErrArray(idx, (CTProofErr) value); break;
            default: t.setCustomXmlMoveFromRangeStartArray(idx, (CTTrackChange) value); break;
        }
    }
}
