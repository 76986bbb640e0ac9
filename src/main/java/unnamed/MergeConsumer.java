/*
 * BiConsumer that forwards its two arguments to one of two static library calls, picked by the
 * selector stored at construction.
 */
package unnamed;

import com.zaxxer.sparsebits.SparseBitSet;

import java.util.function.BiConsumer;

import org.apache.poi.hwmf.record.HwmfBinaryRasterOp;
import org.apache.poi.openxml4j.opc.PackagePartCollection;

public final class MergeConsumer implements BiConsumer {
    public final int selector;

    public MergeConsumer(int i10) {
        this.selector = i10;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        // Selector 0 expects two int arrays for HwmfBinaryRasterOp.l, and every other selector
        // expects two SparseBitSets for PackagePartCollection.b; wrong argument types throw
        // ClassCastException.
        switch (this.selector) {
            case 0:
                HwmfBinaryRasterOp.l((int[]) obj, (int[]) obj2);
                return;
            default:
                PackagePartCollection.b((SparseBitSet) obj, (SparseBitSet) obj2);
                return;
        }
    }
}
