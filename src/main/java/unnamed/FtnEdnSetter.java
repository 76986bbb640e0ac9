/*
 * BiConsumer bound to one CTFtnEdnImpl, with an Integer position as the first argument and the
 * element to store as the second. Index 0 stores a CTRunTrackChange into the del array at that
 * position. Any other index stores a CTMarkup into the customXmlMoveToRangeEnd array.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkup;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRunTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFtnEdnImpl;

public final class FtnEdnSetter implements BiConsumer {
    public final int index;
    public final CTFtnEdnImpl target;

    public FtnEdnSetter(CTFtnEdnImpl target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void accept(Object t, Object u) {
        int index = this.index;
        CTFtnEdnImpl target = this.target;
        // A non-Integer first argument or a wrongly typed second argument throws
        // ClassCastException.
        int position = (Integer) t;
        switch (index) {
            case 0:
                target.setDelArray(position, (CTRunTrackChange)u);
                break;
            default:
                target.setCustomXmlMoveToRangeEndArray(position, (CTMarkup)u);
        }
    }
}
