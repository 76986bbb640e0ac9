/*
 * A consumer that takes an Integer index and removes the element at that index from a
 * math-argument XML bean. Kind 0 removes a move-from range end; any other kind calls removePhant.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathArgImpl;

public final class MathArgConsumer2 implements Consumer {
    public final int type;
    public final CTOMathArgImpl mathArg;

    public MathArgConsumer2(CTOMathArgImpl cTOMathArgImpl, int i) {
        this.type = i;
        this.mathArg = cTOMathArgImpl;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        int i = this.type;
        CTOMathArgImpl cTOMathArgImpl = this.mathArg;
        // Unboxing throws on a null or non-Integer input.
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                cTOMathArgImpl.removeMoveFromRangeEnd(intValue);
                return;
            default:
                cTOMathArgImpl.removePhant(intValue);
                return;
        }
    }
}
