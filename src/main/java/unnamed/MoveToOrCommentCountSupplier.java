/*
 * Supplier that reports one array count of a block-level structured document tag's content, chosen
 * by mode. Mode 0 gives the number of moveToRangeStart elements; any other mode gives the number
 * of commentRangeStart elements. The count is boxed as Integer.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentBlockImpl;

public final class MoveToOrCommentCountSupplier implements Supplier {
    public final int mode;
    public final CTSdtContentBlockImpl content;

    /**
     * The content comes first and the mode second.
     */
    public MoveToOrCommentCountSupplier(CTSdtContentBlockImpl cTSdtContentBlockImpl, int i) {
        this.mode = i;
        this.content = cTSdtContentBlockImpl;
    }

    @Override
    public final Object get() {
        switch (this.mode) {
            case 0:
                return Integer.valueOf(this.content.sizeOfMoveToRangeStartArray());
            default:
                return Integer.valueOf(this.content.sizeOfCommentRangeStartArray());
        }
    }
}
