/*
 * Wraps a removal on a custom XML run element as a Consumer of Integer indexes: mode 0 removes the
 * permission end at that index, and any other mode removes the move-to element there.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCustomXmlRunImpl;

public final class CustomXmlRunRemover implements Consumer {
    public final int mode;
    public final CTCustomXmlRunImpl target;

    public CustomXmlRunRemover(CTCustomXmlRunImpl cTCustomXmlRunImpl, int i) {
        this.mode = i;
        this.target = cTCustomXmlRunImpl;
    }

    @Override // java.util.function.Consumer
    public void accept(Object obj) {
        switch (this.mode) {
            case 0:
                this.target.removePermEnd(((Integer) obj).intValue());
                return;
            default:
                this.target.removeMoveTo(((Integer) obj).intValue());
                return;
        }
    }
}
