/*
 * IntFunction that forwards its int argument to one of three static CTClientDataImpl helpers: kind
 * 0 uses p0, kind 1 uses w1, and any other kind uses F.
 */
package unnamed;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.IntFunction;

public final class StaticArrayFactory implements IntFunction {
    public final int kind;

    public StaticArrayFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object apply(int i) {
        switch (this.kind) {
            case 0:
                return CTClientDataImpl.p0(i);
            case 1:
                return CTClientDataImpl.w1(i);
            default:
                return CTClientDataImpl.F(i);
        }
    }
}
