/*
 * Turns removal on a CTOvalImpl into a Consumer of Integer indexes, with the kind choosing which
 * removal runs.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTOvalImpl;

import java.util.function.Consumer;

public final class IntRemoverForOval implements Consumer
{
    public final int kind;
    public final CTOvalImpl oval;

    public IntRemoverForOval(CTOvalImpl oval, int kind) {
        this.kind = kind;
        this.oval = oval;
    }
    
    @Override
    public final void accept(final Object o) {
        // Kind 0 removes a shadow and every other kind removes handles. A null argument fails on
        // unboxing.
        switch (this.kind) {
            case 0: {
                this.oval.removeShadow((int)o);
                return;
            }
            default: {
                this.oval.removeHandles((int)o);
                return;
            }
        }
    }
}
