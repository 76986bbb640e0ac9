/*
 * Removes one child of a CTBdoContentRunImpl at the Integer index passed to accept: kind 0 removes
 * a move-from-range-start, and any other kind removes a smart tag.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBdoContentRunImpl;

public final class RunRemovalConsumer3 implements Consumer {
    public final int kind;
    public final CTBdoContentRunImpl target;

    public RunRemovalConsumer3(CTBdoContentRunImpl impl, int i) {
        this.kind = i;
        this.target = impl;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        int i = this.kind;
        Object target = this.target;
        // A null index throws NullPointerException on unboxing before anything is removed.
        switch (i) {
            case 0: {
                ((CTBdoContentRunImpl) target).removeMoveFromRangeStart(((Integer) obj).intValue());
                return;
            }
            default: {
                ((CTBdoContentRunImpl) target).removeSmartTag(((Integer) obj).intValue());
                return;
            }
        }
    }
}
