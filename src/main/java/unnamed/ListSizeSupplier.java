/*
 * A Supplier over a held CTParaRPrOriginalImpl. It returns, boxed as an Integer, the count from
 * sizeOfEmArray when kind is 0 and from sizeOfIArray for every other kind.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrOriginalImpl;

public final class ListSizeSupplier implements Supplier {
    public final int kind;
    public final CTParaRPrOriginalImpl impl;

    public ListSizeSupplier(CTParaRPrOriginalImpl impl, int kind) {
        this.kind = kind;
        this.impl = impl;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        switch (this.kind) {
            case 0:
                return Integer.valueOf(this.impl.sizeOfEmArray());
            // Any nonzero kind, negative ones too, lands here.
            default:
                return Integer.valueOf(this.impl.sizeOfIArray());
        }
    }
}
