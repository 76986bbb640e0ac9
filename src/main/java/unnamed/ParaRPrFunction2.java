/*
 * Maps an Integer index to a child of a paragraph mark's run properties. Kinds 0, 3 and 4 return
 * the existing I, emboss or snap-to-grid element at that index. Kinds 1 and 2 insert a new math or
 * effect element there and return it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrImpl;

public final class ParaRPrFunction2 implements Function {
    public final int kind;
    public final CTParaRPrImpl paraRPr;

    public ParaRPrFunction2(CTParaRPrImpl cTParaRPrImpl, int i) {
        this.kind = i;
        this.paraRPr = cTParaRPrImpl;
    }

    @Override
    public final Object apply(Object obj) {
        int kind = this.kind;
        CTParaRPrImpl cTParaRPrImpl = this.paraRPr;
        // A null argument throws NullPointerException here during unboxing, before any case runs.
        int intValue = (Integer) obj;
        switch (kind) {
            case 0:
                return cTParaRPrImpl.getIArray(intValue);
            case 1:
                return cTParaRPrImpl.insertNewOMath(intValue);
            case 2:
                return cTParaRPrImpl.insertNewEffect(intValue);
            case 3:
                return cTParaRPrImpl.getEmbossArray(intValue);
            default:
                return cTParaRPrImpl.getSnapToGridArray(intValue);
        }
    }
}
