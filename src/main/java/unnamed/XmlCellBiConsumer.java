/*
 * Turns one of two indexed setters of an Sdt content cell element into a BiConsumer of index and
 * value. Selector 0 sets the CustomXmlDelRangeEnd entry at that index to a CTMarkup; any other
 * value sets the CustomXmlInsRangeStart entry to a CTTrackChange. A non-Integer index or a value
 * of the wrong type makes the casts throw.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkup;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentCellImpl;

public final class XmlCellBiConsumer implements BiConsumer {
    public final int selector;
    public final CTSdtContentCellImpl target;

    public XmlCellBiConsumer(CTSdtContentCellImpl cTSdtContentCellImpl, int i) {
        this.selector = i;
        this.target = cTSdtContentCellImpl;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        switch (this.selector) {
            case 0:
                this.target.setCustomXmlDelRangeEndArray(((Integer) obj).intValue(), (CTMarkup) obj2);
                return;
            default:
                this.target.setCustomXmlInsRangeStartArray(((Integer) obj).intValue(), (CTTrackChange) obj2);
                return;
        }
    }
}
