/*
 * Inserts a new child into a fixed `CTTcImpl` at the index passed to `apply` and returns it: a
 * customXml move-to range start for kind 0, an altChunk for any other kind.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTcImpl;

public final class TcChildFunction implements Function {
    public final int kind;
    public final CTTcImpl target;

    public TcChildFunction(CTTcImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object o) {
        int kind = this.kind;
        CTTcImpl value3 = this.target;
        // Unboxed before the switch, so a null or non-`Integer` argument fails whatever the kind.
        int value = (Integer) o;
        switch (kind) {
            case 0:
                return value3.insertNewCustomXmlMoveToRangeStart(value);
            default:
                return value3.insertNewAltChunk(value);
        }
    }
}
