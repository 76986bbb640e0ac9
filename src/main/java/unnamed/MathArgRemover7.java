/*
 * Removes one child of a math argument node by Integer index: kind 0 removes a simple field, and
 * any other kind a permission-range end.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathArgImpl;

public final class MathArgRemover7 implements Consumer {
    public final int kind;
    public final CTOMathArgImpl target;

    public MathArgRemover7(CTOMathArgImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        CTOMathArgImpl target = this.target;
        // Unboxing happens before the switch, so a null index fails for every kind.
        int intValue = ((Integer) obj).intValue();
        switch (this.kind) {
            case 0:
                target.removeFldSimple(intValue);
                return;
            default:
                target.removePermEnd(intValue);
                return;
        }
    }
}
