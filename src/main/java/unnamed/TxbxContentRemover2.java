/*
 * A Consumer bound to one CTTxbxContentImpl that removes the child at the given Integer index.
 * Mode 0 removes a moveFromRangeEnd element and any other mode a permEnd element. A null argument
 * throws on unboxing before any removal.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTxbxContentImpl;

public final class TxbxContentRemover2 implements Consumer {
    public final int mode;
    public final CTTxbxContentImpl content;

    public TxbxContentRemover2(CTTxbxContentImpl content, int mode) {
        this.mode = mode;
        this.content = content;
    }

    @Override
    public final void accept(Object argument) {
        switch(mode) {
            case 0: {
                content.removeMoveFromRangeEnd(((Integer)argument).intValue());
                break;
            }

            default: {
                content.removePermEnd(((Integer)argument).intValue());
            }
        }
    }
}
