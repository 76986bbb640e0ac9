/*
 * Adapts a static HwmfGraphics.FillDrawStyle helper to BiConsumer, casting the arguments to
 * HwmfGraphics and Shape.
 */
package unnamed;

import java.awt.Shape;
import java.util.function.BiConsumer;

import org.apache.poi.hwmf.draw.HwmfGraphics;

public final class FillShapeConsumer implements BiConsumer {
    @Override
    public final void accept(Object obj, Object obj2) {
        HwmfGraphics.FillDrawStyle.b((HwmfGraphics)obj, (Shape)obj2);
    }
}
