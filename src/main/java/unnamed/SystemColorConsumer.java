/*
 * Adapts two removal operations of a system color element to a consumer taking an Integer index.
 * Mode 0 removes the LumOff entry at that index, and any other mode the SatOff entry.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSystemColorImpl;

public final class SystemColorConsumer implements Consumer {
    public final CTSystemColorImpl target;
    public final int mode;

    public SystemColorConsumer(CTSystemColorImpl instance, int i) {
        this.mode = i;
        this.target = instance;
    }

    @Override
    public void accept(Object obj) {
        // A non-Integer argument fails the cast before anything is removed.
        switch (this.mode) {
            case 0:
                this.target.removeLumOff(((Integer) obj).intValue());
                return;
            default:
                this.target.removeSatOff(((Integer) obj).intValue());
                return;
        }
    }
}
