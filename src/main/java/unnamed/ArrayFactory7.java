/*
 * Implements IntFunction by passing the int argument to one of six static methods and returning
 * its result unchanged. The kind fixed at construction picks the method: kinds 0 to 3 call
 * CTClientDataImpl, 4 calls CTVectorImpl, and every other kind calls PAPAbstractType.
 */
package unnamed;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.IntFunction;

import org.apache.poi.hwpf.model.types.PAPAbstractType;
import org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes.impl.CTVectorImpl;

public final class ArrayFactory7 implements IntFunction {
    public final int kind;

    public ArrayFactory7(int i) {
        this.kind = i;
    }

    @Override
    public final Object apply(int i) {
        switch (this.kind) {
            case 0:
                return CTClientDataImpl.C1(i);
            case 1:
                return CTClientDataImpl.f0(i);
            case 2:
                return CTClientDataImpl.Q(i);
            case 3:
                return CTClientDataImpl.N0(i);
            case 4:
                return CTVectorImpl.u(i);
            // Any kind other than 0 to 4, including negative ones, reaches this call.
            default:
                return PAPAbstractType.a(i);
        }
    }
}
