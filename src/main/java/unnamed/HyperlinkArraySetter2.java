/*
 * Wraps a CTHyperlinkImpl as a BiConsumer that sets one array element: the first argument is an
 * Integer index and the second is the new element, with the mode fixed at construction choosing
 * the array.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkup;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRunTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHyperlinkImpl;

public final class HyperlinkArraySetter2 implements BiConsumer {
    public final int mode;
    public final CTHyperlinkImpl target;

    public HyperlinkArraySetter2(CTHyperlinkImpl target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void accept(Object o, Object o1) {
        int mode = this.mode;
        CTHyperlinkImpl target = this.target;
        int intValue = ((Integer) o).intValue();
        // Mode 0 stores a CTRunTrackChange in the del array; any other mode stores a CTMarkup in
        // the customXmlMoveFromRangeEnd array, and an element of the wrong type fails its cast.
        switch (mode) {
            case 0:
                target.setDelArray(intValue, (CTRunTrackChange) o1);
                return;
            default:
                target.setCustomXmlMoveFromRangeEndArray(intValue, (CTMarkup) o1);
                return;
        }
    }
}
