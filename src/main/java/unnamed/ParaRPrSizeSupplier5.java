/*
 * Supplier that reports the size of one of three repeated-element arrays on a
 * CTParaRPrOriginalImpl, chosen by id, as a boxed Integer.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrOriginalImpl;

public final class ParaRPrSizeSupplier5 implements Supplier {
    public final int id;
    public final CTParaRPrOriginalImpl target;

    public ParaRPrSizeSupplier5(CTParaRPrOriginalImpl target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final Object get() {
        int size;
        // Id 0 and id 1 select specific arrays; every other id reports the B array.
        switch (id) {
            case 0:
                size = target.sizeOfSzCsArray();
                break;
            case 1:
                size = target.sizeOfICsArray();
                break;
            default:
                size = target.sizeOfBArray();
                break;
        }
        return size;
    }
}
