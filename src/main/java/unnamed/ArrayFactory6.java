/*
 * Turns an int into an object through one of seven static helpers, chosen by the kind given at
 * construction; the int is passed through untouched and the helper's result is returned as is.
 */
package unnamed;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.IntFunction;

import org.apache.xmlbeans.impl.xb.xsdownload.impl.DownloadedSchemaEntryImpl;

public final class ArrayFactory6 implements IntFunction
{
    public final int kind;
    
    public ArrayFactory6(final int kind) {
        this.kind = kind;
    }
    
    @Override
    public final Object apply(final int n) {
        switch (this.kind) {
            // Any kind outside 0 to 5, negative values included, lands here and calls the helper
            // on a different class.
            default: {
                return DownloadedSchemaEntryImpl.r(n);
            }
            case 5: {
                return CTClientDataImpl.r(n);
            }
            case 4: {
                return CTClientDataImpl.G(n);
            }
            case 3: {
                return CTClientDataImpl.F0(n);
            }
            case 2: {
                return CTClientDataImpl.q0(n);
            }
            case 1: {
                return CTClientDataImpl.I(n);
            }
            case 0: {
                return CTClientDataImpl.q1(n);
            }
        }
    }
}
