/*
 * Passes its int argument to one of five static methods chosen by kind and returns the call's
 * result unchanged. Kinds 0 to 3 go to CTClientDataImpl and any other kind goes to CTVectorImpl.B.
 */
package unnamed;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.IntFunction;

import org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes.impl.CTVectorImpl;

public final class ArrayFactoryByKindTwo implements IntFunction {
    public final int kind;

    public ArrayFactoryByKindTwo(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(int length) {
        final Object byKind;
        switch (this.kind) {
            case 0:
                byKind = CTClientDataImpl.i1(length);
                break;
            case 1:
                byKind = CTClientDataImpl.I0(length);
                break;
            case 2:
                byKind = CTClientDataImpl.a1(length);
                break;
            case 3:
                byKind = CTClientDataImpl.z(length);
                break;
            // Any kind outside 0 to 3 takes this branch, for example 4 or -1.
            default:
                byKind = CTVectorImpl.B(length);
                break;
        }

        return byKind;
    }
}
