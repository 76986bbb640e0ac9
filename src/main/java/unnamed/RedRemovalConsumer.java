/*
 * Consumer that removes the element at an Integer index from a CTPresetColorImpl: kind 0 removes
 * from the red-offset list, any other kind from the red list. The argument must be a non-null
 * Integer.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPresetColorImpl;

public final class RedRemovalConsumer implements Consumer {
    public final int kind;
    public final CTPresetColorImpl impl;

    public RedRemovalConsumer(CTPresetColorImpl impl, int i) {
        this.kind = i;
        this.impl = impl;
    }

    @Override
    public final void accept(Object t) {
        switch (this.kind) {
            case 0:
                this.impl.removeRedOff(((Integer) t).intValue());
                return;
            default:
                this.impl.removeRed(((Integer) t).intValue());
                return;
        }
    }
}
