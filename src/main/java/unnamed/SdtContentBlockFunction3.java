/*
 * Function bound to one CTSdtContentBlockImpl that uses its Integer argument as an index: kind 0
 * reads the bookmark start at it, and any other kind inserts a new comment range end there.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentBlockImpl;

public final class SdtContentBlockFunction3 implements Function {
    public final CTSdtContentBlockImpl block;
    public final int kind;

    public SdtContentBlockFunction3(CTSdtContentBlockImpl cTSdtContentBlockImpl, int i) {
        this.kind = i;
        this.block = cTSdtContentBlockImpl;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                // A null argument fails on unboxing.
                return this.block.getBookmarkStartArray(((Integer) obj).intValue());
            default:
                return this.block.insertNewCommentRangeEnd(((Integer) obj).intValue());
        }
    }
}
