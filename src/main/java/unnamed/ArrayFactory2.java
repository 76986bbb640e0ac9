/*
 * Picks one of three static int-to-object functions by the id fixed at construction and forwards
 * the int argument to it.
 */
package unnamed;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.IntFunction;

import org.apache.commons.io.monitor.FileAlterationObserver;
import org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes.impl.CTVectorImpl;

public final class ArrayFactory2 implements IntFunction {
    public final int id;

    public ArrayFactory2(int i) {
        this.id = i;
    }

    @Override // java.util.function.IntFunction
    public final Object apply(int i) {
        switch (this.id) {
            case 0:
                return CTClientDataImpl.t0(i);
            case 1:
                return CTVectorImpl.D(i);
            // Every id other than 0 and 1, negatives included, takes this branch.
            default:
                return FileAlterationObserver.g(i);
        }
    }
}
