/*
 * Sets one child of a scheme colour element at the given Integer index. Kind 0 expects a
 * CTPercentage and sets the blueOff entry; any other kind expects a CTComplementTransform and sets
 * the comp entry. Passing the wrong value type throws ClassCastException.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.main.CTComplementTransform;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPercentage;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSchemeColorImpl;

public final class SchemeColorSetter implements BiConsumer {
    public final int kind;
    public final CTSchemeColorImpl color;

    public SchemeColorSetter(CTSchemeColorImpl cTSchemeColorImpl, int i) {
        this.kind = i;
        this.color = cTSchemeColorImpl;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        int i = this.kind;
        CTSchemeColorImpl cTSchemeColorImpl = this.color;
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                cTSchemeColorImpl.setBlueOffArray(intValue, (CTPercentage) obj2);
                return;
            default:
                cTSchemeColorImpl.setCompArray(intValue, (CTComplementTransform) obj2);
                return;
        }
    }
}
