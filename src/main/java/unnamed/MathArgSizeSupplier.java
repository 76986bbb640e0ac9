package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathArgImpl;

/** Supplies one of two array sizes of a math argument, chosen by kind. */
public final class MathArgSizeSupplier implements Supplier {
    /**
     * kind 0 yields the size of the acc array and any other kind the size of the sSub array,
     * boxed.
     */
    public final int kind;
    public final CTOMathArgImpl mathArg;

    public MathArgSizeSupplier(CTOMathArgImpl o0, int kind0) {
        kind = kind0;
        mathArg = o0;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return mathArg.sizeOfAccArray();
            default:
                return mathArg.sizeOfSSubArray();
        }
    }
}
