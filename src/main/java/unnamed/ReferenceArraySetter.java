/*
 * Adapts two indexed setters of a WordprocessingML run (CTRImpl) to a raw BiConsumer that takes an
 * Integer index and the new child: kind 0 writes a footnote reference, and any other kind a
 * continuation separator.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTEmpty;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTFtnEdnRef;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRImpl;

public final class ReferenceArraySetter implements BiConsumer {
    public final int kind;
    public final CTRImpl target;

    public ReferenceArraySetter(CTRImpl cTRImpl, int i) {
        this.kind = i;
        this.target = cTRImpl;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // A null index throws NullPointerException on unboxing; a child of the wrong class
                // throws ClassCastException.
                this.target.setFootnoteReferenceArray(((Integer) obj).intValue(), (CTFtnEdnRef) obj2);
                return;
            default:
                this.target.setContinuationSeparatorArray(((Integer) obj).intValue(), (CTEmpty) obj2);
                return;
        }
    }
}
