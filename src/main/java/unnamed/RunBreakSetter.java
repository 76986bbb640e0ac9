/*
 * Adapts three indexed setters of a run element to a two-argument callback taking an Integer index
 * and a CTEmpty element. Mode 0 sets a soft hyphen, mode 1 a footnote reference, and any other
 * mode a last rendered page break at that index.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTEmpty;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRImpl;

public final class RunBreakSetter implements BiConsumer {
    public final CTRImpl target;
    public final int mode;

    public RunBreakSetter(CTRImpl instance, int i) {
        this.mode = i;
        this.target = instance;
    }

    @Override
    public void accept(Object obj, Object obj2) {
        // The mode is fixed when the object is built, so one instance always writes to the same
        // array.
        switch (this.mode) {
            case 0:
                this.target.setSoftHyphenArray(((Integer) obj).intValue(), (CTEmpty) obj2);
                return;
            case 1:
                this.target.setFootnoteRefArray(((Integer) obj).intValue(), (CTEmpty) obj2);
                return;
            default:
                this.target.setLastRenderedPageBreakArray(((Integer) obj).intValue(), (CTEmpty) obj2);
                return;
        }
    }
}
