/*
 * Supplier of counts from a VML round-rectangle element: mode 0 yields the size of the textdata
 * array, and any other mode the size of the lock array.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTRoundRectImpl;

import java.util.function.Supplier;

public final class RoundRectCountSupplier implements Supplier
{
    public final CTRoundRectImpl roundRectImpl;
    public final int mode;

    public RoundRectCountSupplier(final CTRoundRectImpl roundRectImpl, final int mode) {
        this.mode = mode;
        this.roundRectImpl = roundRectImpl;
    }

    @Override
    public final Object get() {
        switch (this.mode) {
			default: {
				return this.roundRectImpl.sizeOfLockArray();
			}
			case 0: {
				// Breaking out reaches the textdata count after the switch.
				break;
			}
		}
        return this.roundRectImpl.sizeOfTextdataArray();
    }
}
