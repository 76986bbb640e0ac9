/*
 * Supplier that reads, on each get call, the number of alpha elements (kind 0) or green elements
 * (any other kind) of a CTScRgbColorImpl and returns it as a boxed Integer.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTScRgbColorImpl;

public final class ScRgbCountSupplier implements Supplier {
    public final CTScRgbColorImpl target;
    public final int kind;

    public ScRgbCountSupplier(CTScRgbColorImpl cTScRgbColorImpl, int n) {
        this.target = cTScRgbColorImpl;
        this.kind = n;
    }

    @Override
    public final Object get() {
        int n = this.kind;
        CTScRgbColorImpl cTScRgbColorImpl = this.target;
        int inhibitors = 0;
        switch (n) {
            default: {
                inhibitors = cTScRgbColorImpl.sizeOfGreenArray();
                break;
            }
            case 0: {
                inhibitors = cTScRgbColorImpl.sizeOfAlphaArray();
            }
        }
        return inhibitors;
    }
}
