/*
 * Function over one CTSmartTagRunImpl that takes an Integer index and, depending on kind, reads
 * the moveFromRangeStart, proofErr or oMath element at that index or inserts a new hyperlink there
 * and returns it. Kinds other than 0, 1 and 2 read oMath.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSmartTagRunImpl;

public final class SmartTagFunction implements Function<Object, Object> {

    public final int kind;
    public final CTSmartTagRunImpl impl;

    public SmartTagFunction(CTSmartTagRunImpl impl, int kind) {
        this.kind = kind;
        this.impl = impl;
    }

    @Override
    public final Object apply(Object i) {
        switch (kind) {
            case 0:
                return impl.getMoveFromRangeStartArray(((Integer) i).intValue());
            case 1:
                return impl.insertNewHyperlink(((Integer) i).intValue());
            case 2:
                return impl.getProofErrArray(((Integer) i).intValue());
            default:
                return impl.getOMathArray(((Integer) i).intValue());
        }
    }
}
