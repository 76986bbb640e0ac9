/*
 * Writes one element into a list inside a WordprocessingML body. It takes a position and a value:
 * index 0 replaces the structured-document-tag block at that position, and any other index
 * replaces the custom-XML move-from range end.
 */
package unnamed;

import java.util.function.BiConsumer;

public final class BodyArraySetter implements BiConsumer {
    public final int index;
    public final org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBodyImpl body;

    public BodyArraySetter(org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBodyImpl cTBodyImpl, int i) {
        this.index = i;
        this.body = cTBodyImpl;
    }

    @Override
    public final void accept(Object obj, Object value) {
        int viewCount = this.index;
        org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBodyImpl cTBodyImpl = this.body;
        // The key must be a non-null Integer or unboxing throws, and the value must match the
        // chosen setter's type or the cast throws.
        int intValue = ((Integer) obj).intValue();
        switch (viewCount) {
            case 0:
                cTBodyImpl.setSdtArray(intValue, (org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSdtBlock) value);
                return;
            default:
                cTBodyImpl.setCustomXmlMoveFromRangeEndArray(intValue, (org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkup) value);
                return;
        }
    }
}
