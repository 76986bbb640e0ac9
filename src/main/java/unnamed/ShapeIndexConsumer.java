/*
 * Removes one child of a CTShapeImpl at the Integer index it receives; the fixed selector chooses
 * the kind: 0 removes a wrap element, and any other value removes a callout element.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTShapeImpl;

import java.util.function.Consumer;

public final class ShapeIndexConsumer implements Consumer {
    public final CTShapeImpl shape;
    public final int selector;

    public ShapeIndexConsumer(CTShapeImpl cTShapeImpl, int i) {
        this.selector = i;
        this.shape = cTShapeImpl;
    }

    @Override
    public final void accept(Object obj) {
        int intValue = ((Integer) obj).intValue();
        switch (this.selector) {
            case 0:
                this.shape.removeWrap(intValue);
                return;
            default:
                this.shape.removeCallout(intValue);
                return;
        }
    }
}
