/*
 * Turns removal on a CTBdoContentRunImpl into a Consumer of Integer indexes, with the kind set at
 * construction picking which element type is removed.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBdoContentRunImpl;

public final class IntRemoverForXmlRun implements Consumer
{
    public final int kind;
    public final CTBdoContentRunImpl run;

    public IntRemoverForXmlRun(CTBdoContentRunImpl run, int kind) {
        this.kind = kind;
        this.run = run;
    }
    
    @Override
    public final void accept(final Object o) {
        // Kind 0 removes a custom XML child and any other kind removes a move-from range end.
        switch (this.kind) {
            case 0: {
                this.run.removeCustomXml((int)o);
                return;
            }
            default: {
                this.run.removeMoveFromRangeEnd((int)o);
                return;
            }
        }
    }
}
