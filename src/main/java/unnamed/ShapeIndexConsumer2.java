/*
 * Consumes an int index by removing one child element from a CTShapeImpl, with the constructor's
 * mode picking which: 0 removes the borderleft element at that index, and any other value removes
 * the clientData element there.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTShapeImpl;

import java.util.function.Consumer;

public final class ShapeIndexConsumer2 implements Consumer
{
    public final int mode;
    public final CTShapeImpl shape;
    
    public ShapeIndexConsumer2(final CTShapeImpl shape, final int mode) {
        this.mode = mode;
        this.shape = shape;
    }
    
    @Override
    public final void accept(final Object o) {
        final int mode = this.mode;
        final CTShapeImpl shape = this.shape;
        // A null or non-Integer input throws here when unboxed.
        final int intValue = (int)o;
        switch (mode) {
            case 0: {
                shape.removeBorderleft(intValue);
                return;
            }
            default: {
                shape.removeClientData(intValue);
                return;
            }
        }
    }
}
