/*
 * RunRemovalConsumer2 wraps a word-processing run bean as a callback that removes one child
 * element by index. The kind chosen at construction fixes which element list loses the entry.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRImpl;

public final class RunRemovalConsumer2 implements Consumer {
    public final int kind;
    public final CTRImpl data;

    public RunRemovalConsumer2(CTRImpl data, int kind) {
        this.kind = kind;
        this.data = data;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        // Kind 0 removes a soft hyphen, and any other kind removes a deleted instruction-text
        // element. The index must be a non-null Integer.
        switch (this.kind) {
            case 0:
                this.data.removeSoftHyphen(((Integer) obj).intValue());
                break;
            default:
                this.data.removeDelInstrText(((Integer) obj).intValue());
                break;
        }
    }
}
