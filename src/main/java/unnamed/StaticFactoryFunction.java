/*
 * Adapts six static methods, each called with an int, to IntFunction. The index fixed at
 * construction picks which one apply forwards its argument to, and that result is returned
 * unchanged.
 */
package unnamed;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.IntFunction;

import org.apache.poi.poifs.filesystem.POIFSDocumentPath;
import org.apache.xmlbeans.impl.schema.SchemaTypeSystemImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTProtectedRangeImpl;

public final class StaticFactoryFunction implements IntFunction {
    public final int index;

    public StaticFactoryFunction(int i) {
        this.index = i;
    }

    @Override // java.util.function.IntFunction
    public final Object apply(int i) {
        // Indices 0 to 4 have their own case, and any other value calls SchemaTypeSystemImpl.f.
        switch (this.index) {
            case 0:
                return CTClientDataImpl.b0(i);
            case 1:
                return CTClientDataImpl.b1(i);
            case 2:
                return CTClientDataImpl.O1(i);
            case 3:
                return CTProtectedRangeImpl.r(i);
            case 4:
                return POIFSDocumentPath.b(i);
            default:
                return SchemaTypeSystemImpl.f(i);
        }
    }
}
