/*
 * Adapts one removal method of a math argument element to a Consumer. accept takes an Integer
 * index and removes the child at that index: an n-ary for kind 0, a bar for kind 1 and an M
 * element for any other kind. A non-Integer value throws ClassCastException.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathArgImpl;

public final class MathArgRemover5 implements Consumer {
    public final int kind;
    public final CTOMathArgImpl arg;

    public MathArgRemover5(CTOMathArgImpl cTOMathArgImpl, int kind) {
        this.kind = kind;
        this.arg = cTOMathArgImpl;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object value) {
        int kind = this.kind;
        CTOMathArgImpl cTOMathArgImpl = this.arg;
        int intValue = ((Integer) value).intValue();
        switch (kind) {
            case 0:
                cTOMathArgImpl.removeNary(intValue);
                return;
            case 1:
                cTOMathArgImpl.removeBar(intValue);
                return;
            default:
                cTOMathArgImpl.removeM(intValue);
                return;
        }
    }
}
