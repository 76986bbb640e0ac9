/*
 * Adapts two indexed setters of the Office Math run type CTRImpl, not the WordprocessingML run
 * with the same simple name, to a raw BiConsumer: kind 0 writes a dayLong entry, and any other
 * kind a pict entry.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTRImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTEmpty;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPicture;

public final class RunArraySetter implements BiConsumer {
    public final int kind;
    /**
     * Typed as the math-package run, so a WordprocessingML run cannot be passed to the
     * constructor.
     */
    public final CTRImpl target;

    public RunArraySetter(CTRImpl cTRImpl, int i) {
        this.kind = i;
        this.target = cTRImpl;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                this.target.setDayLongArray(((Integer) obj).intValue(), (CTEmpty) obj2);
                return;
            default:
                this.target.setPictArray(((Integer) obj).intValue(), (CTPicture) obj2);
                return;
        }
    }
}
