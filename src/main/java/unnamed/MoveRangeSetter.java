/*
 * Adapts two indexed setters of a CTHyperlinkImpl to BiConsumer, with the index as first argument
 * and the element as second. Kind 0 replaces a move-from range start; any other kind replaces a
 * move-to range end.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkupRange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMoveBookmark;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHyperlinkImpl;

public final class MoveRangeSetter implements BiConsumer
{
    public final int kind;
    public final CTHyperlinkImpl target;
    
    @Override
    public final void accept(final Object o, final Object o2) {
        switch (this.kind) {
            default: {
                // The first argument must be an Integer, and the index must already hold an
                // element, since XmlBeans set-array methods replace rather than append.
                this.target.setMoveToRangeEndArray((int)o, (CTMarkupRange)o2);
                return;
            }
            case 0: {
                this.target.setMoveFromRangeStartArray((int)o, (CTMoveBookmark)o2);
                return;
            }
        }
    }
    
    public MoveRangeSetter(final CTHyperlinkImpl target, final int kind) {
        this.kind = kind;
        this.target = target;
    }
}
