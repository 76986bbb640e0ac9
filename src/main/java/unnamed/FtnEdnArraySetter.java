/*
 * Wraps two indexed array setters of an XMLBeans footnote or endnote element as a BiConsumer of
 * index and value, with kind choosing which array is written.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.CTOMathPara;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFtnEdnImpl;

public final class FtnEdnArraySetter implements BiConsumer {
    public final CTFtnEdnImpl target;
    public final int kind;

    public FtnEdnArraySetter(CTFtnEdnImpl target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void accept(Object index, Object value) {
        int kind = this.kind;
        CTFtnEdnImpl target = this.target;
        int intValue = ((Integer) index).intValue();
        // Kind 0 replaces the math-paragraph element at the index, and any other kind replaces a
        // custom XML deletion range start. A null index fails on unboxing, and a value of the
        // wrong type fails the cast.
        switch (kind) {
            case 0:
                target.setOMathParaArray(intValue, (CTOMathPara) value);
                return;
            default:
                target.setCustomXmlDelRangeStartArray(intValue, (CTTrackChange) value);
                return;
        }
    }
}
