/*
 * An IntFunction whose index, fixed at construction, picks which static helper gets the int
 * argument and supplies the returned object.
 */
package unnamed;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.IntFunction;

import org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes.impl.CTVectorImpl;

public final class ArrayCreator implements IntFunction {
    public final int index;

    public ArrayCreator(int index) {
        this.index = index;
    }

    @Override
    public final Object apply(int n) {
        switch (this.index) {
            case 0:
                return CTClientDataImpl.v(n);
            case 1:
                return CTClientDataImpl.Z(n);
            case 2:
                return CTClientDataImpl.j1(n);
            case 3:
                return CTClientDataImpl.I1(n);
            case 4:
                return CTClientDataImpl.e0(n);
            case 5:
                return CTClientDataImpl.A(n);
            // Any index outside 0 to 5, negatives included, ends up here.
            default:
                return CTVectorImpl.E(n);
        }
    }
}
