/*
 * Wraps one custom-XML-run element. Each Integer it accepts is treated as an index and removes the
 * matching child.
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
    public final void accept(Object obj) {
        // Mode 0 removes a hyperlink. Any other mode removes a move-to range start. A null
        // argument throws when it is unboxed.
        switch (this.mode) {
            case 0:
                this.target.removeHyperlink(((Integer) obj).intValue());
                return;
            default:
                this.target.removeMoveToRangeStart(((Integer) obj).intValue());
                return;
        }
    }
}
