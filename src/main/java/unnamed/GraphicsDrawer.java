/*
 * Stateless adapter that draws the shape given as the second argument onto the HwmfGraphics given
 * as the first.
 */
package unnamed;

import java.awt.Shape;
import java.util.function.BiConsumer;

import org.apache.poi.hwmf.draw.HwmfGraphics;

public final class GraphicsDrawer implements BiConsumer {
    @Override // java.util.function.BiConsumer
    public final void accept(Object obj, Object obj2) {
        ((HwmfGraphics) obj).draw((Shape) obj2);
    }
}
