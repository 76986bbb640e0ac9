/*
 * Maps an index to an element of a CTTcImpl, by the kind fixed at construction. Kinds 0 and 2 read
 * the existing customXmlDelRangeEnd or moveFrom entry at that index. Kind 1 and any other kind
 * insert a new permStart or p element there and return it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTcImpl;

public final class TcFunction2 implements Function {
    public final int kind;
    public final CTTcImpl impl;

    public TcFunction2(CTTcImpl impl, int kind) {
        this.kind = kind;
        this.impl = impl;
    }

    public final Object apply(Object obj) {
        int kind = this.kind;
        CTTcImpl impl = this.impl;
        int intValue = ((Integer) obj).intValue();
        switch (kind) {
            case 0:
                return impl.getCustomXmlDelRangeEndArray(intValue);
            case 1:
                return impl.insertNewPermStart(intValue);
            case 2:
                return impl.getMoveFromArray(intValue);
            default:
                return impl.insertNewP(intValue);
        }
    }
}
