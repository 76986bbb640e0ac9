/*
 * Turns an int index into a CTBodyImpl call chosen by the constructor's mode: 0 reads the
 * alt-chunk element at that index, and any other value inserts a new move-to-range-start element
 * there and returns it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBodyImpl;

public final class BodyIndexFunction3 implements Function
{
    public final int mode;
    public final CTBodyImpl body;
    
    public BodyIndexFunction3(final CTBodyImpl body, final int mode) {
        this.mode = mode;
        this.body = body;
    }
    
    @Override
    public final Object apply(final Object o) {
        final int mode = this.mode;
        final CTBodyImpl body = this.body;
        // The cast unboxes, so a null or non-Integer argument throws here.
        final int intValue = (int)o;
        switch (mode) {
            case 0: {
                return body.getAltChunkArray(intValue);
            }
            default: {
                return body.insertNewMoveToRangeStart(intValue);
            }
        }
    }
}
