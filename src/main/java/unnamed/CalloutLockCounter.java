/*
 * Supplies a size count from a VML group element, chosen by the kind fixed at construction: kind 0
 * gives the number of callout children, and any other kind the number of lock children, boxed as
 * an Integer.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTGroupImpl;

import java.util.function.Supplier;

public final class CalloutLockCounter implements Supplier {

    public final int kind;

    public final CTGroupImpl target;

    public CalloutLockCounter(CTGroupImpl cTGroupImpl, int i) {
        this.kind = i;
        this.target = cTGroupImpl;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        int i = this.kind;
        CTGroupImpl cTGroupImpl = this.target;
        switch (i) {
            case 0:
                return Integer.valueOf(cTGroupImpl.sizeOfCalloutArray());
            default:
                return Integer.valueOf(cTGroupImpl.sizeOfLockArray());
        }
    }
}
