/*
 * Function that reads one element by Integer index from a CTTxbxContentImpl. Selector 0 returns
 * the BookmarkStart element at that index, and any other selector returns the
 * CustomXmlMoveFromRangeStart element; the selector is fixed per instance.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTxbxContentImpl;

public final class TxbxArrayGetter implements Function {
    public final int switchingField;
    public final CTTxbxContentImpl target;

    public TxbxArrayGetter(CTTxbxContentImpl target, int i) {
        this.switchingField = i;
        this.target = target;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.switchingField;
        CTTxbxContentImpl target = this.target;
        // A null or non-Integer argument throws here, before the target is touched.
        int index = (Integer) obj;
        switch (i) {
            case 0:
                return target.getBookmarkStartArray(index);
            default:
                return target.getCustomXmlMoveFromRangeStartArray(index);
        }
    }
}
