/*
 * Consumer that deletes one child of a fixed CTBdoContentRunImpl at the index it receives: kind 0
 * removes a customXmlMoveFromRangeEnd entry, and any other kind removes a subDoc entry.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBdoContentRunImpl;

public final class BdoContentRunRemover implements Consumer {
    public final int kind;
    public final CTBdoContentRunImpl target;

    public BdoContentRunRemover(CTBdoContentRunImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object o) {
        int kind = this.kind;
        CTBdoContentRunImpl target = this.target;
        // A null argument fails here on unboxing and a non-Integer fails with ClassCastException,
        // so no removal happens.
        int intValue = (Integer) o;
        switch (kind) {
            case 0:
                target.removeCustomXmlMoveFromRangeEnd(intValue);
                return;
            default:
                target.removeSubDoc(intValue);
                return;
        }
    }
}
