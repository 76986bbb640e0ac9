/*
 * Consumer that removes an element by Integer index from a CTRoundRectImpl: opcode 0 calls
 * removeBorderbottom, and any other opcode calls removeStroke. An input that is not an Integer
 * fails at the cast.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTRoundRectImpl;

import java.util.function.Consumer;

public final class CtRoundRectRemoveConsumer implements Consumer {
    public final CTRoundRectImpl impl;

    public final int opcode;

    public CtRoundRectRemoveConsumer(CTRoundRectImpl impl, int opcode) {
        this.opcode = opcode;
        this.impl = impl;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.opcode) {
            case 0:
                this.impl.removeBorderbottom(((Integer) obj).intValue());
                return;
            default:
                this.impl.removeStroke(((Integer) obj).intValue());
                return;
        }
    }
}
