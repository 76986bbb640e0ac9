/*
 * Function over Integer indices into a CTTxbxContentImpl. Mode 0 reads the customXml insertion
 * range start at that index. Any other mode inserts a new comment range start at that index and
 * returns it, which changes the text box content.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTxbxContentImpl;

public final class TxbxContentFunction4 implements Function {
    public final int mode;
    public final CTTxbxContentImpl txbx;

    public TxbxContentFunction4(CTTxbxContentImpl txbx, int mode) {
        this.mode = mode;
        this.txbx = txbx;
    }

    @Override  // java.util.function.Function
    public final Object apply(Object value) {
        int mode = this.mode;
        CTTxbxContentImpl txbx = this.txbx;
        // The argument must be a non-null Integer; anything else fails the cast or the unboxing.
        int index = ((Integer)value).intValue();
        switch(mode) {
            case 0: {
                return txbx.getCustomXmlInsRangeStartArray(index);
            }
            default: {
                return txbx.insertNewCommentRangeStart(index);
            }
        }
    }
}
