/*
 * A BiConsumer that fills the Shape in its second argument onto the HwmfGraphics in its first.
 */
package unnamed;

import java.awt.Shape;
import java.util.function.BiConsumer;

import org.apache.poi.hwmf.draw.HwmfGraphics;

public final class HwmfFillConsumer implements BiConsumer {
    @Override
    public final void accept(Object p1, Object p2) {
        ((HwmfGraphics) p1).fill((Shape) p2);
    }
}
