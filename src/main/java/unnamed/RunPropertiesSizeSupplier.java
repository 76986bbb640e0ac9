/*
 * Reports a child count of the wrapped paragraph run properties as a boxed Integer, read fresh on
 * each get. Kind 0 counts web-hidden entries; any other kind counts u entries.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrImpl;

public final class RunPropertiesSizeSupplier implements Supplier {
    public final int kind;
    public final CTParaRPrImpl runProperties;

    public RunPropertiesSizeSupplier(CTParaRPrImpl cTParaRPrImpl, int i) {
        this.kind = i;
        this.runProperties = cTParaRPrImpl;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return Integer.valueOf(this.runProperties.sizeOfWebHiddenArray());
            default:
                return Integer.valueOf(this.runProperties.sizeOfUArray());
        }
    }
}
