/*
 * Wraps two indexed setters of a DrawingML system color as a BiConsumer of an Integer index and a
 * value: mode 0 replaces the tint entry at that index with a CTPositiveFixedPercentage, and any
 * other mode replaces the alphaOff entry with a CTFixedPercentage.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.main.CTFixedPercentage;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPositiveFixedPercentage;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSystemColorImpl;

public final class SystemColorSetter implements BiConsumer {
    public final int mode;
    public final CTSystemColorImpl target;

    public SystemColorSetter(CTSystemColorImpl cTSystemColorImpl, int i) {
        this.mode = i;
        this.target = cTSystemColorImpl;
    }

    @Override // java.util.function.BiConsumer
    public void accept(Object obj, Object obj2) {
        // The value must match the type the mode expects, otherwise the cast throws
        // ClassCastException.
        switch (this.mode) {
            case 0:
                this.target.setTintArray(((Integer) obj).intValue(), (CTPositiveFixedPercentage) obj2);
                return;
            default:
                this.target.setAlphaOffArray(((Integer) obj).intValue(), (CTFixedPercentage) obj2);
                return;
        }
    }
}
