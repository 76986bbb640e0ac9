/*
 * Wraps a CTRectImpl so an Integer index can be mapped through Function.apply. Mode 0 returns the
 * imagedata element at that index; every other mode returns the signatureline element.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTRectImpl;

import java.util.function.Function;

public final class RectImageDataFunction implements Function {
    public final int mode;
    public final CTRectImpl rect;

    public RectImageDataFunction(CTRectImpl rect, int mode) {
        this.mode = mode;
        this.rect = rect;
    }

    @Override  // java.util.function.Function
    public final Object apply(Object value) {
        int mode = this.mode;
        CTRectImpl rect = this.rect;
        // The argument must be a non-null Integer; anything else fails the cast or the unboxing.
        int index = ((Integer)value).intValue();
        switch(mode) {
            case 0: {
                return rect.getImagedataArray(index);
            }
            default: {
                return rect.getSignaturelineArray(index);
            }
        }
    }
}
