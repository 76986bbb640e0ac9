/*
 * Picks one of nine static factory calls by the kind fixed at construction and passes the
 * requested int straight through. Kinds 0 to 5 call the CTClientDataImpl methods, kind 6 calls
 * CTVectorImpl, kind 7 calls ClassBands, and any other kind, including negative ones, falls
 * through to SchemaTypeSystemImpl. The result comes back untyped as Object.
 */
package unnamed;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.IntFunction;

import org.apache.commons.compress.harmony.unpack200.ClassBands;
import org.apache.xmlbeans.impl.schema.SchemaTypeSystemImpl;
import org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes.impl.CTVectorImpl;

public final class ArrayFactory implements IntFunction {
    public final int kind;

    public ArrayFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(int n) {
        Object object = null;
        // Kind is final, so each instance always takes the same branch. An instance built with
        // kind 7 always calls ClassBands.o, and kind 8 or -1 reaches the default.
        switch (this.kind) {
            case 0:  {
                object = CTClientDataImpl.d1(n);
                break;
            }
            case 1:  {
                object = CTClientDataImpl.d0(n);
                break;
            }
            case 2:  {
                object = CTClientDataImpl.g1(n);
                break;
            }
            case 3:  {
                object = CTClientDataImpl.h0(n);
                break;
            }
            case 4:  {
                object = CTClientDataImpl.U0(n);
                break;
            }
            case 5:  {
                object = CTClientDataImpl.Y0(n);
                break;
            }
            case 6:  {
                object = CTVectorImpl.M(n);
                break;
            }
            case 7:  {
                object = ClassBands.o(n);
                break;
            }
            default:  {
                object = SchemaTypeSystemImpl.n(n);
            }
        }
        return object;
    }
}
