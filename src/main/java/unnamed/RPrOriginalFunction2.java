/*
 * Inserts a new child at a given index of a fixed `CTRPrOriginalImpl` and returns it: a position
 * element for kind 0, a bCs element for any other kind.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrOriginalImpl;

public final class RPrOriginalFunction2 implements Function {
    public final int kind;
    public final CTRPrOriginalImpl target;
    public RPrOriginalFunction2(CTRPrOriginalImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object o) {
        int kind = this.kind;
        CTRPrOriginalImpl value2 = this.target;
        // A null or non-`Integer` argument fails here, before any insert happens.
        int value = (Integer) o;
        switch (kind) {
            case 0:
                return value2.insertNewPosition(value);
            default:
                return value2.insertNewBCs(value);
        }
    }
}
