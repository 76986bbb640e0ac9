/*
 * Adapts a held CTClientDataImpl to java.util.function.Function: the kind fixed at construction
 * picks one of nine index-taking methods, and apply returns that method's result for the given
 * index.
 */
package unnamed;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.Function;

public final class ClientDataArrayFunction2 implements Function {
    public final int kind;
    public final CTClientDataImpl impl;

    public ClientDataArrayFunction2(CTClientDataImpl impl, int kind) {
        this.kind = kind;
        this.impl = impl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // The argument must be a non-null Integer; any other type fails with a ClassCastException,
        // and null fails with a NullPointerException while unboxing.
        switch (this.kind) {
            case 0:
                return this.impl.xgetAutoScaleArray(((Integer) obj).intValue());
            case 1:
                return this.impl.getScriptExtendedArray(((Integer) obj).intValue());
            case 2:
                return this.impl.xgetHorizArray(((Integer) obj).intValue());
            case 3:
                return this.impl.getJustLastXArray(((Integer) obj).intValue());
            case 4:
                return this.impl.insertNewColHidden(((Integer) obj).intValue());
            case 5:
                return this.impl.xgetSecretEditArray(((Integer) obj).intValue());
            case 6:
                return this.impl.getScriptTextArray(((Integer) obj).intValue());
            case 7:
                return this.impl.getVScrollArray(((Integer) obj).intValue());
            // Every kind outside 0 to 7 ends up here, calling insertNewFmlaPict.
            default:
                return this.impl.insertNewFmlaPict(((Integer) obj).intValue());
        }
    }
}
