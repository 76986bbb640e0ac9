/*
 * Replaces the element at an index of a fixed `CTTcImpl`: a permStart entry for kind 0, a
 * paragraph for any other kind. The first argument must be an `Integer` index and the second must
 * match the element type of the branch, or the cast throws.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTP;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPermStart;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTcImpl;

public final class TcSetter implements BiConsumer {
    public final int kind;
    public final CTTcImpl target;
    public TcSetter(CTTcImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object o, Object o2) {
        int kind = this.kind;
        CTTcImpl value3 = this.target;
        // Unboxing comes first, so a null index fails before either setter is reached.
        int value = (Integer) o;
        switch (kind) {
            case 0:
                value3.setPermStartArray(value, (CTPermStart) o2);
                return;
            default:
                value3.setPArray(value, (CTP) o2);
                return;
        }
    }
}
