/*
 * Wraps a removal on a math run element as a Consumer of Integer indexes: mode 0 removes the
 * delText child at that index, and any other mode removes the pgNum child there.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTRImpl;

public final class RunDeleteConsumer implements Consumer {
    public final int mode;
    public final CTRImpl target;

    public RunDeleteConsumer(CTRImpl cTRImpl, int i) {
        this.mode = i;
        this.target = cTRImpl;
    }

    @Override // java.util.function.Consumer
    public void accept(Object obj) {
        switch (this.mode) {
            case 0:
                this.target.removeDelText(((Integer) obj).intValue());
                return;
            default:
                this.target.removePgNum(((Integer) obj).intValue());
                return;
        }
    }
}
