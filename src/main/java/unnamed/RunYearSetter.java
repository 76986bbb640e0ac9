/*
 * Adapts two indexed setters of a math run element to a two-argument callback taking an Integer
 * index and a CTEmpty element. Mode 0 sets a YearShort entry, and any other mode a NoBreakHyphen
 * entry.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTRImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTEmpty;

public final class RunYearSetter implements BiConsumer {
    public final CTRImpl target;
    public final int mode;

    public RunYearSetter(CTRImpl instance, int i) {
        this.mode = i;
        this.target = instance;
    }

    @Override
    public void accept(Object obj, Object obj2) {
        // Both branches cast the arguments the same way; only the target array differs between
        // modes.
        switch (this.mode) {
            case 0:
                this.target.setYearShortArray(((Integer) obj).intValue(), (CTEmpty) obj2);
                return;
            default:
                this.target.setNoBreakHyphenArray(((Integer) obj).intValue(), (CTEmpty) obj2);
                return;
        }
    }
}
