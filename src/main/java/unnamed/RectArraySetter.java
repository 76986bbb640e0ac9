/*
 * Writes an element into one of a VML rectangle's two arrays at an Integer index, chosen by
 * selector. The value's runtime type must match the chosen array.
 */
package unnamed;

import com.microsoft.schemas.office.word.CTWrap;
import com.microsoft.schemas.vml.CTPath;
import com.microsoft.schemas.vml.impl.CTRectImpl;

import java.util.function.BiConsumer;

public final class RectArraySetter implements BiConsumer {
    public final int selector;
    public final CTRectImpl rect;

    public RectArraySetter(CTRectImpl cTRectImpl, int i) {
        this.selector = i;
        this.rect = cTRectImpl;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object obj, Object obj2) {
        switch (this.selector) {
            case 0:
                // Selector 0 sets a wrap element; any other selector sets a path element.
                this.rect.setWrapArray(((Integer) obj).intValue(), (CTWrap) obj2);
                return;
            default:
                this.rect.setPathArray(((Integer) obj).intValue(), (CTPath) obj2);
                return;
        }
    }
}
