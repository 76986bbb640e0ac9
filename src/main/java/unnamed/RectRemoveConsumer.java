/*
 * Consumer that removes one child element of a CTRectImpl by Integer index. Mode 0 removes the
 * textpath at that index; any other mode removes the fill.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTRectImpl;

import java.util.function.Consumer;

public final class RectRemoveConsumer implements Consumer {
    public final int mode;
    public final CTRectImpl rect;

    public RectRemoveConsumer(CTRectImpl rect, int mode) {
        this.mode = mode;
        this.rect = rect;
    }

    @Override  // java.util.function.Consumer
    public final void accept(Object value) {
        int mode = this.mode;
        CTRectImpl rect = this.rect;
        // The argument must be a non-null Integer; anything else fails the cast or the unboxing.
        int index = ((Integer)value).intValue();
        switch(mode) {
            case 0: {
                rect.removeTextpath(index);
                return;
            }
            default: {
                rect.removeFill(index);
            }
        }
    }
}
