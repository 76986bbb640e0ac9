/*
 * Supplies a count from a paragraph's run properties: kind 0 counts the szCs elements and any
 * other kind counts the sz elements. Each get reads the current count, so later additions or
 * removals show up.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrImpl;

public final class SizeSupplier4 implements Supplier {
    public final int kind;
    public final CTParaRPrImpl props;

    public SizeSupplier4(CTParaRPrImpl cTParaRPrImpl, int i) {
        this.kind = i;
        this.props = cTParaRPrImpl;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        int i = this.kind;
        CTParaRPrImpl cTParaRPrImpl = this.props;
        switch (i) {
            case 0:
                return Integer.valueOf(cTParaRPrImpl.sizeOfSzCsArray());
            default:
                return Integer.valueOf(cTParaRPrImpl.sizeOfSzArray());
        }
    }
}
