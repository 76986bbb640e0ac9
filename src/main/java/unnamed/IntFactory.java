/*
 * IntFunction whose id, fixed at construction, picks which static int-taking factory receives the
 * argument; that call's result is returned unchanged.
 */
package unnamed;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.IntFunction;

import org.apache.poi.hwpf.model.types.TAPAbstractType;

public final class IntFactory implements IntFunction {
    public final int id;

    public IntFactory(int id) {
        this.id = id;
    }

    @Override
    public final Object apply(int i) {
        // Ids 0 to 3 pick the CTClientDataImpl methods; any other id goes to TAPAbstractType.
        switch (id) {
            case 0:
                return CTClientDataImpl.w0(i);
            case 1:
                return CTClientDataImpl.n1(i);
            case 2:
                return CTClientDataImpl.C0(i);
            case 3:
                return CTClientDataImpl.Z0(i);
            default:
                return TAPAbstractType.b(i);
        }
    }
}
