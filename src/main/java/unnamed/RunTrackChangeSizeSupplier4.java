/*
 * Reports, at each get, how many entries one repeated child element of a tracked-change run holds:
 * selector 0 counts oMathPara, 1 sPre, and any other value limLow, each boxed as Integer.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRunTrackChangeImpl;

public final class RunTrackChangeSizeSupplier4 implements Supplier {
    public final int selector;
    public final CTRunTrackChangeImpl impl;

    public RunTrackChangeSizeSupplier4(CTRunTrackChangeImpl cTRunTrackChangeImpl, int i) {
        this.selector = i;
        this.impl = cTRunTrackChangeImpl;
    }

    @Override
    public final Object get() {
        switch (this.selector) {
            case 0:
                return Integer.valueOf(this.impl.sizeOfOMathParaArray());
            case 1:
                return Integer.valueOf(this.impl.sizeOfSPreArray());
            default:
                return Integer.valueOf(this.impl.sizeOfLimLowArray());
        }
    }
}
