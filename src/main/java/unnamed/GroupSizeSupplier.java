/*
 * Supplies one child count from a VML group, boxed as an Integer. A nonzero selector counts
 * polyline elements and zero counts borderleft elements.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTGroupImpl;

import java.util.function.Supplier;

public final class GroupSizeSupplier implements Supplier {
    public final int selector;
    public final CTGroupImpl target;

    // Constructor
    public GroupSizeSupplier(CTGroupImpl target,
            int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object get() {
        return (selector != 0
        ? ((CTGroupImpl)target).sizeOfPolylineArray()
        : ((CTGroupImpl)target).sizeOfBorderleftArray()
    );
    }
}
