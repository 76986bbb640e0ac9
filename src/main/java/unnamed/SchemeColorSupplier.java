/*
 * A supplier that returns, boxed as an Integer, the element count of one list in a scheme color
 * bean. Kind 0 counts alpha-mod entries; any other kind counts hue-mod entries.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSchemeColorImpl;

public final class SchemeColorSupplier implements Supplier {
    public final int type;
    public final CTSchemeColorImpl colorImpl;

    public SchemeColorSupplier(CTSchemeColorImpl cTSchemeColorImpl, int i) {
        this.type = i;
        this.colorImpl = cTSchemeColorImpl;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        int i = this.type;
        CTSchemeColorImpl cTSchemeColorImpl = this.colorImpl;
        switch (i) {
            case 0:
                // The count is read on every call, so it reflects any inserts or removals made
                // since the last call.
                return Integer.valueOf(cTSchemeColorImpl.sizeOfAlphaModArray());
            default:
                return Integer.valueOf(cTSchemeColorImpl.sizeOfHueModArray());
        }
    }
}
