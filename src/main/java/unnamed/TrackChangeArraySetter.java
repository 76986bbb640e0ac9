/*
 * Adapts two indexed setters of a CTSmartTagRunImpl to a raw BiConsumer of an Integer index and a
 * CTRunTrackChange child: kind 0 writes the moveTo list, and any other kind the ins list.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRunTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSmartTagRunImpl;

public final class TrackChangeArraySetter implements BiConsumer {
    public final int kind;
    public final CTSmartTagRunImpl target;

    public TrackChangeArraySetter(CTSmartTagRunImpl cTSmartTagRunImpl, int i) {
        this.kind = i;
        this.target = cTSmartTagRunImpl;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object obj, Object obj2) {
        // Both branches take the same child type, so only kind decides which list receives it; a
        // swapped kind puts the change in the other list without any error.
        switch (this.kind) {
            case 0:
                this.target.setMoveToArray(((Integer) obj).intValue(), (CTRunTrackChange) obj2);
                return;
            default:
                this.target.setInsArray(((Integer) obj).intValue(), (CTRunTrackChange) obj2);
                return;
        }
    }
}
