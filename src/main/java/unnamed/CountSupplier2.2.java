/*
 * Supplies a count from a run-properties element on each get call: mode 0 returns the size of its
 * rtl array, and any other mode returns the size of its fitText array.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrImpl;

public final class CountSupplier2 implements Supplier {
    public final int mode;
    public final CTRPrImpl target;

    @Override
    public final Object get() {
        switch (this.mode) {
            case 0: {
                return this.target.sizeOfRtlArray();
            }

            default: {
                return this.target.sizeOfFitTextArray();
            }
        }
    }

    public CountSupplier2(CTRPrImpl ctRPrImpl,
                          int n) {
        this.mode = n;
        this.target = ctRPrImpl;
    }
}
