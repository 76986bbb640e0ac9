/*
 * Turns an index, unboxed from the Integer argument, into a call on the wrapped math argument
 * element. Mode 0 inserts an OMath paragraph, 1 inserts a custom XML insert range end, 2 reads the
 * insertion array entry, and any other mode inserts a move-from range start.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathArgImpl;

public final class CTOMathArgFunction implements Function
{
    public final CTOMathArgImpl target;
    public final int mode;
    
    public CTOMathArgFunction(final CTOMathArgImpl target, final int mode) {
        this.mode = mode;
        this.target = target;
    }
    
    @Override
    public final Object apply(final Object o) {
        switch (this.mode) {
            default: {
                return this.target.insertNewCustomXmlMoveFromRangeStart((int)o);
            }
            case 2: {
                return this.target.getInsArray((int)o);
            }
            case 1: {
                return this.target.insertNewCustomXmlInsRangeEnd((int)o);
            }
            case 0: {
                return this.target.insertNewOMathPara((int)o);
            }
        }
    }
}
