/*
 * Replaces the entry at an index of one of three arrays on a fixed `CTRPrImpl`, chosen by `kind`:
 * shading for 0, oMath for 1, position for any other value. The first argument must be a non-null
 * `Integer` index, and the second must have the element type of the array the branch writes, or
 * the cast throws.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTOnOff;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTShd;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSignedHpsMeasure;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrImpl;

public final class RPrSetter2 implements BiConsumer {
    public final int kind;
    public final CTRPrImpl target;
    public RPrSetter2(CTRPrImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object o, Object o2) {
        int kind = this.kind;
        CTRPrImpl value3 = this.target;
        // Unboxed before the switch, so the index check on a null argument fails the same way for
        // every kind.
        int value = (Integer) o;
        switch (kind) {
            case 0:
                value3.setShdArray(value, (CTShd) o2);
                return;
            case 1:
                value3.setOMathArray(value, (CTOnOff) o2);
                return;
            default:
                // Any kind other than 0 and 1, negative values included, sets a position entry.
                value3.setPositionArray(value, (CTSignedHpsMeasure) o2);
                return;
        }
    }
}
