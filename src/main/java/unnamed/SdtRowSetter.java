/*
 * Replaces one indexed CTMarkupRange child of a wrapped CTSdtContentRowImpl. The index chosen at
 * construction decides whether a commentRangeEnd or a bookmarkEnd list is written.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkupRange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRowImpl;

public final class SdtRowSetter implements BiConsumer {
    public final int index;
    public final CTSdtContentRowImpl target;

    public SdtRowSetter(CTSdtContentRowImpl target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void accept(Object idx, Object value) {
        switch (index) {
            case 0:
                target.setCommentRangeEndArray(((Integer) idx).intValue(), (CTMarkupRange) value);
                return;
            default:
                // Any index other than 0 writes into the bookmarkEnd list, with the value cast to
                // CTMarkupRange.
                target.setBookmarkEndArray(((Integer) idx).intValue(), (CTMarkupRange) value);
        }
    }
}
