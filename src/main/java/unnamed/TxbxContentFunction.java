/*
 * Binds a CTTxbxContentImpl and a fixed mode so apply can route an Integer index to one indexed
 * call on that text-box content.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTxbxContentImpl;

public final class TxbxContentFunction implements Function
{
    public final int mode;
    public final CTTxbxContentImpl txbxContent;

    public TxbxContentFunction(CTTxbxContentImpl txbxContent, int i) {
        this.mode = i;
        this.txbxContent = txbxContent;
    }

    @Override
    public Object apply(Object index) {
        // Mode 0 reads permStart and mode 1 inserts oMath; any other value inserts
        // moveFromRangeStart.
        switch (mode) {
            case 0:
                return txbxContent.getPermStartArray((Integer) index);
            case 1:
                return txbxContent.insertNewOMath((Integer) index);
            default:
                return txbxContent.insertNewMoveFromRangeStart((Integer) index);
        }
    }
}
