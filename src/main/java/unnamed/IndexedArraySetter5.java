/*
 * Wraps one of two indexed setters of a CTHyperlinkImpl as a BiConsumer that takes an Integer
 * index and a value: kind 0 sets a run (CTR) and any other kind sets a math paragraph
 * (CTOMathPara).
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.CTOMathPara;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTR;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHyperlinkImpl;

public final class IndexedArraySetter5 implements BiConsumer {
    public final int kind;
    public final CTHyperlinkImpl target;

    public IndexedArraySetter5(CTHyperlinkImpl cTHyperlinkImpl, int i) {
        this.kind = i;
        this.target = cTHyperlinkImpl;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The second argument must have the type this kind expects, or the cast throws
                // ClassCastException.
                this.target.setRArray(((Integer) obj).intValue(), (CTR) obj2);
                return;
            default:
                this.target.setOMathParaArray(((Integer) obj).intValue(), (CTOMathPara) obj2);
                return;
        }
    }
}
