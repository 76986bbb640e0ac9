/*
 * Consumer that removes the element at an Integer index from a CTRunTrackChangeImpl.
 * switching_field 0 targets customXmlMoveFromRangeStart; any other value targets
 * customXmlInsRangeEnd.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRunTrackChangeImpl;

public final class RunTrackChangeRemover2 implements Consumer {
    public final int switching_field;
    public final CTRunTrackChangeImpl impl;

    public RunTrackChangeRemover2(CTRunTrackChangeImpl impl, int switchingField) {
        this.switching_field = switchingField;
        this.impl = impl;
    }

    @Override
    public final void accept(Object object) {
        switch (this.switching_field) {
            case 0: {
                // The argument must be a non-null Integer, or unboxing throws.
                this.impl.removeCustomXmlMoveFromRangeStart(((Integer)object).intValue());
                return;
            }
            default: {
                this.impl.removeCustomXmlInsRangeEnd(((Integer)object).intValue());
            }
        }
    }
}
