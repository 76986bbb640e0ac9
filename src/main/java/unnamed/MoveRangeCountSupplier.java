/*
 * Supplies one of two element counts of a hyperlink bean, boxed as Integer: mode 0 gives the
 * number of move-from range starts, any other mode the number of move-to range ends. The count is
 * read again on every get call.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHyperlinkImpl;

public final class MoveRangeCountSupplier implements Supplier
{
    public final int mode;
    public final CTHyperlinkImpl target;

    public MoveRangeCountSupplier(final CTHyperlinkImpl target, final int mode) {
        this.mode = mode;
        this.target = target;
    }
    
    @Override
    public final Object get() {
        int n = 0;
        switch (this.mode) {
            default: {
                n = this.target.sizeOfMoveToRangeEndArray();
                return n;
            }
            case 0: {
                n = this.target.sizeOfMoveFromRangeStartArray();
                return n;
            }
        }
    }
}
