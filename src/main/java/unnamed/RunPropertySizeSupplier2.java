/*
 * Supplier that reports the size of one array of a CTRPrImpl as a boxed Integer, with the array
 * chosen by kind.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrImpl;

public final class RunPropertySizeSupplier2 implements Supplier {
    public final int kind;
    public final CTRPrImpl target;

    @Override
    public final Object get() {
        // Kind 0 gives the vertAlign count, kind 1 the color count, and any other kind the dstrike
        // count.
        switch (this.kind) {
            default: {
                return this.target.sizeOfDstrikeArray();
            }
            case 1: {
                return this.target.sizeOfColorArray();
            }
            case 0: {
                return this.target.sizeOfVertAlignArray();
            }
        }
    }

    public RunPropertySizeSupplier2(CTRPrImpl impl, int kind) {
        this.kind = kind;
        this.target = impl;
    }
}
