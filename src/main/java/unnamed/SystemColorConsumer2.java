/*
 * BiConsumer that writes a colour modifier into a CTSystemColorImpl at an Integer index: kind 0
 * sets the shade entry from a CTPositiveFixedPercentage, and any other kind sets the lumMod entry
 * from a CTPercentage. Arguments of the wrong type fail with ClassCastException.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.main.CTPercentage;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPositiveFixedPercentage;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSystemColorImpl;

public final class SystemColorConsumer2 implements BiConsumer {
    public final int kind;

    public final CTSystemColorImpl target;

    public SystemColorConsumer2(CTSystemColorImpl impl, int kind) {
        this.kind = kind;
        this.target = impl;
    }

    @Override
    public final void accept(Object index, Object value) {
        int kind = this.kind;
        CTSystemColorImpl target = this.target;
        int position = (Integer) index;
        switch(kind) {
            case 0:
                target.setShadeArray(position, (CTPositiveFixedPercentage) value);
                break;
            default:
                target.setLumModArray(position, (CTPercentage) value);
        }

    }
}
