/*
 * Adapts nine static methods, each called with an int, to IntFunction. The index fixed at
 * construction picks which method apply forwards its argument to, and that method's result is
 * returned unchanged.
 */
package unnamed;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.IntFunction;

import org.apache.xmlbeans.impl.config.InterfaceExtensionImpl;
import org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes.impl.CTVectorImpl;

public final class ArrayFactoryFunction implements IntFunction {
    public final int index;

    public ArrayFactoryFunction(int i) {
        this.index = i;
    }

    @Override // java.util.function.IntFunction
    public final Object apply(int i) {
        // Values 0 to 7 pick their matching case, and any other index, negatives included, falls
        // to the InterfaceExtensionImpl target. Example: index 6 makes apply(3) return
        // CTVectorImpl.z(3).
        switch (this.index) {
            case 0:
                return CTClientDataImpl.R(i);
            case 1:
                return CTClientDataImpl.Y(i);
            case 2:
                return CTClientDataImpl.u(i);
            case 3:
                return CTClientDataImpl.s1(i);
            case 4:
                return CTClientDataImpl.E1(i);
            case 5:
                return CTClientDataImpl.y1(i);
            case 6:
                return CTVectorImpl.z(i);
            case 7:
                return CTVectorImpl.P(i);
            default:
                return InterfaceExtensionImpl.e(i);
        }
    }
}
