/*
 * Reads the id of a CTSlideIdListEntry as a primitive long; any other input type throws
 * ClassCastException.
 */
package unnamed;

import java.util.function.ToLongFunction;

import org.openxmlformats.schemas.presentationml.x2006.main.CTSlideIdListEntry;

public final class SlideIdToLong implements ToLongFunction {
    @Override
    public final long applyAsLong(Object obj) {
        CTSlideIdListEntry c = (CTSlideIdListEntry) obj;
        return c.getId();
    }
}
