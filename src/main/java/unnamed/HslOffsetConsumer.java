package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.main.CTPercentage;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTHslColorImpl;

/**
 * With path 0 this sets a green offset, and with any other value a luminance offset. The first
 * argument must be an Integer index.
 */
public final class HslOffsetConsumer implements BiConsumer {

    public final int path;
    public final CTHslColorImpl color;

    public HslOffsetConsumer(CTHslColorImpl color, int i) {
        this.path = i;
        this.color = color;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        switch (path) {
            case 0:
                color.setGreenOffArray(((Integer) obj).intValue(), (CTPercentage) obj2);
                return;
            default:
                color.setLumOffArray(((Integer) obj).intValue(), (CTPercentage) obj2);
                return;
        }
    }
}
