/*
 * Reports a count from an Office Math run as a boxed Integer, read fresh on every get. Type 0
 * counts endnote reference elements, and any other type counts separator elements.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTRImpl;

public final class MathRunCountSupplier implements Supplier {
    public final int type;
    public final CTRImpl mathRun;

    public MathRunCountSupplier(CTRImpl cTRImpl, int i) {
        this.type = i;
        this.mathRun = cTRImpl;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        switch (this.type) {
            case 0:
                return Integer.valueOf(this.mathRun.sizeOfEndnoteRefArray());
            default:
                return Integer.valueOf(this.mathRun.sizeOfSeparatorArray());
        }
    }
}
