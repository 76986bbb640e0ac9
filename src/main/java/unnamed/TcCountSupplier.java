/*
 * Wraps a CTTcImpl as a Supplier returning, boxed as an Integer, how many altChunk or
 * bookmarkStart children the cell has, as chosen by the selector.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTcImpl;

public final class TcCountSupplier implements Supplier {
    public final int selector;

    public final CTTcImpl target;

    public TcCountSupplier(CTTcImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object get() {
        int result = 0;
        switch (selector) {
            case 0:
                result = target.sizeOfAltChunkArray();
                break;
            // Every selector except 0, negatives included, counts bookmark starts.
            default:
                result = target.sizeOfBookmarkStartArray();
                break;
        }
        return Integer.valueOf(result);
    }
}
