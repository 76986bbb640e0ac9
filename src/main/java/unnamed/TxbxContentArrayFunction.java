/*
 * Maps an Integer index either to a read of a text-box content array or to a new paragraph
 * inserted at that index, chosen by selector.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTxbxContentImpl;

public final class TxbxContentArrayFunction implements Function {
    public final int selector;
    public final CTTxbxContentImpl target;

    public TxbxContentArrayFunction(CTTxbxContentImpl cTTxbxContentImpl, int i) {
        this.selector = i;
        this.target = cTTxbxContentImpl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.selector) {
            case 0:
                return this.target.getCustomXmlDelRangeStartArray(((Integer) obj).intValue());
            default:
                // Every selector except 0 inserts a paragraph, which changes the content on each
                // call.
                return this.target.insertNewP(((Integer) obj).intValue());
        }
    }
}
