/*
 * Setter over one CTSmartTagRunImpl that takes an Integer index and a CTTrackChange: kind 0
 * replaces the custom-XML move-from range start at that index, and every other kind replaces the
 * custom-XML deletion range start.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSmartTagRunImpl;

public final class SmartTagRunSetter implements BiConsumer {
    public final int kind;
    public final CTSmartTagRunImpl target;

    public SmartTagRunSetter(CTSmartTagRunImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object object, Object object2) {
        switch (this.kind) {
            case 0: {
                this.target.setCustomXmlMoveFromRangeStartArray((int) (Integer) object, (CTTrackChange) object2);
                return;
            }
        }
        // Both branches unbox the index, so a null first argument throws NullPointerException.
        this.target.setCustomXmlDelRangeStartArray((int) (Integer) object, (CTTrackChange) object2);
    }
}
