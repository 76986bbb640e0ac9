/*
 * Turns two indexed removals on a CTFtnEdnImpl bean into a Consumer of Integer indices. Kind 0
 * removes the customXmlDelRangeEnd element at the index, and any other kind removes the moveFrom
 * element.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFtnEdnImpl;

public final class FootnoteRemover implements Consumer {
    // public final fields
    public final int kind;

    public final CTFtnEdnImpl target;

    // constructors
    public FootnoteRemover(CTFtnEdnImpl targetClass, int actionKind) {
        super();
        this.kind = actionKind;
        this.target = targetClass;
    }

    // public methods
    @Override
    public final void accept(Object obj) {
        int kind2 = this.kind;
        CTFtnEdnImpl localTarget = this.target;
        // A null input fails here with NullPointerException before anything is removed.
        int intValue = ((Integer) obj).intValue();
        switch (kind2) {
            case 0:
                localTarget.removeCustomXmlDelRangeEnd(intValue);
                return;

            default:
                localTarget.removeMoveFrom(intValue);
                return;
        }
    }
}
