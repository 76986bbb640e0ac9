/*
 * BiConsumer that sets the element at an Integer index in one of the arrays of a
 * CTRPrOriginalImpl, with the array chosen by kind.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTEm;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTOnOff;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrOriginalImpl;

public final class RunPropertyArraySetter3 implements BiConsumer {
    public final int kind;
    public final CTRPrOriginalImpl target;

    @Override
    public final void accept(Object index, Object value) {
        // Kind 0 sets specVanish and kind 1 sets caps, both taking CTOnOff values; any other kind
        // sets em with a CTEm. A non-Integer index or a value of the wrong type fails the cast.
        switch (this.kind) {
            default: {
                this.target.setEmArray(((Integer)index).intValue(), (CTEm)value);
                break;
            }
            case 0: {
                this.target.setSpecVanishArray(((Integer)index).intValue(), (CTOnOff)value);
                break;
            }
            case 1: {
                this.target.setCapsArray(((Integer)index).intValue(), (CTOnOff)value);
                break;
            }
        }
    }

    public RunPropertyArraySetter3(CTRPrOriginalImpl impl, int kind) {
        this.kind = kind;
        this.target = impl;
    }
}
