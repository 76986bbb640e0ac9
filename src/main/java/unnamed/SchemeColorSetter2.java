/*
 * Wraps one of two indexed setters on a DrawingML scheme-colour element as a BiConsumer, which
 * takes an Integer index and a value. The kind given at construction picks the setter, and accept
 * forwards both arguments to it.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.main.CTPercentage;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPositiveFixedPercentage;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSchemeColorImpl;

public final class SchemeColorSetter2 implements BiConsumer {
    public final int kind;
    public final CTSchemeColorImpl colorImpl;

    public SchemeColorSetter2(CTSchemeColorImpl cTSchemeColorImpl, int i) {
        this.kind = i;
        this.colorImpl = cTSchemeColorImpl;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Kind 0 sets the shade entry at the index, and any other kind sets the green
                // entry. A null index fails in intValue, and a wrong value type fails in the cast.
                this.colorImpl.setShadeArray(((Integer) obj).intValue(), (CTPositiveFixedPercentage) obj2);
                return;
            default:
                this.colorImpl.setGreenArray(((Integer) obj).intValue(), (CTPercentage) obj2);
                return;
        }
    }
}
