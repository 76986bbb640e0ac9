package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSchemeColorImpl;

/** Supplies one of two array sizes of a scheme color, chosen by kind. */
public final class ShadeSizeSupplier implements Supplier {
    /**
     * kind 0 yields the size of the shade array and any other kind the size of the green array,
     * returned boxed.
     */
    public final int kind;
    public final CTSchemeColorImpl colorImpl;

    public ShadeSizeSupplier(CTSchemeColorImpl o0, int kind0) {
        kind = kind0;
        colorImpl = o0;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return colorImpl.sizeOfShadeArray();
            default:
                return colorImpl.sizeOfGreenArray();
        }
    }
}
